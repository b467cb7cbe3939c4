/*
 * Short alias for the reflection descriptor of a simple function.
 */
package G7

typealias N_2 = kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
