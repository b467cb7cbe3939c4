package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class VerificationSerializerHolder {
    /**
     * Returns the serializer the plugin generated for SignUp.
     */
    public final KSerializer serializer() {
        return SignUp.Companion.serializer();
    }
}
