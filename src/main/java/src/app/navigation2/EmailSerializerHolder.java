package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class EmailSerializerHolder {
    /**
     * Returns LoginSerializer.INSTANCE on every call; nothing is built here.
     */
    public final KSerializer serializer() {
        return LoginSerializer.INSTANCE;
    }
}
