/*
 * Two short aliases for one type, the reflection lookup location.
 */
package L7

typealias a_2 = kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
typealias c_2 = kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
