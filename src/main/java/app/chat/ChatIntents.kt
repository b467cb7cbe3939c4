package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mvi.IntentScope

/** The current screen state. */
val IntentScope.value: ChatState get() = state

suspend fun IntentScope.update(block: ChatState.() -> ChatState) = reduce { state.block() }

suspend fun IntentScope.emit(event: ChatEvent) = postSideEffect(event)

/** Runs a compiled suspend lambda (such as ProjectLoader) while the screen is subscribed. */
@Suppress("UNCHECKED_CAST")
suspend fun IntentScope.repeatOnSubscription(block: Function2<CoroutineScope, Continuation<Unit>, Any?>) =
    repeatOnSubscription(block as suspend CoroutineScope.() -> Unit)
