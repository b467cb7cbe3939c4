/*
 * Refers to Kotlin's KType, the reflected form of a type, by a local name.
 */
package reflection

typealias TypeReference = kotlin.reflect.KType
