package compose.defaults

import com.mikepenz.markdown.model.BulletHandler
import org.intellij.markdown.IElementType

/** The markdown list markers: kind 0 a bullet, kind 1 the item's own number. */
class LocalDefaultProvider(val kind: Int) : BulletHandler {
    override fun transform(type: IElementType, bullet: CharSequence?, index: Int, listNumber: Int, depth: Int) =
        if (kind == 0) "• " else "$bullet "
}
