/*
 * Tracks horizontal finger movement on a WebView and tells the parent whether it may take
 * horizontal scrolling. The parent gets it back when the finger drags right while the page is
 * already at its left edge, and again when the gesture ends.
 */
package app.playground

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

class WebViewScrollTouchListener(
    private val webView: WebView,
    private val scrollListener: (Boolean) -> Unit,
) : View.OnTouchListener {
    /**
     * lastX holds the x of the previous DOWN or MOVE event, so each dx is measured from the
     * previous event, not from where the gesture began.
     */
    private var lastX = 0f

    /**
     * Every branch returns false, so the WebView still handles every event itself.
     */
    override fun onTouch(v: View, motionEvent: MotionEvent): Boolean {
        return when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = motionEvent.x
                false
            }
            MotionEvent.ACTION_MOVE -> {
                // For example, lastX 100 and a new x of 130 give dx = -30, which is a rightward
                // drag.
                val dx = lastX - motionEvent.x
                val canScrollLeft = webView.canScrollHorizontally(-1)

                // dx is negative when the finger moves right
                if (dx < 0 && !canScrollLeft) {
                    scrollListener(true)
                } else {
                    // Any leftward drag, or a rightward drag while the page can still scroll left,
                    // keeps the parent from scrolling.
                    scrollListener(false)
                }

                // lastX is updated after each move so the next dx covers only the newest step.
                lastX = motionEvent.x
                false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Lifting the finger or a cancelled gesture always hands horizontal scrolling back
                // to the parent.
                scrollListener(true)
                false
            }
            else -> false
        }
    }
}
