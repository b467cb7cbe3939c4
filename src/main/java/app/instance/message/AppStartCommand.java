/*
 * Defines AppStart as a stateless command with a single shared INSTANCE: every AppStartCommand
 * equals every other, hashCode is a fixed constant that matches that rule, and toString yields the
 * command name. serializer() unwraps the Lazy wrapping ChildSerializerFactory(6).
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import json.serializers.ChildSerializerFactory;

@Serializable
public final class AppStartCommand implements Command {
    public static final Object _serializerDelegate;
    public static final AppStartCommand INSTANCE = new AppStartCommand();

    // the serializer is created lazily on first use
    static {
        // PUBLICATION allows concurrent first calls to run the factory more than once, but all
        // callers see the first stored result.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        ChildSerializerFactory factory = new ChildSerializerFactory(6);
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
        return other instanceof AppStartCommand;
    }

    @Override
    public final int hashCode() {
        return -610158715;
    }

    @Override
    public final String toString() {
        return "AppStart";
    }
}
