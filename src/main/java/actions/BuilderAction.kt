/*
 * Fills a descriptor builder with a polymorphic serializer's two-element shape: a string type tag
 * and a contextual value named after the base class.
 */
package actions

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** A descriptor builder chosen by kind; 20 is the polymorphic serializer's: the "type" and "value" elements. */
class BuilderAction(private val serializer: Any?, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        // Any serializer other than a PolymorphicSerializer fails this cast with
        // ClassCastException.
        val polymorphic = serializer as PolymorphicSerializer<*>
        builder.element("type", String.serializer().descriptor)
        // For example, base class Message gives the serial name
        // kotlinx.serialization.Polymorphic<Message>. A class with no simple name gives
        // Polymorphic<null>.
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Polymorphic<${polymorphic.baseClass.simpleName}>", SerialKind.CONTEXTUAL),
        )
        // Copies the serializer's own annotations, read from its private _annotations field.
        builder.annotations = PolymorphicSerializer::class.java.getDeclaredField("_annotations")
            .apply { isAccessible = true }.get(polymorphic) as List<Annotation>
    }
}
