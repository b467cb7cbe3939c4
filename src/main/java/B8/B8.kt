/*
 * Exposes MemberScope's filter that accepts every name, read from the companion on each access.
 */
package B8

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/** MemberScope's companion: [a] accepts every name. */
object c_2 {
    private val companion: MemberScope.Companion = MemberScope.Companion

    val a: (Name) -> Boolean get() = companion.getALL_NAME_FILTER()
}
