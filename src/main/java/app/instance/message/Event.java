/*
 * Serializable marker interface exposing InstanceResponseSerializer.INSTANCE as its Companion
 * object.
 */
package app.instance.message;

import kotlinx.serialization.Serializable;

@Serializable
public interface Event {
    public static final InstanceResponseSerializer Companion = InstanceResponseSerializer.INSTANCE;
}
