/*
 * Hands out ChatMessagePayloadSerializer.INSTANCE as the KSerializer for this companion.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class ImageCompanion {
    public final KSerializer serializer() {
        return ChatMessagePayloadSerializer.INSTANCE;
    }
}
