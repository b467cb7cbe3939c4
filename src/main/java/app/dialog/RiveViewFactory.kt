/*
 * Builds a RiveAnimationView for the given Context and loads resourceId with the stored fit,
 * alignment and loop. The view is written into viewRef, where any holder of that Ref can read it.
 * A RiveFileListener held in listenerRef is registered on the new view, and the view is returned.
 */
package app.dialog

import android.content.Context
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.Loop

class RiveViewFactory(
    val viewRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val listenerRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val resourceId: Int,
    val fit: Fit,
    val alignment: Alignment,
    val loop: Loop
) : n7.k_2 {
    override fun invoke(p0: Any?): Any? {
        val context = p0 as Context
        val view = RiveAnimationView(context)
        view.setRiveResource(resourceId, null, null, null, true, fit, alignment, loop)
        viewRef.element = view
        // A listener, if given, is registered on the view. A value of any other type throws.
        (listenerRef.element as RiveFileListener?)?.let { view.registerListener(it) }
        return viewRef.element as RiveAnimationView
    }
}
