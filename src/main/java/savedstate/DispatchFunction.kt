/*
 * Acts as a no-argument function whose invoke casts payload to the type its caseIndex expects and
 * runs one of twenty unrelated actions: indexes 0 to 18, with every other index falling to the
 * last branch. Both fields are read-only, so each instance always runs the same branch on the same
 * payload. Every cast is unchecked, so a payload of the wrong type for its index throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package savedstate

import actions.BuilderAction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.savedstate.SavedStateRegistryOwner
import animation.AnimatedValue
import app.chat.ChatTab
import app.instance.Instance
import app.login.LoginDispatcher
import app.settings.Dp
import app.state2.ExpandableState
import app.state2.MutableState
import app.state2.ObservableState
import app.state2.TextFieldState
import app.widgets.ClickableItem
import backstack.HandleViewModel
import descriptors.BuiltDescriptor
import descriptors.ContextualDescriptor
import descriptors.ElementDescriptor
import descriptors.OpenPolymorphicKind
import kotlinx.coroutines.launch
import logging.Logger
import navigation.NavBackStackEntry
import options.TabOptions
import org.ocpsoft.prettytime.impl.ResourcesTimeUnit
import reflection.TypeReference
import relativetime.UnitFormat
import relativetime.UnitFormatCollector
import relativetime.UnitOrder
import relativetime.units.RelativeDuration
import serialization.hashCodeOf
import serializers.PolymorphicTypeSerializer
import sizing.FractionProvider
import sizing.SizeRange
import time.TimeFormatting
import usage.model.InstanceUsage
import util.buildDescriptor
import util.lerp
import web.WebNavigator
import java.util.Collections
import java.util.Comparator
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import descriptors.typeParameters
import animation.current
import app.state2.expanded
import web.load
import time.formatter
import time.sortedUnits
import time.formats
import navigation.state

/**
 * Runs one of several small actions on [payload], chosen by [caseIndex].
 */
class DispatchFunction(
    val payload: Any?,
    val caseIndex: Int,
) : () -> Any? {
    /**
     * Returns whatever the chosen branch yields. Side-effect branches yield Unit, and branch 10
     * yields true.
     */
    override fun invoke(): Any? {
        return when (this.caseIndex) {
            // Adds an observer to the owner's own lifecycle, built around that same owner.
            0 ->
                (this.payload as SavedStateRegistryOwner).let { owner: SavedStateRegistryOwner ->
                    owner.lifecycle.addObserver(
                        BringIntoViewObserver(owner),
                    )
                }

            1 ->
                this.payload

            // Formats the instance timestamp relative to now. It picks a unit from the formatter's
            // sorted unit list, splits the difference into a quantity and a remainder in that
            // unit, and has the matching UnitFormat format and decorate the result.
            2 -> {
                val timestamp = (this.payload as Instance).timestamp
                val date = Date(timestamp.millis)
                val formatter = TimeFormatting.formatter
                val now = java.time.Instant.now()
                // A negative difference means the timestamp lies in the past.
                var difference = date.time - now.toEpochMilli()
                // A zero difference counts as one millisecond ahead.
                if (difference == 0L) {
                    difference = 1L
                }
                val absoluteDifference = Math.abs(difference)
                // The units are sorted once and cached on the formatter.
                if (formatter.sortedUnits == null) {
                    val list = ArrayList(formatter.formats.keys)
                    Collections.sort(list, Comparator.comparing(UnitOrder()))
                    formatter.sortedUnits = Collections.unmodifiableList(list)
                }
                val units = formatter.sortedUnits
                val duration = RelativeDuration()
                var index = 0
                // Worked example, with units of 1000 ms (max 60) and 60000 ms (max 60) and a
                // difference of -90000. The first unit spans 60000 ms, which is at most 90000, so
                // it is skipped. The second spans 3600000, so it is chosen, with quantity -1 and
                // delta -30000.
                while (index < units.size) {
                    val unit = units[index] as ResourcesTimeUnit
                    val millisPerUnit = Math.abs(unit.millisPerUnit)
                    var maxQuantity = Math.abs(unit.maxQuantity)
                    val isLastUnit = index == units.size - 1
                    if (0L == maxQuantity && !isLastUnit) {
                        // A zero maximum is taken from the ratio to the next unit, for example
                        // 60000 / 1000 = 60. The last unit has no next unit, so its maximum stays
                        // as it is.
                        maxQuantity = (units[index + 1] as ResourcesTimeUnit).millisPerUnit / unit.millisPerUnit
                    }
                    // A unit is skipped when its whole range fits within the difference. The last
                    // unit is never skipped.
                    if (maxQuantity * millisPerUnit <= absoluteDifference && !isLastUnit) {
                        index++
                        continue
                    }
                    duration.unit = unit
                    // A difference smaller than one unit still counts as one unit, signed like the
                    // difference, with no remainder.
                    if (millisPerUnit > absoluteDifference) {
                        duration.quantity = if (0L > difference) -1L else 1L
                        duration.delta = 0L
                    } else {
                        // Long division truncates toward zero, so the remainder keeps the sign of
                        // the difference.
                        duration.quantity = difference / millisPerUnit
                        duration.delta = difference - duration.quantity * millisPerUnit
                    }
                    break
                }
                val unit = duration.unit
                val format: UnitFormat?
                if (unit == null) {
                    format = null
                } else {
                    val formats = formatter.formats
                    if (formats[unit] != null) {
                        format = formats[unit] as UnitFormat
                    } else {
                        // If no format is stored under the unit itself, formats are collected by
                        // name and looked up by the unit's string. No match leaves format null.
                        val formatsByName = ConcurrentHashMap<String, UnitFormat>()
                        formats.keys.forEach(UnitFormatCollector(formatter, formatsByName))
                        format = formatsByName[unit.toString()]
                    }
                }
                format!!.decorate(duration, format.format(duration))
            }

            // Calls the payload callback to open the browser preview tab with default options.
            3 ->
                (this.payload as (ChatTab, TabOptions) -> Unit).invoke(
                    ChatTab.BrowserPreview,
                    TabOptions.DEFAULT,
                )

            // Launches the reload in the navigator's scope and returns Unit without waiting for
            // the page to load.
            4 -> {
                Logger.log("Refreshing web view")
                val headers = emptyMap<String, String>()
                val navigator = this.payload as WebNavigator
                navigator.scope.launch {
                    navigator.load("javascript:window.location.reload(true)", headers)
                }
                Unit
            }

            // Reads the animated value's current value as a Float.
            5 ->
                ((this.payload as AnimatedValue).current() as Number)
                    .toFloat()

            // Sets to false the boolean state held in the reference.
            6 ->
                ((this.payload as Ref.ObjectRef<*>).element as MutableState<Boolean>)
                    .let { state: MutableState<Boolean> -> state.value = false }

            7 -> {
                (this.payload as ClickableItem).onClick.invoke()
                Unit
            }

            // Clamps negative values to 0. There is no upper bound, and NaN passes through
            // unchanged, since NaN < 0 is false.
            8 ->
                ((this.payload as ObservableState<*>).value as Number)
                    .toFloat()
                    .let { l: Float -> if ((l < 0.0f)) 0.0f else l }

            9 ->
                (this.payload as ExpandableState)
                    .expanded

            // Calls the dispatcher with a null argument and always reports true.
            10 -> {
                (this.payload as LoginDispatcher).invoke(null)
                true
            }

            // Interpolates between the size range ends by the provided fraction. For example, 0.5
            // gives the midpoint.
            11 ->
                Dp(lerp(SizeRange.start, SizeRange.end, (this.payload as FractionProvider).invoke()))

            // Share of the daily message quota used, for example 30 of 120 gives 0.25. With no
            // daily data it is 0, and a total of 0 gives a non-finite Float.
            12 ->
                (this.payload as InstanceUsage)
                    .dailyMessages
                    ?.let { dailyUsage ->
                        dailyUsage.used.toFloat() / dailyUsage.total
                    } ?: 0f

            // True only for text that is not blank and at most 40 characters long. Whitespace
            // only, or 41 characters, gives false.
            13 ->
                (this.payload as TextFieldState)
                    .let { state: TextFieldState ->
                        (state.text.chars.length <= 40) && state.text.chars.isNotBlank()
                    }

            // Builds an open polymorphic descriptor with no element descriptors, whose contents
            // come from the serializer through the builder action. It is then wrapped with the
            // serializer's base class.
            14 -> {
                val serializer = this.payload as PolymorphicTypeSerializer
                val descriptor = buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    OpenPolymorphicKind,
                    arrayOf<ElementDescriptor>(),
                    BuilderAction(serializer, 20),
                )
                ContextualDescriptor(descriptor, serializer.baseClass)
            }

            // Resolves the first element of the list. An empty list throws
            // IndexOutOfBoundsException.
            15 ->
                ((this.payload as ArrayList<*>)[0] as TypeReference).resolve()

            // Hashes the descriptor together with its type parameters.
            16 ->
                (this.payload as BuiltDescriptor)
                    .let { descriptor -> hashCodeOf(descriptor, descriptor.typeParameters) }

            17 ->
                (this.payload as ViewModelStoreOwner)
                    .savedStateHandlesVM

            18 ->
                (this.payload as Array<Any?>)
                    .iterator()

            else ->
                (this.payload as NavBackStackEntry)
                    .let { backStackEntry: NavBackStackEntry ->
                        val entryState = backStackEntry.state
                        // The handle is handed out only after the entry's saved-state registry is
                        // attached and before its lifecycle is destroyed.
                        if (!entryState.savedStateRegistryAttached) {
                            throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                        } else {
                            if (((entryState.lifecycle.currentState === Lifecycle.State.DESTROYED))) {
                                throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                            } else {
                                val factory: ViewModelProvider.Factory = entryState.defaultFactory
                                // Returns from invoke directly. ViewModelProvider reuses the
                                // entry's existing HandleViewModel or creates one with the default
                                // factory.
                                return (
                                    ViewModelProvider.create(entryState.entry, factory)
                                        .get(HandleViewModel::class)
                                        .handle
                                )
                            }
                        }
                    }
        }
    }
}
