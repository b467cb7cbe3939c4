package D7

typealias b_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
typealias h_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
typealias k_2 = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
typealias N_2 = kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
