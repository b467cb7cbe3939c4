/*
 * Lets kotlinx.serialization read and write joda-time Instants as strings; JsonOptions registers
 * it as the contextual serializer.
 */
package config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.joda.time.Instant

/**
 * An Instant as its ISO-8601 text, for example "2024-05-01T12:00:00.000Z".
 */
object InstantSerializer : KSerializer<Instant> {
    override val descriptor = PrimitiveSerialDescriptor("org.joda.time.Instant", PrimitiveKind.STRING)

    /**
     * Instant.toString prints ISO-8601 in UTC with milliseconds, and Instant.parse reads that text
     * back to the same instant.
     */
    override fun serialize(encoder: Encoder, value: Instant) = encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): Instant = Instant.parse(decoder.decodeString())
}
