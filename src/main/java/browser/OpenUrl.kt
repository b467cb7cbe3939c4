package browser

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens url in a browser the user picks; titleRes titles the chooser.
 */
fun openUrl(titleRes: Int, context: Context, url: String) {
    val view = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    context.startActivity(Intent.createChooser(view, context.getString(titleRes)))
}
