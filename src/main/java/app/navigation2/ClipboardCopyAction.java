/*
 * Zero-argument callback that calls navigateToStart on the AppState with the SignUp's
 * initialPrompt and returns Unit.
 */
package app.navigation2;

import app.main.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClipboardCopyAction implements Function0 {
    public final int type;
    public final AppState logger;
    public final SignUp state;

    public ClipboardCopyAction(AppState logger, SignUp state, int type) {
        this.type = type;
        this.logger = logger;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default branch make the identical call, so the value of type never
        // changes what happens; initialPrompt is read at invoke time, not when the callback is
        // built.
        switch (this.type) {
            case 0:
                String navController = this.state.initialPrompt;
                this.logger.navigateToStart(navController);
                return Unit.INSTANCE;
            default:
                String navController2 = this.state.initialPrompt;
                this.logger.navigateToStart(navController2);
                return Unit.INSTANCE;
        }
    }
}
