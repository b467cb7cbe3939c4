@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package i1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.BackStackEntryIdViewModel
import androidx.navigation.compose.internal.WeakReference
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KClass
import x0.callComposable
import components.Spacers

/** R8-merged class: the app's spacers (h, d, b) beside library members. */
object b_2 {
    @JvmStatic fun h(height: Float, composer: Composer, changed: Int) = Spacers.VerticalSpacer(height, composer, changed)
    @JvmStatic fun d(width: Float, composer: Composer, changed: Int) = Spacers.HorizontalSpacer(width, composer, changed)
    @JvmStatic fun b(min: Float, composer: Composer, changed: Int) = Spacers.FlexibleSpacer(min, composer, changed)
    /** The back stack entry's route object of the given class. */
    @JvmStatic fun u(entry: NavBackStackEntry, route: KClass<*>): Any = entry.toRoute(route)

    /** StateFlow.collectAsStateWithLifecycle with its defaults (mask 7). */
    @JvmStatic fun <T> k(flow: StateFlow<T>, composer: Composer, changed: Int, default: Int): State<T> =
        callComposable(composer, 0) { flow.collectAsStateWithLifecycle() }

    /** The saveable-state scope of a back stack entry, keyed by the entry's retained id. */
    @JvmStatic fun g(holder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) = callComposable(composer, 0) {
        val viewModel = viewModel { BackStackEntryIdViewModel(createSavedStateHandle()) }
        viewModel.saveableStateHolderRef = WeakReference(holder)
        holder.SaveableStateProvider(viewModel.id, content as @Composable () -> Unit)
    }
}
