/*
 * Defines AppRestart as a stateless command with one shared INSTANCE: any AppRestartCommand equals
 * any other, hashCode returns a fixed constant that agrees with that, and toString gives the
 * command name. serializer() unwraps the Lazy built around ChildSerializerFactory(5).
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import json.serializers.ChildSerializerFactory;

@Serializable
public final class AppRestartCommand implements Command {
    public static final Object _serializerDelegate;
    public static final AppRestartCommand INSTANCE = new AppRestartCommand();

    // the serializer is created lazily on first use
    static {
        // With PUBLICATION, racing first calls may each run the factory, yet every caller ends up
        // with the first value stored.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        ChildSerializerFactory factory = new ChildSerializerFactory(5);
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
        return other instanceof AppRestartCommand;
    }

    @Override
    public final int hashCode() {
        return 747721842;
    }

    @Override
    public final String toString() {
        return "AppRestart";
    }
}
