@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package B0

import android.app.Dialog
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import app.rive.runtime.kotlin.RiveAnimationView
import com.google.accompanist.permissions.MutablePermissionState
import kotlin.jvm.internal.Ref

/** The onDispose bodies of two-value DisposableEffects, chosen by kind. */
class n0_2(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            // RiveAnimation: stops the view once one was attached.
            1 -> {
                val attached = second as Ref.ObjectRef<Any?>
                if (attached.element != null) ((first as Ref.ObjectRef<*>).element as RiveAnimationView).stop()
                attached.element = null
            }
            9 -> (first as Lifecycle).removeObserver(second as LifecycleObserver)
            // NavHost: completes the transitions of the entries still visible.
            11 -> (first as State<List<NavBackStackEntry>>).value.forEach { (second as ComposeNavigator).onTransitionComplete(it) }
        }
    }
}

/** The onDispose bodies of one-value DisposableEffects, chosen by kind. */
class J_2(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            6 -> (target as Dialog).dismiss()
            12 -> (target as MutablePermissionState).launcher = null
        }
    }
}
