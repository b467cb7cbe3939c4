/*
 * Singleton serializable navigation node whose parent is MainSettingsScreen, with a fixed int
 * title and a serializer resolved through a Lazy built from LocalDefaultFactory(24).
 */
package app.navigation2;

import compose.defaults.LocalDefaultFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ManageSubscriptionScreen implements NavigationNode {
    public static final MainSettingsScreen parentRoute = MainSettingsScreen.INSTANCE;
    public static final Object serializerDelegate = e7.f_2.D(LazyThreadSafetyMode.PUBLICATION, new LocalDefaultFactory(24));
    public static final ManageSubscriptionScreen INSTANCE = new ManageSubscriptionScreen();

    @Override
    public final NavigationNode getParent() {
        // Returns the shared MainSettingsScreen, whose own getParent is null, so the chain from
        // here is two nodes long.
        return parentRoute;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by class alone, consistent with the constant hashCode, so any instance
        // compares equal to INSTANCE.
        if (!(o instanceof ManageSubscriptionScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getTitle() {
        return 2131820836;
    }

    @Override
    public final int hashCode() {
        return -1105712798;
    }

    public final KSerializer serializer() {
        // Casts the delegate to Lazy and returns its value each call.
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final String toString() {
        return "ManageSubscription";
    }
}
