/*
 * Companion for CreateWithFocus that returns the shared CreateSerializer instance.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return CreateSerializer.INSTANCE;
    }
}
