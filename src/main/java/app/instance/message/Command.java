/*
 * Serializable marker for command types, exposing InstanceRequestSerializers.INSTANCE as their
 * Companion.
 */
package app.instance.message;

import kotlinx.serialization.Serializable;

@Serializable
public interface Command {
    public static final InstanceRequestSerializers Companion = InstanceRequestSerializers.INSTANCE;
}
