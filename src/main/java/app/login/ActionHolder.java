/*
 * Wraps one Function0, set once by the constructor, in a public final field.
 */
package app.login;

import kotlin.jvm.functions.Function0;

public final class ActionHolder {
    public final Function0 action;

    public ActionHolder(Function0 action) {
        this.action = action;
    }
}
