package app.login;

/**
 * Holds one callback, fixed at construction.
 */
public final class ActionHolder {
    public final n7.a_2 action;

    public ActionHolder(n7.a_2 action) {
        this.action = action;
    }
}
