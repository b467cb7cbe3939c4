/*
 * Lets callers holding untyped Orbit syntax read state, post side effects, reduce and repeat on
 * subscription. Each helper casts its Any argument to the type Orbit expects.
 */
package R9

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax


val <S : Any> IntentContext<S>.a: S get() = state

fun <S : Any> Syntax<S, *>.a(): S = state

suspend fun Syntax<*, *>.b(sideEffect: Any) = (this as Syntax<Any, Any>).postSideEffect(sideEffect)

suspend fun Syntax<*, *>.c(reducer: Any) = (this as Syntax<Any, Any>).reduce(reducer as IntentContext<Any>.() -> Any)

suspend fun Syntax<*, *>.d(block: Any) = repeatOnSubscription(block as suspend CoroutineScope.() -> Unit)
