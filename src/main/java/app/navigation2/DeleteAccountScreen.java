/*
 * Singleton serializable navigation node whose parent is MainSettingsScreen; its title is a fixed
 * int and its serializer comes from a lazily resolved delegate.
 */
package app.navigation2;

import compose.defaults.LocalDefaultFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class DeleteAccountScreen implements NavigationNode {
    public static final DeleteAccountScreen INSTANCE = new DeleteAccountScreen();
    public static final MainSettingsScreen parentRoute = MainSettingsScreen.INSTANCE;
    public static final Object serializerDelegate = e7.f_2.D(LazyThreadSafetyMode.PUBLICATION, new LocalDefaultFactory(21));

    @Override
    public final NavigationNode getParent() {
        return parentRoute;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any instance of this class equals any other, which matches the constant hashCode, so an
        // instance other than INSTANCE still compares equal.
        if (!(o instanceof DeleteAccountScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getTitle() {
        return 2131820822;
    }

    @Override
    public final int hashCode() {
        return 512311234;
    }

    public final KSerializer serializer() {
        // Casts the delegate built from LocalDefaultFactory(21) to Lazy and returns its value on
        // each call.
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final String toString() {
        return "DeleteAccount";
    }
}
