// Stand-in for Rive's Renderer (Rive's native renderer cannot run here): only its frame-callback side,
// which the project's copy src/main/java/app/rive/runtime/kotlin/renderers/a_2.java posts; a frame draws nothing.
package app.rive.runtime.kotlin.renderers

import android.view.Choreographer

open class Renderer : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {}

    companion object {
        /** scheduleFrame's posted step: asks for the next frame. */
        @JvmStatic
        fun a(renderer: Renderer) = Choreographer.getInstance().postFrameCallback(renderer)

        /** removeFrameCallback's posted step. */
        @JvmStatic
        fun b(renderer: Renderer) = Choreographer.getInstance().removeFrameCallback(renderer)
    }
}
