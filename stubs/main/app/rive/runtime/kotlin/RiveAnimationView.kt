// Stand-in for Rive's RiveAnimationView (Rive's native renderer cannot run here): a plain view that
// draws a solid circle in place of the animation; loading a resource, listeners and stopping are accepted.
package app.rive.runtime.kotlin

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.Loop

open class RiveAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun setRiveResource(
        resId: Int,
        artboardName: String? = null,
        animationName: String? = null,
        stateMachineName: String? = null,
        autoplay: Boolean = true,
        fit: Fit = Fit.CONTAIN,
        alignment: Alignment = Alignment.CENTER,
        loop: Loop = Loop.AUTO,
    ) {}

    fun stop() {}

    /** Accepted; the placeholder never plays, so no listener is called. */
    fun registerListener(listener: RiveFileController.Listener) {}

    private val placeholder = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF7B61FF.toInt() }

    override fun onDraw(canvas: Canvas) = canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 3f, placeholder)
}
