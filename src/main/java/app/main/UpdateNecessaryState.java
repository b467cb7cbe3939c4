/*
 * Singleton UpdateState meaning an update is required: isLoading is false and resolve passes its
 * flag through. Any UpdateNecessaryState equals INSTANCE and has the same fixed hash code.
 */
package app.main;

public final class UpdateNecessaryState implements UpdateState {
    public static final UpdateNecessaryState INSTANCE = new UpdateNecessaryState();

    @Override // app.main.UpdateState
    public boolean resolve(boolean z) {
        return z;
    }

    @Override // app.main.UpdateState
    public boolean isLoading() {
        return false;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof UpdateNecessaryState);
    }

    public int hashCode() {
        return 1961403699;
    }

    public String toString() {
        return "UpdateNecessary";
    }
}
