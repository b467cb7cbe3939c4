/*
 * Hands out ChatConfirmationSerializer.INSTANCE as the KSerializer for this companion.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class UserCompanion {
    public final KSerializer serializer() {
        return ChatConfirmationSerializer.INSTANCE;
    }
}
