/*
 * Carries a single ChatStatusCode status for serialization. The int constructor treats its first
 * argument as a presence mask and keeps component1 only when bit 0 is set; equality compares
 * status with ==, hashCode delegates to it, and the Companion hands out
 * ChatStatusPayloadSerializer. $childSerializers holds one Lazy serializer built from
 * ChildSerializerFactory(11).
 */
package app.instance.message;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import json.serializers.ChildSerializerFactory;

@Serializable
public final class ModeChangePayload {
    public final ChatStatusCode status;

    public static final Lazy[] $childSerializers;
    public static final ModeChangePayloadCompanion Companion = new ModeChangePayloadCompanion();

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        ChildSerializerFactory factory = new ChildSerializerFactory(11);
        $childSerializers = (new Lazy[]{LazyKt.lazy(mode, factory)});
    }

    // Bit 0 of the mask tells whether a status was given; otherwise it defaults to Unknown.
    public ModeChangePayload(int i, ChatStatusCode component1) {
        ChatStatusCode variable;

        // Example: i = 1 or 3 keeps component1; i = 0 or 2 yields Unknown and ignores component1.
        if ((i & 1) == 0) {
            variable = ChatStatusCode.Unknown;
        } else {
            variable = component1;
        }
        this.status = variable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModeChangePayload)) {
            return false;
        }
        ModeChangePayload payload = (ModeChangePayload) other;
        // Identity comparison, so two payloads match only when they hold the very same status
        // object.
        return this.status == payload.status;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "Payload(status=" + this.status + ")";
    }
}
