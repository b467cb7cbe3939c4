/*
 * Reaches kotlin-reflect's internal descriptor and type-mapping helpers from Kotlin. The
 * file-level suppressions allow references to its internal declarations. JvmTypeFactoryImpl is
 * loaded by class name and its INSTANCE field is read. The remaining members forward to the Java
 * static holders.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ui.util

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactory
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

/** kotlin-reflect's descriptor helpers, which its jar exposes only as Java statics. */
internal val JvmTypeFactoryImpl: JvmTypeFactory<JvmType> =
    Class.forName("kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactoryImpl").getField("INSTANCE").get(null) as JvmTypeFactory<JvmType>

/**
 * The configuration is TypeMappingConfigurationImpl.INSTANCE, cast unchecked to the caller's T,
 * and the last two arguments are null and a lambda that ignores its three arguments. The result is
 * whatever the given factory builds for the type.
 */
internal fun <T> mapType(type: KotlinType, factory: JvmTypeFactory<T>, mode: TypeMappingMode): T =
    DescriptorBasedTypeSignatureMappingKt.mapType(type, factory, mode, TypeMappingConfigurationImpl.INSTANCE as kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfiguration<T>, null, { _, _, _ -> })

/**
 * These four members each forward to the Java static of the same name, so call sites can use them
 * as extensions.
 */
internal val DeclarationDescriptor.fqNameSafe get() = DescriptorUtilsKt.getFqNameSafe(this)
internal val DeclarationDescriptor.fqNameUnsafe get() = DescriptorUtilsKt.getFqNameUnsafe(this)
internal val CallableMemberDescriptor.propertyIfAccessor get() = DescriptorUtilsKt.getPropertyIfAccessor(this)
internal fun KotlinType.makeNullable(): KotlinType = TypeUtilsKt.makeNullable(this)
