package app.util

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.core.net.toUri
import app.design.theme.AppTheme
import app.ui.compose.invokeComposable

/** Links that leave the app. */
object ExternalLinks {
    /** Opens [url] in the browser; [requestCode] comes back with the result. */
    @JvmStatic
    fun open(requestCode: Int, activity: Activity, url: String) =
        activity.startActivityForResult(Intent(Intent.ACTION_VIEW, url.toUri()), requestCode)

    /** A row with an action's [label] and its [text], the text in the brand colour. */
    @JvmStatic
    fun drawActionRow(text: String, label: String, style: TextStyle, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Row(Modifier.padding(AppTheme.dimens.spacing.small), Arrangement.spacedBy(AppTheme.dimens.spacing.small)) {
                Text(label, style = style, color = AppTheme.colors.content.primary)
                Text(text, style = style, color = AppTheme.colors.content.brand)
            }
        }
}
