package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

/** Calls [callback] with [event] each time the lifecycle reaches it; [kind] and [holder] are unused. */
class LifecycleObserverImpl(
    kind: Int,
    private val holder: Ref.ObjectRef<Any?>,
    private val event: Lifecycle.Event,
    private val callback: (Any?) -> Any?,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == this.event) callback(event)
    }
}
