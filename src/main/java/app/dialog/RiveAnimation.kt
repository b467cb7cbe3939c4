/*
 * Shows a Rive animation from a raw resource through an AndroidView, with the artboard name as its
 * accessibility description. In previews a static drawable is drawn; at runtime the view is built
 * by the factory, handed to the caller's update callback on each update, and stopped when the
 * disposal effect runs.
 */
package app.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.Loop

/**
 * Composable to display a Rive animation from res/raw
 */
@Composable
fun RiveAnimation(
    modifier: Modifier,
    resourceId: Int,
    artboardName: String,
    autoplay: Boolean = true,
    fit: Fit? = Fit.CONTAIN,
    alignment: Alignment = Alignment.CENTER,
    loop: Loop = Loop.AUTO,
    update: (RiveAnimationView) -> Unit = {},
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // In inspection mode a fixed 100dp image is drawn in place of the Rive view.
    if (LocalInspectionMode.current) {
        Image(
            painter = painterResource(id = ai.instance.appbuilder.android.R.drawable.home_header_background_rive),
            contentDescription = artboardName,
            modifier = modifier.size(100.dp)
        )
    } else {
        val semanticsModifier = Modifier.semantics(mergeDescendants = false) {
            contentDescription = artboardName
        }
        // Both locals are set by the factory; attachedView stays null until it runs, which lets
        // onDispose skip stop() on a lateinit that was never assigned.
        lateinit var riveView: RiveAnimationView
        var attachedView: RiveAnimationView? = null

        // Display the Rive animation
        AndroidView(
            factory = { context ->
                RiveAnimationView(context).also { view ->
                    view.setRiveResource(
                        resourceId,
                        autoplay = autoplay,
                        fit = fit ?: Fit.CONTAIN,
                        alignment = alignment,
                        loop = loop
                    )
                    riveView = view
                    attachedView = view
                }
            },
            modifier = modifier.then(semanticsModifier).clipToBounds(),
            update = { view -> update(view) }
        )

        // Stop the animation once the view leaves the composition
        DisposableEffect(lifecycleOwner) {
            onDispose {
                if (attachedView != null) {
                    riveView.stop()
                }
                // Clearing it turns a repeated disposal into a no-op.
                attachedView = null
            }
        }
    }
}
