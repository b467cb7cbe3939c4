/*
 * Hands out the one InitialInstanceRouteSerializer instance rather than a new serializer.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class SettingsSerializerHolder {
    public final KSerializer serializer() {
        return InitialInstanceRouteSerializer.INSTANCE;
    }
}
