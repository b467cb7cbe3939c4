/*
 * Each helper passes one enum class descriptor straight to the reflection library's factory and
 * returns the synthetic member that the factory builds. No state is kept between calls.
 */
package e8

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory

/** DescriptorFactory's enum members: valueOf, values and entries. */
object k_2 {
    fun i(enumClass: ClassDescriptor) = DescriptorFactory.createEnumValueOfMethod(enumClass)

    fun j(enumClass: ClassDescriptor) = DescriptorFactory.createEnumValuesMethod(enumClass)

    fun h(enumClass: ClassDescriptor) = DescriptorFactory.createEnumEntriesProperty(enumClass)
}
