package app.descriptors

/** A kotlin-reflect type; unwrap() gives it without its wrappers. */
typealias Element = kotlin.reflect.jvm.internal.impl.types.KotlinType

typealias Declaration = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
