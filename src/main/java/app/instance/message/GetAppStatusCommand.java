/*
 * Defines GetAppStatus as a stateless command with one shared INSTANCE: any GetAppStatusCommand
 * equals any other, hashCode returns a fixed constant that agrees with that, and toString gives
 * the command name. serializer() unwraps the Lazy built around ChildSerializerFactory(9).
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import json.serializers.ChildSerializerFactory;

@Serializable
public final class GetAppStatusCommand implements Command {
    public static final Object _serializerDelegate;
    public static final GetAppStatusCommand INSTANCE = new GetAppStatusCommand();

    // the serializer is created lazily on first use
    static {
        // With PUBLICATION, racing first calls may each run the factory, yet every caller ends up
        // with the first value stored.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        ChildSerializerFactory factory = new ChildSerializerFactory(9);
        _serializerDelegate = LazyKt.lazy(mode, factory);
    }


    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) _serializerDelegate).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof GetAppStatusCommand;
    }

    @Override
    public final int hashCode() {
        return -1356007039;
    }

    @Override
    public final String toString() {
        return "GetAppStatus";
    }
}
