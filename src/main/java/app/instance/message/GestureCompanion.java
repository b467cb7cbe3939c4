/*
 * Returns the shared ChatSendSerializer.INSTANCE as this companion's serializer.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class GestureCompanion {
    public final KSerializer serializer() {
        return ChatSendSerializer.INSTANCE;
    }
}
