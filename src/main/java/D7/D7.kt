/*
 * Short aliases for reflection descriptor types, plus a static entry that compares two declaration
 * visibilities.
 */
package D7

typealias b_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
typealias h_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
typealias k_2 = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
typealias N_2 = kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

/** DescriptorVisibilities' ordering: b(first, second) compares two visibilities, null when they cannot be ordered. */
object p_2 {
    /**
     * Passes both visibilities to DescriptorVisibilities.compare in the same order, so the sign of
     * the result follows that function's convention for first against second.
     */
    @JvmStatic fun b(first: kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility, second: kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility): Int? =
        kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities.compare(first, second)
}
