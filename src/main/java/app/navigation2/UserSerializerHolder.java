/*
 * Hands out the shared SubmitFeedbackSerializer singleton instead of building one per call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class UserSerializerHolder {
    public final KSerializer serializer() {
        return SubmitFeedbackSerializer.INSTANCE;
    }
}
