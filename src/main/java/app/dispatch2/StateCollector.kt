@file:OptIn(org.orbitmvi.orbit.annotation.OrbitInternal::class)

package app.dispatch2

import app.intent.IntentContext
import app.intent.IntentScope

// Wraps the incoming context in a scope and runs the block against it.
public fun stateCollector(block: suspend IntentScope.() -> Unit): suspend IntentContext.() -> Unit =
    { IntentScope(this).block() }
