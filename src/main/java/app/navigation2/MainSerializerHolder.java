package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class MainSerializerHolder {
    /**
     * Returns the SettingsRoute serializer that SettingsRouteSerializer builds on each call.
     */
    public final KSerializer serializer() {
        return SettingsRouteSerializer.INSTANCE.serializer();
    }
}
