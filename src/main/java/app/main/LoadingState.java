/*
 * Singleton UpdateState for the loading phase: isLoading is true and resolve returns its flag
 * unchanged. Equality is by type, so any LoadingState equals INSTANCE and shares its fixed hash
 * code.
 */
package app.main;

public final class LoadingState implements UpdateState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override // app.main.UpdateState
    public boolean resolve(boolean z) {
        return z;
    }

    @Override // app.main.UpdateState
    public boolean isLoading() {
        return true;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState);
    }

    public int hashCode() {
        return -1693076759;
    }

    public String toString() {
        return "Loading";
    }
}
