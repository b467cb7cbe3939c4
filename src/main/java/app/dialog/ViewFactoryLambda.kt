/*
 * Serves two uses chosen by kind. Kind 0 hands a RiveAnimationView to callback and returns
 * a7.C_2.a. Every other kind builds a WebView from scope.a, clipped to its outline, whose touch
 * listener receives callback as a Boolean function.
 */
package app.dialog

import android.webkit.WebView
import app.rive.runtime.kotlin.RiveAnimationView
import app.playground.WebViewScrollTouchListener
import a7.a

class ViewFactoryLambda(val kind: Int, val callback: n7.k_2) : n7.k_2 {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val view = p0 as RiveAnimationView
                callback.invoke(view)
                return a7.C_2.a
            }
        }
        val scope = p0 as O6.q_2
        val view = WebView(scope.a)
        view.setClipToOutline(true)
        @Suppress("UNCHECKED_CAST")
        view.setOnTouchListener(WebViewScrollTouchListener(view, callback as (Boolean) -> Unit))
        return view
    }
}
