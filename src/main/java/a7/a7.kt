/*
 * Names Unit and gives it a property that returns the same Unit.
 */
package a7

typealias C_2 = Unit

val Unit.a: Unit get() = this
