package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs start effects for [lifecycle]: the effects on each ON_START, and the stop action they
 * return on the following ON_STOP or when the registration stops.
 */
class LifecycleObserverState(val lifecycle: Lifecycle) {

    fun start(owner: LifecycleOwner, effects: LifecycleObserverState.() -> Any?): Registration {
        var onStop: (() -> Unit)? = null
        @Suppress("UNCHECKED_CAST")
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                onStop = effects() as? () -> Unit
            } else if (event == Lifecycle.Event.ON_STOP) {
                onStop?.invoke()
                onStop = null
            }
        }
        owner.lifecycle.addObserver(observer)
        return Registration {
            owner.lifecycle.removeObserver(observer)
            onStop?.invoke()
            onStop = null
        }
    }

    fun interface Registration {
        fun stop()
    }
}
