/*
 * Computes one of three Boolean checks over a LoginViewModel's auth text and password, chosen by
 * $r8$classId. The result is boxed because invoke returns Object.
 */
package app.login;

import kotlin.jvm.functions.Function0;

public final class PasswordValidationCheck implements Function0 {
    public final int $r8$classId;
    public final LoginViewModel state;

    public PasswordValidationCheck(LoginViewModel state, int i) {
        this.$r8$classId = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            case 0: {
                LoginViewModel state = this.state;
                boolean invalid;
                // Text of length 5 that does not match EMAIL_ADDRESS is reported invalid, but text
                // of length 4 or less never is.
                if (state.getAuthState().getText().length() > 4) {
                    CharSequence email = state.getAuthState().getText();
                    if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        invalid = true;
                    } else {
                        invalid = false;
                    }
                } else {
                    invalid = false;
                }
                return invalid;
            }
            case 1: {
                LoginViewModel state = this.state;
                // True for a non-empty password under six characters, so length 5 gives true and
                // length 6 gives false.
                return state.getPasswordHolder().getText().length() > 0 && state.getPasswordHolder().getText().length() < 6;
            }
            default: {
                LoginViewModel state = this.state;
                // When reached, both state values are unboxed as Boolean, so each must hold a
                // non-null Boolean. The result is true only when both texts are non-empty and both
                // values are false.
                return state.getAuthState().getText().length() > 0 && state.getPasswordHolder().getText().length() > 0
                        && !(Boolean) state.getUsernameState().getValue() && !(Boolean) state.getPasswordState().getValue();
            }
        }
    }
}
