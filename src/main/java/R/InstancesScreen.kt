/*
 * Wires the apps screen to its Orbit container: state comes from the container's state flow and
 * side effects become snackbar messages. Three remembered states decide what is drawn on top: a
 * non-null sheetInstance opens the action sheet, pageState picks the page in it, and confirmDelete
 * shows the delete dialog. Closing the sheet clears both sheetInstance and pageState, so the next
 * sheet opens with no page chosen.
 */
package R

import ai.instance.appbuilder.android.R as Res
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.dialog.ConfirmationDialog
import app.dialog.DispatchingLambda
import app.dialog.SwitchedComposable
import app.instance.Instance
import app.instances.ui.navigationClickHandler
import app.main.LocalAppState
import app.ui.copy.ClipboardAction
import components.AppButton
import kotlinx.coroutines.launch
import paywall.rememberUpgradeSheetState
import sheet.AppBottomSheet
import kotlin.jvm.internal.Ref
import app.instances.ui.InstancesViewModel as BrowseViewModel

/**
 * The user's apps: the list with its usage, refresh and a new app; a row opens its app's chat, its
 * menu opens the action sheet (rename, or delete after a confirmation).
 */
@Composable
fun InstancesScreen(
    onCreate: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: InstancesViewModel = hiltViewModel(),
    browseViewModel: BrowseViewModel = hiltViewModel(),
) {
    // Collecting the ref-counted flow makes this screen a subscriber of the container for as long
    // as it is composed.
    val state by viewModel.container.refCountStateFlow.collectAsState()
    val appState = LocalAppState.current
    // Holds the instance whose action sheet is open; null means no sheet.
    val sheetInstance = remember { mutableStateOf<Instance?>(null) }
    val pageState = remember { mutableStateOf<InstanceSheetPage?>(null) }
    // True while the delete confirmation dialog is shown.
    val confirmDelete = remember { mutableStateOf(false) }
    val upgrade = rememberUpgradeSheetState()
    // Keyed on the view model, so recompositions reuse the same dispatcher.
    val onAction = remember(viewModel) { DispatchingLambda(viewModel, 13) }
    // Dispatches RENAME with a copy of the instance that carries the new display name. The
    // instance held by the sheet is not modified.
    val onRename = remember(onAction) { { instance: Instance, name: String -> onAction(InstanceSheetPage.RENAME, instance.copy(displayName = name)); Unit } }
    // Reports the click to the browse view model before navigating. The handler is rebuilt when
    // either key changes.
    val onOpen = remember(browseViewModel, appState) {
        { instance: Instance -> browseViewModel.onInstanceClick(instance); navigationClickHandler(appState)(instance) }
    }
    // Keyed on the view model, so it collects once per view model for as long as the screen is
    // composed. Each side effect's message becomes a snackbar.
    LaunchedEffect(viewModel) { viewModel.container.sideEffectFlow.collect { appState.showSnackbar(it.message) } }
    // The reload lambda launches in viewModelScope, so the reload continues past recomposition.
    // The other lambdas open the upgrade sheet or set the row's instance as sheetInstance.
    Scaffold(
        modifier,
        floatingActionButton = { AppButton(stringResource(Res.string.instances_new), onCreate) },
        content = ScreenContentLambda(
            Modifier, state.isLoading, state.instances, { viewModel.viewModelScope.launch(block = ReloadAppsJob(viewModel)) },
            state.projectsUsage, { upgrade.value = true }, { sheetInstance.value = it }, onOpen,
        ),
    )
    sheetInstance.value?.let { instance ->
        val close = { sheetInstance.value = null; pageState.value = null }
        AppBottomSheet(close) {
            // SwitchedComposable is called directly with the current composer and a changed mask
            // of 0, inside the sheet's column scope.
            Row { SwitchedComposable(pageState, 5)(this, currentComposer, 0) }
            InstanceBottomSheetLambda(pageState, instance, onRename, close, confirmDelete)(this)
        }
    }
    // Dismissing the dialog only sets confirmDelete back to false. Confirming runs ClipboardAction
    // with the dispatcher, a reference holding sheetInstance, and confirmDelete.
    if (confirmDelete.value) {
        val onConfirm = ClipboardAction(onAction, Ref.ObjectRef<Any>().apply { element = sheetInstance }, confirmDelete)
        ConfirmationDialog(
            stringResource(Res.string.instances_delete_title), stringResource(Res.string.instances_delete_message),
            stringResource(Res.string.instances_delete), { onConfirm() }, { confirmDelete.value = false }, null,
            currentComposer, 0, 0x20,
        )
    }
}
