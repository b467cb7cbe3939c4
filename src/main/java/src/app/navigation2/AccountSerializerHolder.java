package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class AccountSerializerHolder {
    /**
     * Returns CreateInstanceSerializer.INSTANCE on every call; nothing is built here.
     */
    public final KSerializer serializer() {
        return CreateInstanceSerializer.INSTANCE;
    }
}
