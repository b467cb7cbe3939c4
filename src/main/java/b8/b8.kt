/*
 * Gives the reflection library's internal Name class a short alias.
 */
package b8

typealias f_2 = kotlin.reflect.jvm.internal.impl.name.Name
