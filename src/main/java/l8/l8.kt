/*
 * Gives short names to kotlin-reflect's member scope, kind filter and enum static scope, and reads
 * two private fields of the enum scope by reflection.
 */
package l8

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.StaticScopeForKotlinEnum

typealias o_2 = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
typealias f_2 = DescriptorKindFilter
typealias s_2 = StaticScopeForKotlinEnum

/** The enum class of the scope, and whether its entries property may be used. */
val StaticScopeForKotlinEnum.b: ClassDescriptor get() = field("containingClass") as ClassDescriptor
val StaticScopeForKotlinEnum.c: Boolean get() = field("enumEntriesCanBeUsed") as Boolean

/**
 * getDeclaredField finds only fields declared on StaticScopeForKotlinEnum itself, not inherited
 * ones; setting isAccessible lets get read a private field.
 */
private fun StaticScopeForKotlinEnum.field(name: String): Any? =
    StaticScopeForKotlinEnum::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
