/*
 * Function0 that passes app.analytics.Chat.INSTANCE to the captured action and returns Unit; kind
 * 0 and every other kind make the same call.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UnitCallback implements Function0 {
    public final int kind;

    /**
     * action must be non-null, since invoke calls it without a check.
     */
    public UnitCallback(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }
    public final Function1 action;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                app.analytics.Chat unit = app.analytics.Chat.INSTANCE;
                action.invoke(unit);
                return Unit.INSTANCE;
            }
            default: break;
        }
        app.analytics.Chat unit = app.analytics.Chat.INSTANCE;
        action.invoke(unit);
        return Unit.INSTANCE;
    }
}
