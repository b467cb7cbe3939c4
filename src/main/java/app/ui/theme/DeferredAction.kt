/*
 * Packs many small deferred actions into one function object. The opcode picks a branch of invoke,
 * which casts receiver and argument to the types that branch expects and runs it.
 * ConfigurationObserver, for one, builds opcode 0 to remove a listener later. A mismatched pair
 * compiles fine but throws ClassCastException when invoked. Most branches return Unit for their
 * side effect. A few return a value: a descriptor, a name-to-index map, a Boolean, or a wrapped
 * size.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, com.google.accompanist.permissions.ExperimentalPermissionsApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.ui.theme

import androidx.navigation.NavigatorState
import ai.instance.appbuilder.android.ui.onboarding.SlideContent
import android.content.res.Configuration
import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.core.util.Consumer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.analytics.Actions
import app.dialog.DialogResult
import app.dialog.TextCallback
import app.instances.ui.ItemEvent
import app.login.LoginDispatcher
import app.login2.AccountSyncAction
import app.login2.AccountViewModel
import app.main.AppState
import app.navigation2.Login
import app.navigation2.NavLambda
import app.navigation2.SignUp
import app.navigation2.Slide
import app.network.ConnectivityCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import E8.a
import a9.b
import a9.c
import a9.k
import Y8.c
import Y8.d
import Y8.e
import Y8.h
import b9.a
import d2.x0
import m1.a
import m1.b
import m1.d
import P0.d
import I0.b
import I0.c
import u3.f
import s4.q
import s4.a
import G6.a
import G6.b
import G6.c

/** Deferred callback; [opcode] selects the action that [invoke] runs with [receiver] and [argument]. */
class DeferredAction(
    val opcode: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * Builds the back-stack trim action (opcode 22) from a navigator state and the entry to cut
     * at.
     */
    constructor(state: NavigatorState, entry: NavBackStackEntry, saveState: Boolean) : this(22, state, entry)

    override fun invoke(): Any? {
        when (this.opcode) {
            // The receiver must be the activity the listener was added to, and the argument must
            // be the same Consumer instance, or nothing is removed.
            0  -> {
                (this.receiver as ComponentActivity).removeOnConfigurationChangedListener(this.argument as Consumer<Configuration>)
                return Unit
            }
            1  -> {
                (this.receiver as (DialogResult) -> Unit).invoke(this.argument as DialogResult)
                return Unit
            }
            // Derives a packed pair of values from two stored sizes and a density. The opcode 2
            // constant is compared against both sizes first.
            2  -> {
                val sizes = (this.argument as G6.i_2)
                val density = sizes.a
                val first = (sizes.b.value as m1.e_2).a
                val second = (sizes.c.value as m1.e_2).a
                this.receiver as G6.k_2
                val result: Long
                // If first equals the fixed constant, both components are 180. If only second
                // equals it, the first component comes from first and the second is 180.
                if (first == 9205357640488583168L) {
                    result = j8.b_2.a(180.0f, 180.0f)
                } else if (second == 9205357640488583168L) {
                    result = j8.b_2.a(d2.o_2.c(density.x0(m1.e_2.d(first))), 180.0f)
                } else {
                    val min: Float = Math.min(m1.e_2.d(second), m1.e_2.d(first))
                    val scaled: Float
                    // Example: first.d=100, second.d=200, second.b=50. Then min=100, and since 200
                    // is not below 100, scaled = 100 * 50 / 200 = 25. Both then go through
                    // density.x0 and d2.o_2.c before packing.
                    if (m1.e_2.d(second) < m1.e_2.d(first)) {
                        scaled = m1.e_2.b(second)
                    } else {
                        val secondB = m1.e_2.b(second)
                        scaled = m1.e_2.d(first) * secondB / m1.e_2.d(second)
                    }
                    result = j8.b_2.a(d2.o_2.c(density.x0(min)), d2.o_2.c(density.x0(scaled)))
                }
                return G6.l_2(result)
            }
            3  -> return (this.receiver as E8.o_2).a(this.argument as String)
            4  -> {
                (this.receiver as (ItemEvent) -> Unit).invoke(this.argument as ItemEvent)
                return Unit
            }
            // A null activity skips only the call on it. The flag is reset to false in either
            // case.
            5  -> {
                val activity = (this.receiver as ComponentActivity?)
                if (activity != null) {
                    E5.b_2.a0(activity)
                }
                (this.argument as MutableState<Boolean>).value = false
                return Unit
            }
            6  -> {
                (this.receiver as (String) -> Unit).invoke(this.argument as String)
                return Unit
            }
            7  -> {
                val permissionState = (this.receiver as s4.b_2)
                val status = permissionState.status
                // The argument runs only when the status equals s4.d_2.a. Any other status calls q
                // on the permission state instead.
                if (status == s4.d_2.a) {
                    (this.argument as () -> Any?).invoke()
                } else {
                    permissionState.q()
                }
                return Unit
            }
            8  -> {
                // Navigates to Login, carrying over the SignUp route's initialPrompt and using
                // options built from NavLambda(20).
                val navOptions = i7.b_2.v(NavLambda(20))
                val str = (this.argument as SignUp).initialPrompt
                val route = Login(str)
                (this.receiver as NavController).navigate(route, navOptions)
                return Unit
            }
            9  -> {
                // Navigation to the first slide happens before the analytics event is tracked.
                val route = Slide(SlideContent.First)
                (this.receiver as NavController).navigate(route)
                val action = Actions.DEFAULT
                (this.argument as AppState).instanceAnalytics.track(action)
                return Unit
            }
            10 -> {
                // Asks the slide for its next destination and hands the result to the receiver
                // callback.
                val nextNavDestination = (this.argument as SlideContent).nextNavDestination.invoke()
                (this.receiver as (Any?) -> Unit).invoke(nextNavDestination)
                return Unit
            }
            11 -> {
                val sheetState = (this.receiver as P0.N1_2)
                // Launches the coroutine only when the predicate accepts PartiallyExpanded. The
                // branch returns true either way.
                if (sheetState.d.d.invoke(P0.O1_2.PartiallyExpanded) as Boolean) {
                    (this.argument as CoroutineScope).launch(block = P0.Q0_2(sheetState, null))
                }
                return true
            }
            12 -> {
                val pendingChange = (this.argument as P0.d0_2)
                val value = pendingChange.a
                val holder = (this.receiver as P0.Z1)
                // Nothing happens when the holder already equals the pending value. Otherwise the
                // change is applied, and the callback's owner, if both exist, is told via q.
                if (holder != value) {
                    b7.u.r0(pendingChange.b, LoginDispatcher(holder, 16))
                    val callback = pendingChange.c
                    if (callback != null) {
                        val owner = callback.b
                        if (owner != null) {
                            owner.q(callback, null)
                        }
                    }
                }
                return Unit
            }
            13 -> {
                val viewModel = (this.receiver as AccountViewModel)
                // The sync is launched on the view model's dispatcher. The flag is set to false
                // right away, without waiting for the sync to finish.
                viewModel.viewModelScope.launch(viewModel.dispatcher, block = AccountSyncAction(viewModel, null))
                (this.argument as MutableState<Boolean>).value = false
                return Unit
            }
            14 -> {
                val sender = (this.argument as Q6.l_2)
                (this.receiver as CoroutineScope).launch(block = Q6.e_2(sender, null)).invokeOnCompletion(LoginDispatcher(sender, 18))
                return Unit
            }
            15 -> {
                val string = (this.argument as I0.h_2).c().b.toString()
                (this.receiver as TextCallback).invoke(string)
                return Unit
            }
            16 -> {
                ((this.receiver as Ref.ObjectRef<*>).element as MutableState<Any?>).value = null
                (this.argument as MutableState<Any?>).value = null
                return Unit
            }
            17 -> {
                val kind = Y8.c_2.g
                val typeParameters = emptyArray<Y8.g_2>()
                val source = (this.argument as W8.f_2)
                val builder = W8.e_2(source, 0)
                // Passes the receiver string as the name, along with kind Y8.c_2.g, no type
                // parameters and a builder that wraps the argument.
                return e7.f_2.q(this.receiver as String, kind, typeParameters, builder)
            }
            18 -> {
                (this.receiver as ConnectivityManager).unregisterNetworkCallback(this.argument as ConnectivityCallback)
                return Unit
            }
            19 -> {
                val enumSerializer = (this.receiver as a9.A_2)
                var descriptor: a9.d0_2? = enumSerializer.c as a9.z?
                if (descriptor == null) {
                    val values = enumSerializer.b as Array<Enum<*>>
                    descriptor = a9.z(this.argument as String, values.size)
                    // Adds one element per enum constant, in declaration order, using the
                    // constant's name and false.
                    for (value in values) {
                        descriptor.k(value.name, false)
                    }
                }
                return descriptor
            }
            20 -> {
                val kind = Y8.l_2.i
                val typeParameters = emptyArray<Y8.g_2>()
                val objectSerializer = (this.argument as a9.A_2)
                val builder = LoginDispatcher(objectSerializer, 22)
                // Same call shape as opcode 17, but with kind Y8.l_2.i and a builder made from the
                // serializer.
                return e7.f_2.q(this.receiver as String, kind, typeParameters, builder)
            }
            21 -> {
                // Builds a map from each alternative name to its element index, after c9.m_2.o has
                // been called on the descriptor and json.
                val map = LinkedHashMap<String, Int>()
                val json = (this.argument as b9.c_2)
                val configuration = json.a
                val serialDescriptor = (this.receiver as Y8.g_2)
                c9.m_2.o(serialDescriptor, json)
                val count = serialDescriptor.c()
                for (k in 0 until count) {
                    val annotations: Iterable<*> = serialDescriptor.h(k)
                    val destination = ArrayList<Any?>()
                    for (next in annotations) {
                        // Keeps only b9.v_2 annotations of element k. What b7.o_2.X0 returns for
                        // that list decides whether the element has extra names.
                        if (next is b9.v_2) {
                            destination.add(next)
                        }
                    }
                    val jsonNames = b7.o_2.X0(destination) as b9.v_2?
                    if (jsonNames != null) {
                        val names = jsonNames.names
                        if (names != null) {
                            for (name in names) {
                                // The message labels the element as "enum value" when the
                                // descriptor kind equals Y8.k_2.f, and as "property" otherwise.
                                val kind: String = if (serialDescriptor.e() == Y8.k_2.f) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // Example: element 0 lists "id" and "key", and element 1 lists
                                // "ident". That gives {id=0, key=0, ident=1}. If element 1 also
                                // listed "id", this branch would throw W8.j_2 naming both
                                // elements.
                                if (map.containsKey(name)) {
                                    val message = "The suggested name '" + name + "' for " + kind + " " + serialDescriptor.d(k) +
                                        " is already one of the names for " + kind + " " +
                                        serialDescriptor.d(map.getValue(name)) + " in " + serialDescriptor
                                    throw W8.j_2(message)
                                }
                                map.put(name, k)
                            }
                        }
                    }
                }
                // When no element has extra names, the shared empty map is returned instead of the
                // new LinkedHashMap.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            22 -> {
                val state = (this.receiver as NavigatorState)
                val entry = (this.argument as NavBackStackEntry)
                // Holding the lock on state.a keeps this read-modify-write of the back stack from
                // interleaving with other code that locks the same object.
                synchronized(state.a) {
                    val backStack = state.b
                    val value = (backStack.value as Iterable<*>)
                    val destination = ArrayList<NavBackStackEntry>()
                    for (t in value) {
                        // Copies entries up to, but not including, the first one equal to entry.
                        // So [A, B, C, D] cut at C becomes [A, B]. If entry is absent, the whole
                        // list is copied unchanged.
                        if (t as NavBackStackEntry == entry) break
                        destination.add(t)
                    }
                    backStack.value = destination
                }
                return Unit
            }
            else -> {
                (this.receiver as u3.o_2).f(this.argument as NavBackStackEntry, false)
                return Unit
            }
        }
    }
}
