/*
 * Zero-argument navigation action whose type picks what happens on the NavController. Ten types
 * pop the back stack and six navigate to fixed routes. Type 16 recomputes whether the system back
 * callback is enabled, and any other type only builds and returns a NavInflater without inflating
 * anything.
 */
package app.navigation2

import N.DeleteAccountScreen
import N.EmailPrompt
import N.EmailVerification as LoginRoute
import N.ManageSubscriptionScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.flow.StateFlow

class NavigationAction(
    val controller: NavController,
    val type: Int
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (type) {

        0, 1, 3, 5, 6, 8, 9, 10, 12, 15 -> {
            controller.popBackStack()
            Unit
        }

        2 ->
            controller.navigate(SignUpRoute(true))

        4 ->
            controller.navigate(LoginRoute)

        7 ->
            controller.navigate(Login(null))

        11 ->
            controller.navigate(EmailPrompt)

        13 ->
            controller.navigate(ManageSubscriptionScreen)

        14 ->
            controller.navigate(DeleteAccountScreen)

        16 -> {
            val navigator = controller
            val backCallback = navigator.f

            // The back callback is only enabled with more than one non-graph destination on the back stack.
            var enabled = false
            if (navigator.g) {
                // Example: a stack of a graph, A and B counts 2 and enables it; a graph and A
                // counts 1 and disables it; a false flag disables it without counting.
                val count = navigator.b.f.count {
                    (it as NavBackStackEntry).destination !is NavGraph
                }
                if (count > 1) {
                    enabled = true
                }
            }

            backCallback.enabled = enabled
            // The changed callback is read after the flag is set, so whatever it runs sees the new
            // state; a null callback is skipped.
            val changedCallback = backCallback.enabledChangedCallback
            if (changedCallback != null) {
                (changedCallback as () -> Any?).invoke()
            }
            Unit
        }

        else -> {
            val navigator = controller

            NavInflater(
                navigator.context,
                navigator.navigatorProvider
            )
        }
    }
}

/** NavController's private back callback (f), its enabling flag (g) and back stack (b.f), read as type 16 reads them. */
private fun Any.privateField(owner: Class<*>, name: String): Any? = owner.getDeclaredField(name).apply { isAccessible = true }.get(this)
/**
 * These reads go by field name through reflection, so getDeclaredField throws NoSuchFieldException
 * if the class has no field by that name.
 */
private val NavController.f get() = privateField(NavController::class.java, "onBackPressedCallback") as OnBackPressedCallback
private val NavController.g get() = privateField(NavController::class.java, "enableOnBackPressedCallback") as Boolean
private val NavController.b get() = currentBackStack
private val StateFlow<List<NavBackStackEntry>>.f get() = value
private var OnBackPressedCallback.enabled
    get() = isEnabled
    set(value) { isEnabled = value }
private val OnBackPressedCallback.enabledChangedCallback get() = privateField(OnBackPressedCallback::class.java, "enabledChangedCallback")
