/*
 * Returns the shared ChatTasksFileSerializer.INSTANCE as this companion's serializer.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class ChannelCompanion {
    public final KSerializer serializer() {
        return ChatTasksFileSerializer.INSTANCE;
    }
}
