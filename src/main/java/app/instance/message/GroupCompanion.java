/*
 * Returns the shared ChatExplanationSerializer.INSTANCE as this companion's serializer.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class GroupCompanion {
    public final KSerializer serializer() {
        return ChatExplanationSerializer.INSTANCE;
    }
}
