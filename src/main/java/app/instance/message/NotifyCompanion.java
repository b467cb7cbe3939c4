/*
 * Hands out ChatCompletedSerializer.INSTANCE as the KSerializer for this companion.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class NotifyCompanion {
    public final KSerializer serializer() {
        return ChatCompletedSerializer.INSTANCE;
    }
}
