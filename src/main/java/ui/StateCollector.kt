package ui

import kotlinx.coroutines.flow.FlowCollector

/** A collector of a state flow; app.main.DispatchContinuation resumes its suspended emit. */
fun interface StateCollector : FlowCollector<Any?>
