package app.login;

import a7.C_2;

import app.main.AppState;

/**
 * Starts sign-in with the dialog state. The two ids differ only in which SignInErrorAction id
 * handles errors, and both show the same message.
 */
public final class DialogOpener implements n7.a_2 {
    public final int $r8$classId;
    public final Y.m_2 dialogState;
    public final GoogleSignInViewModel screen;
    public final n7.a_2 onDismiss;
    public final AppState viewModel;

    public DialogOpener(Y.m_2 dialogState, GoogleSignInViewModel googleSignInViewModel, n7.a_2 onDismiss,
                        AppState appState, int i) {
        this.$r8$classId = i;
        this.dialogState = dialogState;
        this.screen = googleSignInViewModel;
        this.onDismiss = onDismiss;
        this.viewModel = appState;
    }

    @Override
    public final Object invoke() {
        Y.m_2 dialogState;
        switch ($r8$classId) {
            case 0:
                dialogState = this.dialogState;
                // Without dialog state nothing happens, and no error is reported.
                if (dialogState != null) {
                    this.screen.signIn(dialogState, this.onDismiss, new SignInErrorAction(
                            this.viewModel, 1));
                }
                return C_2.a;
            default:
                dialogState = this.dialogState;
                if (dialogState != null) {
                    this.screen.signIn(dialogState, this.onDismiss, new SignInErrorAction(
                            this.viewModel, 4));
                }
                return C_2.a;
        }
    }
}
