/*
 * Starts sign-in by calling GoogleSignInViewModel.signIn with the stored activity, the onDismiss
 * callback and a new SignInErrorAction over the AppState. The two branches differ only in that
 * action's selector: 1 for selector 0 and 4 otherwise. SignInErrorAction shows the same snackbar
 * text for both.
 */
package app.login;

import kotlin.Unit;

import app.main.AppState;
import kotlin.jvm.functions.Function0;

public final class DialogOpener implements Function0 {
    public final int $r8$classId;
    public final androidx.activity.ComponentActivity dialogState;
    public final GoogleSignInViewModel screen;
    public final Function0 onDismiss;
    public final AppState viewModel;

    /**
     * All four objects are stored as given. Only dialogState is checked for null later.
     */
    public DialogOpener(androidx.activity.ComponentActivity dialogState, GoogleSignInViewModel googleSignInViewModel, Function0 onDismiss,
                        AppState appState, int i) {
        this.$r8$classId = i;
        this.dialogState = dialogState;
        this.screen = googleSignInViewModel;
        this.onDismiss = onDismiss;
        this.viewModel = appState;
    }

    @Override
    public final Object invoke() {
        androidx.activity.ComponentActivity dialogState;
        switch ($r8$classId) {
            case 0:
                dialogState = this.dialogState;
                // With a null activity nothing is called, but Unit is still returned.
                if (dialogState != null) {
                    this.screen.signIn(dialogState, this.onDismiss, new SignInErrorAction(
                            this.viewModel, 1));
                }
                return Unit.INSTANCE;
            default:
                dialogState = this.dialogState;
                if (dialogState != null) {
                    this.screen.signIn(dialogState, this.onDismiss, new SignInErrorAction(
                            this.viewModel, 4));
                }
                return Unit.INSTANCE;
        }
    }
}
