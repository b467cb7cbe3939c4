package app.main

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal

/** The root composition's app state. */
@Suppress("UNCHECKED_CAST")
val LocalAppState: ProvidableCompositionLocal<AppState> = ExecutorHolder.EXECUTOR as ProvidableCompositionLocal<AppState>

/** The root composition's app state, as the scaffold reads it. */
val LocalCompositionContext: CompositionLocal<AppState> get() = LocalAppState
