/*
 * Carries a single ChatTasksDatabaseMigrateProgress value for serialization. The int constructor
 * reads bit 0 of its mask to keep or default the progress, and the one-argument constructor routes
 * through it with the bit set. Equality compares progress with ==, hashCode delegates to it, and
 * the Companion returns ChatTasksDatabaseMigratePayloadSerializer. The serializer array holds one
 * Lazy from ChildSerializerFactory(12).
 */
package app.instance.message;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import json.serializers.ChildSerializerFactory;

@Serializable
public final class ProgressPayload {
    public final ChatTasksDatabaseMigrateProgress progress;

    public static final Lazy[] $childSerializers;
    public static final Lazy<kotlinx.serialization.KSerializer<?>>[] childSerializers;
    public static final ProgressPayloadCompanion Companion = new ProgressPayloadCompanion();

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        ChildSerializerFactory factory = new ChildSerializerFactory(12);
        $childSerializers = (new Lazy[]{LazyKt.lazy(mode, factory)});
        // Alias of $childSerializers: both names reach the same one-element array.
        childSerializers = $childSerializers;
    }

    // Bit 0 of the mask tells whether a progress was given; otherwise it defaults to Unknown.
    public ProgressPayload(int i, ChatTasksDatabaseMigrateProgress component1) {
        ChatTasksDatabaseMigrateProgress variable;

        // Example: i = 1 keeps component1; i = 0 or 2 yields Unknown whatever component1 is.
        if ((i & 1) == 0) {
            variable = ChatTasksDatabaseMigrateProgress.Unknown;
        } else {
            variable = component1;
        }
        this.progress = variable;
    }

    public ProgressPayload(ChatTasksDatabaseMigrateProgress progress) {
        // Mask 1 sets bit 0, so the given progress is always kept rather than defaulted.
        this(1, progress);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressPayload)) {
            return false;
        }
        ProgressPayload payload = (ProgressPayload) other;
        // Identity comparison, so two payloads match only when they hold the very same progress
        // object.
        return this.progress == payload.progress;
    }

    @Override
    public final int hashCode() {
        return this.progress.hashCode();
    }

    @Override
    public final String toString() {
        return "Payload(progress=" + this.progress + ")";
    }
}
