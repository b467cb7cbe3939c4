/*
 * Singleton root navigation node: it has no parent, a fixed int title, and a serializer resolved
 * through a Lazy built from LocalDefaultFactory(23).
 */
package app.navigation2;

import compose.defaults.LocalDefaultFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class MainSettingsScreen implements NavigationNode {
    public static final MainSettingsScreen INSTANCE = new MainSettingsScreen();
    public static final Object serializerDelegate = e7.f_2.D(LazyThreadSafetyMode.PUBLICATION, new LocalDefaultFactory(23));

    @Override
    public final NavigationNode getParent() {
        // Null ends the parent chain; DeleteAccountScreen and ManageSubscriptionScreen both return
        // this node as their parent.
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by class alone, consistent with the constant hashCode, so any instance
        // compares equal to INSTANCE.
        if (!(o instanceof MainSettingsScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getTitle() {
        return 2131820820;
    }

    @Override
    public final int hashCode() {
        return 2046090044;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final String toString() {
        return "MainSettings";
    }
}
