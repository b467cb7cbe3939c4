package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class EmailSerializerHolder {
    /**
     * Returns the serializer the plugin generated for Login.
     */
    public final KSerializer serializer() {
        return Login.Companion.serializer();
    }
}
