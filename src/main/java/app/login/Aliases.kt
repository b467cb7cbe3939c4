package app.login

typealias LoginStateLambda = SignInErrorAction

typealias ActivityLambda = LoginDispatcher

typealias ActivityAction = SignupActions

typealias ActivitySignInViewModel = SignupViewModel

typealias ActivitySignInCoroutine = SignupAction

/** Holds the size of a node's parent, as its layout reports it. */
class MutationLogState(val parentSize: androidx.compose.runtime.MutableState<androidx.compose.ui.geometry.Size>)

/** The chat screen's tabs and view model, as LoginDispatcher kind 3 selects a tab through an intent. */
typealias InstanceTab = app.chat.ChatTab
typealias InstancesViewModel = app.chat.AiChatViewModel

/** How a tab was chosen (kind 4: a tab tapped in the chat screen's tab row). */
internal typealias PurchaseRequestKind = options.TabOptions.DEFAULT

/** Runs [block] as an intent of the chat container. */
internal fun InstancesViewModel.launchInScope(block: suspend mvi.IntentScope.() -> Unit) = collectIn(block)

/** The intent that selects [tab] (reducer LoginDispatcher kind 8). */
class InstancesLaunch(private val tab: InstanceTab, continuation: kotlin.coroutines.Continuation<*>?) : suspend (mvi.IntentScope) -> Unit {
    override suspend fun invoke(scope: mvi.IntentScope) = scope.reduce { LoginDispatcher(tab, 8)(this) as app.chat.ChatState }
}

/** The result side of a web page's file chooser: the page's callback for the picked files, and reset() to answer it with none. */
class FileChooser(val context: android.content.Context, var callback: android.webkit.ValueCallback<Array<android.net.Uri>>?) {
    fun reset() {
        callback?.onReceiveValue(null)
        callback = null
    }
}
