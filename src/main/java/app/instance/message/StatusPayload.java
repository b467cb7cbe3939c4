/*
 * Carries a single AppStatus status for serialization. The int constructor reads bit 0 of its mask
 * to keep or default the status, and the one-argument constructor routes through it with the bit
 * set. Equality compares status with ==, hashCode delegates to it, and the Companion returns
 * AppStatusPayloadSerializer. $childSerializers holds one Lazy serializer from
 * ChildSerializerFactory(10).
 */
package app.instance.message;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import json.serializers.ChildSerializerFactory;

@Serializable
public final class StatusPayload {
    public final AppStatus status;

    public static final Lazy[] $childSerializers;
    public static final StatusPayloadCompanion Companion = new StatusPayloadCompanion();

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        ChildSerializerFactory factory = new ChildSerializerFactory(10);
        $childSerializers = (new Lazy[]{LazyKt.lazy(mode, factory)});
    }

    // Bit 0 of the mask tells whether a status was given; otherwise it defaults to Unknown.
    public StatusPayload(int i, AppStatus component1) {
        AppStatus variable;

        // Example: i = 1 keeps component1; i = 0 or 2 yields Unknown whatever component1 is.
        if ((i & 1) == 0) {
            variable = AppStatus.Unknown;
        } else {
            variable = component1;
        }
        this.status = variable;
    }

    public StatusPayload(AppStatus status) {
        // Mask 1 sets bit 0, so the given status is always kept rather than defaulted.
        this(1, status);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusPayload)) {
            return false;
        }
        StatusPayload payload = (StatusPayload) other;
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
