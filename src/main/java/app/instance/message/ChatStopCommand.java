/*
 * Defines ChatStop as a stateless command with a single shared INSTANCE: every ChatStopCommand
 * equals every other, hashCode is a fixed constant that matches that rule, and toString yields the
 * command name. serializer() unwraps the Lazy wrapping ChildSerializerFactory(8).
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import json.serializers.ChildSerializerFactory;

@Serializable
public final class ChatStopCommand implements Command {
    public static final Object _serializerDelegate;
    public static final ChatStopCommand INSTANCE = new ChatStopCommand();

    // the serializer is created lazily on first use
    static {
        // PUBLICATION allows concurrent first calls to run the factory more than once, but all
        // callers see the first stored result.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        ChildSerializerFactory factory = new ChildSerializerFactory(8);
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
        return other instanceof ChatStopCommand;
    }

    @Override
    public final int hashCode() {
        return -329526210;
    }

    @Override
    public final String toString() {
        return "ChatStop";
    }
}
