/*
 * Hands out ChatTextSerializer.INSTANCE as the KSerializer for this companion.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class QueryCompanion {
    public final KSerializer serializer() {
        return ChatTextSerializer.INSTANCE;
    }
}
