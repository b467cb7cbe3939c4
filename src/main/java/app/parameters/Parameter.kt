/*
 * Names Kotlin reflection's value-parameter descriptor as Parameter.
 */
package app.parameters

typealias Parameter = kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
