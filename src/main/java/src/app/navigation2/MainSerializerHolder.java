package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class MainSerializerHolder {
    /**
     * Returns SettingsRouteSerializer.INSTANCE on every call; nothing is built here.
     */
    public final KSerializer serializer() {
        return SettingsRouteSerializer.INSTANCE;
    }
}
