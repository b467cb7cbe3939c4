@file:OptIn(OrbitInternal::class)

package app.intent

import org.orbitmvi.orbit.annotation.OrbitInternal
import org.orbitmvi.orbit.syntax.ContainerContext
import org.orbitmvi.orbit.syntax.Syntax

/** The container context an intent runs in. */
typealias IntentContext = ContainerContext<Any, Any>

/** The syntax (state, reduce, postSideEffect) wrapped around an [IntentContext]. */
typealias IntentScope = Syntax<Any, Any>
