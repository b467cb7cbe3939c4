package app.sheets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.compose.LocalOwnersProvider
import app.ui.compose.invokeComposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KClass

/**
 * Shows the bottom-sheet destinations of the back stack in a Material 3 modal sheet: the top one
 * is the sheet's content, and dismissing the sheet pops it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Navigator.Name("bottomSheet")
class SheetNavigator(val sheetState: SheetState) : Navigator<SheetNavigator.Destination>() {
    private var attached by mutableStateOf(false)

    /** The sheet entries; none until a NavController attaches this navigator. */
    val entries: StateFlow<List<NavBackStackEntry>>
        get() = if (attached) state.backStack else MutableStateFlow(emptyList())

    /** Pops the entry the sheet shows. */
    val onDismissRequest: () -> Unit = {
        entries.value.lastOrNull()?.let { state.pop(it, false) }
    }

    /** The top entry's content, under its own lifecycle and saved state. */
    val sheetContent: @Composable ColumnScope.() -> Unit = {
        val backStack by entries.collectAsState()
        val saveableStateHolder = rememberSaveableStateHolder()
        val entry = backStack.lastOrNull()
        if (entry != null) {
            entry.LocalOwnersProvider(saveableStateHolder) {
                (entry.destination as Destination).content(this, entry)
            }
        }
    }

    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        attached = true
    }

    override fun createDestination(): Destination = Destination(this) {}

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }

    @NavDestination.ClassType(Composable::class)
    class Destination(
        navigator: SheetNavigator,
        val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
    ) : NavDestination(navigator), FloatingWindow
}

/** A sheet destination for [route] showing [content]. */
class SheetDestinationBuilder(
    private val sheetNavigator: SheetNavigator,
    route: KClass<*>,
    private val content: Any,
) : NavDestinationBuilder<SheetNavigator.Destination>(sheetNavigator, route, emptyMap()) {
    @Suppress("UNCHECKED_CAST")
    override fun instantiateDestination() =
        SheetNavigator.Destination(sheetNavigator, app.compose.composableAs(content))
}

/** [content] with the modal sheet of [navigator] above it, for code that holds the composer. */
@Suppress("UNCHECKED_CAST")
fun ModalSheetLayout(
    navigator: SheetNavigator,
    modifier: Modifier,
    sheetModifier: Modifier,
    containerColor: Color,
    content: Any,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    ModalSheetLayout(navigator, modifier, sheetModifier, containerColor, content as @Composable () -> Unit)
}

/** [content] with the modal sheet of [navigator] above it while a sheet entry is on the stack. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheetLayout(
    navigator: SheetNavigator,
    modifier: Modifier,
    sheetModifier: Modifier,
    containerColor: Color,
    content: @Composable () -> Unit,
) {
    Box(modifier) { content() }
    val backStack by navigator.entries.collectAsState()
    if (backStack.isNotEmpty()) {
        ModalBottomSheet(
            onDismissRequest = navigator.onDismissRequest,
            modifier = sheetModifier,
            sheetState = navigator.sheetState,
            containerColor = containerColor,
            dragHandle = null,
            content = navigator.sheetContent,
        )
    }
}
