/*
 * Hands out ContentPayloadSerializer.INSTANCE as the KSerializer for this companion.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class BadgeCompanion {
    public final KSerializer serializer() {
        return ContentPayloadSerializer.INSTANCE;
    }
}
