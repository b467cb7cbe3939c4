package state

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.instance.Instance
import app.instances.ui.InstancesState
import create.CreatePromptViewModel
import limit.LimitPolicy

/** The home screen's state, recomposing on each change. */
@Composable
fun CreatePromptViewModel.collectUiState() = container.stateFlow.collectAsState()

val InstancesState.isCreateEnabled get() = textFieldState.text.isNotBlank()
val InstancesState.speechToTextState get() = speechState
val InstancesState.items get() = instances
val InstancesState.limitPolicy get() = LimitPolicy(subscriptionTier)

/**
 * Setting the returned state to an app opens the share sheet for its public link (its preview
 * when it has none); [onResult] then learns whether the sheet was opened.
 */
@Composable
fun rememberShareState(onResult: (Instance, Boolean) -> Unit): MutableState<Instance?> {
    val context = LocalContext.current
    val state = remember { mutableStateOf<Instance?>(null) }
    val item = state.value
    LaunchedEffect(item) {
        if (item != null) {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, item.publicUrl ?: item.previewUrl)
            val shared = runCatching { context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }.isSuccess
            state.value = null
            onResult(item, shared)
        }
    }
    return state
}
