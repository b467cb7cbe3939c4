/*
 * Builds Compose accessibility semantics for loosely typed callers. Labels and actions become
 * AccessibilityAction values, property values are written to a SemanticsConfiguration or a
 * receiver, and well-known property and action keys get short names. s_2 sets a content
 * description, a role chosen by its int value, or the heading flag. l_2 attaches the semantics
 * modifier and runs the caller's properties function against the receiver inside it.
 */
package M1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

typealias u = SemanticsPropertyReceiver
typealias j_2 = SemanticsConfiguration

/**
 * A null action stays null; a non-null one must be a no-argument function returning Boolean.
 */
@Suppress("UNCHECKED_CAST")
fun a_2(label: String?, action: Function<*>?) = AccessibilityAction(label, action as (() -> Boolean)?)

/**
 * Overwrites any value already stored for key.
 */
fun <T> SemanticsConfiguration.n(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

/** The property delegate's setValue: receiver[this] = value. */
fun <T> SemanticsPropertyKey<T>.a(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(this, value)

/** SemanticsProperties: d PaneTitle, h Heading, r TraversalIndex. */
object q_2 {
    @JvmField val d = SemanticsProperties.PaneTitle
    @JvmField val h = SemanticsProperties.Heading
    @JvmField val r = SemanticsProperties.TraversalIndex
}

object i_2 {
    @JvmField val b = SemanticsActions.OnClick
}

object s_2 {
    /**
     * Listed in the order of Role's own int values, so a list index equals the role's value.
     */
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

    @JvmStatic fun d(receiver: SemanticsPropertyReceiver, contentDescription: String) {
        receiver.contentDescription = contentDescription
    }

    /** role = the Role whose value is [role]. */
    @JvmStatic fun e(receiver: SemanticsPropertyReceiver, role: Int) {
        // For example role 3 gives RadioButton; a value outside 0 to 6 throws
        // IndexOutOfBoundsException.
        receiver.role = roles[role]
    }

    /**
     * Marks the node as a heading for screen readers.
     */
    @JvmStatic fun h(receiver: SemanticsPropertyReceiver) = receiver.heading()
}

object l_2 {
    /**
     * properties receives the receiver as its argument and its result is discarded; with
     * mergeDescendants true, child semantics are merged into this node.
     */
    @JvmStatic fun a(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Any?): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}
