/*
 * Packs many unrelated single-argument callbacks into one class: the integer kind chosen at
 * construction selects a branch of invoke, and target supplies the object that branch works on.
 * Each branch casts target and input to the types it expects, so a mismatched pair fails with a
 * ClassCastException when called. Several branches return an updated ChatState copy taken from an
 * IntentContext; others build serializer descriptors, format collection elements, handle a
 * file-chooser result or adjust layout values. Every numbered branch returns, so only kinds
 * outside 0 to 28 reach the trailing bundle code.
 */
package app.login

import org.orbitmvi.orbit.syntax.IntentContext
import androidx.navigation.Navigator
import androidx.navigation.NavOptions
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.State
import U0.i
import app.chat.ChatState
import app.chat.ChatTab
import app.chat2.AssistantMessage
import app.chat2.InstanceState
import app.chat2.UserMessage
import app.instance.Instance
import app.playground.ConsoleLoggingMessage
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import E8.d
import R9.a
import a9.a
import a9.b
import a9.c
import a9.e
import a9.i
import Y8.b
import Y8.f
import Y8.g
import W8.a
import u7.k
import c9.L
import c9.a_3
import C1.a
import C1.j
import C1.B
import P1.a
import U0.q
import d2.a
import m1.invoke
import n1.a
import n1.m
import n1.s
import p1.p
import P1.b
import P1.c
import n1.c
import androidx.compose.ui.layout.Placeable
import b0.a
import b0.b
import o0.d
import o0.q
import t3.a
import t3.b
import t3.c
import t3.o
import Q6.g
import n1.k
import P0.a
import P0.b
import P0.c
import P0.g
import P0.j

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the object it works on.
 */
class LoginDispatcher(val target: Any, val kind: Int) :
    Function1<Any?, Any?> {

    /**
     * Fixes kind at 28, the back-stack entry branch, with the navigator as target.
     */
    constructor(navigator: Navigator<*>, navOptions: NavOptions?) : this(navigator, 28) {
    }

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as Activity
                // The activity is the toast's context; input is ignored in this branch.
                Toast.makeText(activity, "Error occurred during login", Toast.LENGTH_LONG).show()
                return Unit
            }
            1 -> {
                val parent = (input as C1.w_2).j()
                // A null parent leaves parentSize unchanged, and the branch still returns Unit.
                parent?.let(
                    { m ->
                        (target as MutationLogState).parentSize.value = m1.e_2(p7.a_2.a0(m.B()))
                        Unit
                    }
                )
                return Unit
            }
            2 -> {
                val value = input as Int
                val writer = target as E8.l_2
                return writer.d(value)
            }
            3 -> {
                // The tab is passed to the view model's launch together with a null second
                // argument.
                val tab = input as InstanceTab
                (target as InstancesViewModel).launchInScope(InstancesLaunch(tab, null))
                return Unit
            }
            4 -> {
                // Here target must be a two-argument function; it receives the tab together with
                // PurchaseRequestKind.
                val tab = input as ChatTab
                (target as (Any?, Any?) -> Any?).invoke(tab, PurchaseRequestKind)
                return Unit
            }
            5 -> {
                // Returns a ChatState copy with only instance replaced; every other field of the
                // intent's state stays as it was.
                val instance = target as Instance
                return ((input as IntentContext<*>).state as ChatState).copy(instance = instance)
            }
            6 -> {
                // With an empty message list, lastOrNull gives null, which is neither message
                // type, so only instanceMachineState changes; a trailing UserMessage with a
                // pending response also sets isAiThinking to false.
                val instanceState = target as InstanceState
                val s2 = input as IntentContext<*>
                // Only a pending response after a user or assistant message also resets the loading flag
                return if (instanceState.messages.lastOrNull() !is UserMessage &&
                    instanceState.messages.lastOrNull() !is AssistantMessage ||
                    instanceState.pendingResponse == null
                ) {
                    (s2.a as ChatState).copy(instanceMachineState = instanceState)
                } else {
                    (s2.a as ChatState).copy(instanceMachineState = instanceState, isAiThinking = false)
                }
            }
            7 -> {
                val inner = (input as IntentContext<*>).state as ChatState
                val cc = target as ConsoleLoggingMessage
                // Appends a copy of the console message to the end of consoleMessages; the copy's
                // message is recomputed from the original message and a fixed label.
                val updatedCc = cc.copy(
                    message = E8.q_2.g1(cc.message, "Acme Custom Component Error")
                )
                return inner.copy(consoleMessages = inner.consoleMessages + updatedCc)
            }
            8 -> {
                // Only selectedTab changes, and it takes the tab held in target.
                return ((input as IntentContext<*>).state as ChatState).copy(selectedTab = target as ChatTab)
            }
            9 -> {
                val result = input as b0.a_2
                val fc = target as FileChooser
                // A result code other than RESULT_OK shows that code in a toast and resets the
                // chooser, so no URIs are delivered.
                if (result.a != Activity.RESULT_OK) {
                    Toast.makeText(
                        fc.context,
                        "resultCode is not RESULT_OK (value: ${result.a})",
                        Toast.LENGTH_SHORT
                    ).show()
                    fc.reset()
                } else {
                    val intent = result.b
                    if (intent == null) {
                        Toast.makeText(fc.context, "result intent is null", Toast.LENGTH_SHORT)
                            .show()
                        fc.reset()
                    } else {
                        val data = intent.data
                        val clipData = intent.clipData
                        // Collects every clip item's URI in order; three picked items give a
                        // three-element list, and a null clipData gives null.
                        val clipUris =
                            clipData?.let { cd -> (0 until cd.itemCount).map { cd.getItemAt(it).uri } }
                        when {
                            // A single data URI takes precedence over clipData, and callback is
                            // cleared after one delivery.
                            data != null -> {
                                fc.callback?.onReceiveValue(arrayOf(data))
                                fc.callback = null
                            }
                            clipUris != null -> {
                                fc.callback?.onReceiveValue(clipUris.toTypedArray())
                                fc.callback = null
                            }
                            else -> {
                                // With neither data nor clipData, the chooser is reset, just as on
                                // the two error paths above.
                                Toast.makeText(fc.context, "data and clipData is null", Toast.LENGTH_SHORT)
                                    .show()
                                fc.reset()
                            }
                        }
                    }
                }
                return Unit
            }
            10 -> {
                val f = (input as Float).toFloat()
                val state = (target as P0.S1_2).j.a()
                // Adds the float input to the value read from state.c and passes the sum to
                // state.b.
                state.b(state.c.g() + f)
                return Unit
            }
            11 -> {
                val value = ((target as State<*>).value as n1.r_2).a
                if (!n1.r_2.c(value, n1.r_2.m)) {
                    p1.e_2.p(input as p1.e_2, value, 0L, 0L, 0.0f, 126)
                }
                return Unit
            }
            12 -> {
                val list = target as ArrayList<*>
                val s = input as Placeable.PlacementScope
                // Items are placed one after another: item.a values 10, 20 and 5 give start
                // offsets 0, 10 and 30, with the other offset always 0.
                var start = 0
                val size = list.size
                for (i in 0 until size) {
                    val item = list[i] as C1.b0_2
                    C1.a0_2.g(s, item, start, 0)
                    start += item.a
                }
                return Unit
            }
            13 -> {
                val holder = target as o0.d_2
                val holderValue = (holder.d() as Number).toFloat()
                val ds = input as n1.K_2
                val width = P0.S0_2.e(ds, holderValue)
                val height = P0.S0_2.f(ds, holderValue)
                // A zero height yields ratio 1 instead of dividing by zero; width 200 and height
                // 100 give 2.
                val ratio = if (height == 0.0f) 1.0f else width / height
                ds.k(ratio)
                ds.s(P0.S0_2.c)
                return Unit
            }
            14 -> {
                val dialog: Dialog = target as P0.x0_2
                // The dialog is shown first, and the returned value is then built from that same
                // dialog with argument 6.
                dialog.show()
                return B0.J_2(dialog, 6)
            }
            15 -> {
                // The upper 32 bits of the packed value
                val index = ((input as d2.l_2).a shr 32).toInt()
                ((target as U0.a0_2) as U0.g0_2).i(index)
                return Unit
            }
            16 -> {
                // Returns a Boolean telling whether input's a equals target.
                return (input as P0.c0_2).a == (target as P0.Z1)
            }
            17 -> {
                val existing = input as P1.e_2<Any?>
                val linkStyles = target as P1.L_2
                // Only a span whose b is null gets the link styles filled in; a span with b
                // already set, or of any other type, comes back unchanged.
                return when (val spanValue = existing.a as P1.b_2) {
                    is P1.n_2 -> {
                        if (spanValue.b == null) {
                            existing.copy(P1.n_2(spanValue.a, linkStyles, spanValue.c))
                        } else existing
                    }
                    is P1.m_2 -> if (spanValue.b == null) {
                        existing.copy(P1.m_2(spanValue.a, linkStyles, spanValue.c))
                    } else existing
                    else -> existing
                }
            }
            18 -> {
                (target as Q6.l_2).g.invoke()
                return Unit
            }
            19 -> {
                val holder = target as o0.w0_2
                // The value is read on each call, so the input always receives the latest float
                // held in holder.q.
                val progress = (holder.q.value as Number).toFloat()
                (input as n1.K_2).a(progress)
                return Unit
            }
            20 -> {
                val serializers = target as W8.d_2
                val polySerial = serializers.a.k()
                // The name embeds whatever k() returns; a value Shape gives
                // kotlinx.serialization.Polymorphic<Shape>.
                val serialName = "kotlinx.serialization.Polymorphic<$polySerial>"
                val childDescriptor = e7.f_2.r(serialName, Y8.j_2.f, emptyArray<Y8.g_2>())
                val builder = input as Y8.a_2
                // Elements are added in order, "type" then "value", and b is then set to an empty
                // list.
                builder.element("type", a9.q0_2.b)
                builder.element("value", childDescriptor)
                builder.b = emptyList()
                return Unit
            }
            21 -> {
                val index = input as Int
                val holder = target as Y8.h_2
                // An index of 0 with f[0] equal to "id" gives "id: " followed by the text from
                // g[0].b().
                return holder.f[index] + ": " + holder.g[index].b()
            }
            22 -> {
                val holder = target as a9.A_2
                val copiedList = holder.c as List<Annotation>
                val builder = input as Y8.a_2
                builder.b = copiedList
                return Unit
            }
            23 -> {
                val index = input as Int
                val holder = target as a9.d0_2
                // Same "name: text" format as kind 21, but the second part comes from i(index).
                return holder.e[index] + ": " + holder.i(index).b()
            }
            24 -> {
                val holder = target as a9.r0_2
                val first = holder.a
                val second = holder.b
                val third = holder.c
                val builder = input as Y8.a_2
                // Elements are added in the order first, second and third, matching holder.a, b
                // and c.
                builder.element("first", first.descriptor)
                builder.element("second", second.descriptor)
                builder.element("third", third.descriptor)
                return Unit
            }
            25 -> {
                val selfRef = target as AbstractCollection<*>
                val value = input
                // The identity check keeps a collection that contains itself from recursing while
                // its string is built.
                return if (value === selfRef) "(this Collection)" else value.toString()
            }
            26 -> {
                val selfRef = target as AbstractMap<*, *>
                val entry = input as Map.Entry<*, *>
                // Applies the same self-reference guard to both key and value; an entry mapping
                // the map to 1 renders as (this Map)=1.
                return buildString {
                    val key = entry.key
                    append(if (key === selfRef) "(this Map)" else key.toString())
                    append('=')
                    val value = entry.value
                    append(if (value === selfRef) "(this Map)" else value.toString())
                }
            }
            27 -> {
                val node = input as b9.m_2
                val writer = target as c9.p_2
                // The last element of a_3 is cast to String and passed along with the node.
                writer.L(node, writer.a_3.last() as String)
                return Unit
            }
            28 -> {
                val entry = input as NavBackStackEntry
                // Returns null when entry.b is null or when the navigator's c gives null for it;
                // an unchanged destination returns the same entry, and otherwise a new entry is
                // built for the new destination.
                val linked = entry.b ?: return null
                val args = entry.o
                args.a()
                val navigator = target as Navigator<*>
                val destination = navigator.c(linked) ?: return null
                return if (destination == linked) {
                    entry
                } else {
                    navigator.b().b(destination, destination.c(args.a()))
                }
            }
        }
        // Restores the navigation controller's state from the saved bundle
        val savedState = input as Bundle?
        val ctx = target as Context
        val holder = i4.c_2.c(ctx)
        if (savedState != null) {
            // The class loader is set before restoring so that parcelable values in the bundle can
            // be instantiated; a null bundle is passed on as is.
            savedState.classLoader = holder.a.classLoader
        }
        holder.restoreState(savedState)
        return holder
    }
}
