package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class AccountSerializerHolder {
    /**
     * Returns the serializer the plugin generated for CreateInstance.
     */
    public final KSerializer serializer() {
        return CreateInstance.Companion.serializer();
    }
}
