package app.resources

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/** String resources for code that holds the composer. */
object StringResources {
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun resolve(composer: Composer, id: Int): String = composer.consume(LocalContext).resources.getString(id)
}
