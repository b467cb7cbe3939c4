package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class VerificationSerializerHolder {
    /**
     * Returns SignUpSerializer.INSTANCE on every call; nothing is built here.
     */
    public final KSerializer serializer() {
        return SignUpSerializer.INSTANCE;
    }
}
