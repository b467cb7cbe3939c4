@file:Suppress("UNCHECKED_CAST")

package p7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.util.packFloats

object a_2 {
    @JvmStatic fun Z(composer: Composer, id: Int): String = (@Composable { stringResource(id) } as (Composer, Int) -> String)(composer, 0)

    @JvmStatic fun Y(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
        (@Composable { stringResource(id, *(formatArgs as Array<Any>)) } as (Composer, Int) -> String)(composer, 0)

    /** IntSize.toSize() on packed values. */
    @JvmStatic fun a0(size: Long): Long = packFloats((size shr 32).toInt().toFloat(), size.toInt().toFloat())
}
