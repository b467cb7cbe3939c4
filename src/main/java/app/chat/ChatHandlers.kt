package app.chat

import androidx.activity.compose.BackHandler
import androidx.lifecycle.ViewModel
import app.chat2.AppError
import app.chat2.AppOutput
import app.chat2.ChatFailure
import app.chat2.DatabaseMigrationError
import app.instance.Instance
import app.ui.compose.invokeComposable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mvi.IntentScope
import timber.log.Timber

/** The open app changed (ProjectLoader): the session starts on it. */
class ProjectStateHandler(
    private val model: AiChatViewModel,
    private val flow: IntentScope,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(instance: Any?) {
        if ((instance as Instance).id.isNotEmpty()) DisconnectJob(model)(flow)
    }
}

/** The machine's side effects (ObserveStateSuspend) as the screen's: failures become a toast. */
class SideEffectContinuation(
    private val model: AiChatViewModel,
    private val collector: IntentScope,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(effect: Any?) {
        when (effect) {
            is ChatFailure -> collector.postSideEffect(GenericError(effect.message, null))
            is DatabaseMigrationError -> collector.postSideEffect(GenericError(effect.message, null))
            is AppError -> collector.postSideEffect(GenericError(effect.message, null))
            is AppOutput -> Timber.d(effect.message)
        }
    }
}

/** The tier changed (CollectPipelineSuspend): the usage it is measured against is loaded again. */
class ViewModelInitContinuation(private val model: AiChatViewModel, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(tier: Any?) {
        model.loadUsage()
    }
}

/** The chat screen's one-shot start: loads the route's app, then commits the prompt it was created from. */
class ChatLaunchBlock(private val viewModel: ViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chat = viewModel as AiChatViewModel
        chat.loadInstance().join()
        chat.commitInitialPrompt()
    }
}

/** Back on the chat screen, in the compiled form: [onBack] when given; null leaves back to the navigation. */
fun BackHandler(onBack: (() -> Unit)?, composer: Any?, changed: Int) =
    invokeComposable(composer as androidx.compose.runtime.Composer) { BackHandler(onBack != null) { onBack?.invoke() } }
