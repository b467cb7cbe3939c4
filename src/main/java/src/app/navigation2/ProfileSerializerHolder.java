package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializerHolder {
    public final KSerializer serializer() {
        // Returns SlideSerializer.INSTANCE on every call; nothing is built here.
        return SlideSerializer.INSTANCE;
    }
}
