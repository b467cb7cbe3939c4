/*
 * Runs Compose runtime calls for callers that hold a composer rather than a composable scope. Each
 * helper wraps its call in invokeComposable, and composeValue carries a result back out. The
 * suppressions let the file reach runtime members that are not public and cast results without
 * checks.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberUpdatedState
import app.ui.compose.invokeComposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.EmptyCoroutineContext

/** The value [block] computes on [composer]. */
private fun <T> composeValue(composer: Composer, block: @Composable () -> T): T {
    var value: Any? = null
    // The result leaves through the captured variable, so it is read only after invokeComposable
    // returns. The cast to T is unchecked and cannot fail here.
    invokeComposable(composer) { value = block() }
    return value as T
}

/**
 * The state starts at the flow's current value, since a StateFlow always holds one.
 */
internal fun <T> collectAsState(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> =
    composeValue(composer) { flow.collectAsState() }

internal fun <T> produceState(initial: T, key: Any?, producer: suspend ProduceStateScope<T>.() -> Unit, composer: Composer, changed: Int): State<T> =
    composeValue(composer) { produceState(initial, key, producer) }

internal fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> = composeValue(composer) { rememberUpdatedState(value) }

/**
 * Each LaunchedEffect cancels and restarts block when a key differs from the one in the previous
 * composition.
 */
internal fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) =
    invokeComposable(composer) { androidx.compose.runtime.LaunchedEffect(key1, key2, block) }

internal fun LaunchedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) =
    invokeComposable(composer) { androidx.compose.runtime.LaunchedEffect(key, block) }

/** A back handler; bit 0 of [default] means enabled takes its default, true. */
internal fun BackHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, default: Int) =
    invokeComposable(composer) { androidx.activity.compose.BackHandler(default and 1 != 0 || enabled, onBack) }

internal fun createCompositionCoroutineScope(composer: Composer): CoroutineScope =
    androidx.compose.runtime.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
