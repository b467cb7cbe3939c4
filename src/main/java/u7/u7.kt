/*
 * Returns a class's simple name, or null for an anonymous class, which has none.
 */
package u7

import kotlin.reflect.KClass

fun KClass<*>.k(): String? = simpleName
