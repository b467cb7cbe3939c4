/*
 * Aliases kotlinx's PolymorphicSerializer, for any base type, under a local name.
 */
package serializers

typealias PolymorphicTypeSerializer = kotlinx.serialization.PolymorphicSerializer<*>
