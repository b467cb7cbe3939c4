package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializerHolder {
    public final KSerializer serializer() {
        // Returns the serializer the plugin generated for Slide.
        return Slide.Companion.serializer();
    }
}
