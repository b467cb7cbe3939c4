/*
 * Lets callers that hold an explicit composer reach Compose runtime calls and internal members.
 * Composable calls are made by calling a composable lambda as a plain function of the composer and
 * a changed mask of 0. Groups must stay balanced: V opens a restart group that r closes on the
 * same composer, and q ends a defaults section that w is checked inside.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)

package U0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Short names for runtime state, effect-scope, composition-local and recompose-scope types.
 */
typealias V_2 = Any
typealias j0_2 = MutableState<Any?>
typealias a0_2 = MutableIntState
typealias g0_2 = MutableIntState
typealias H_2 = DisposableEffectScope
typealias Y0_2 = ProvidableCompositionLocal<*>
typealias m0_2 = CompositionLocalMap
typealias r0_2 = ScopeUpdateScope

fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
fun Composer.V(key: Int): Composer = startRestartGroup(key)
/**
 * Returns null when the group has no recompose scope to update. Otherwise the caller sets the
 * scope's restart block through d.
 */
fun Composer.r(): ScopeUpdateScope? = endRestartGroup()
/**
 * True when default parameter values must be computed again rather than kept.
 */
fun Composer.w(): Boolean = defaultsInvalid
fun Composer.q() = endDefaults()

/** The restart block of a recompose scope; it can only be set. */
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException()
    set(block) = updateScope(block as (Composer, Int) -> Unit)

fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)

fun MutableIntState.i(value: Int) {
    intValue = value
}

object b_2 {
    /**
     * Adjusts a changed mask before it is handed to a restart block.
     */
    @JvmStatic fun A(flags: Int): Int = updateChangedFlags(flags)

    /** Updater.set: writes value into the node only when inserting or when it changed. */
    @JvmStatic fun <T, V> x(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

    /**
     * The effect restarts whenever key1 changes between compositions and is cancelled when it
     * leaves the composition. block must be a suspend CoroutineScope lambda.
     */
    @JvmStatic fun f(composer: Composer, key1: Any?, block: Any) =
        (@Composable { LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit) } as (Composer, Int) -> Unit)(composer, 0)

    @JvmStatic fun <T> l(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<T> {
        // A set bit 2 in defaults selects the empty context. Otherwise context must not be null,
        // or !! throws NullPointerException. For example, defaults 2 with a null context collects
        // in the composition's own context.
        val coroutineContext = if (defaults and 2 != 0) EmptyCoroutineContext else context!!
        // The state holds initial until the flow first emits.
        return (@Composable { flow.collectAsState(initial, coroutineContext) } as (Composer, Int) -> State<T>)(composer, 0)
    }

    /**
     * The calculation reruns only when a state it read changes.
     */
    @JvmStatic fun <T> q(calculation: () -> T): State<T> = derivedStateOf(calculation)

    @JvmStatic fun <T> t(value: T): MutableState<T> = mutableStateOf(value)

    /**
     * The provided value is in force only inside content, which must be a no-argument composable
     * lambda.
     */
    @JvmStatic fun a(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        (@Composable { CompositionLocalProvider(value, content as @Composable () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)

    /** The scope that rememberCoroutineScope remembers. */
    @JvmStatic fun n(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
}
