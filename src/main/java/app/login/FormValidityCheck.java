/*
 * Computes one of three Boolean checks over a SignupViewModel's email, password and
 * confirm-password fields, chosen by $r8$classId.
 */
package app.login;

import kotlin.jvm.functions.Function0;

public final class FormValidityCheck implements Function0 {
    public final int $r8$classId;

    public FormValidityCheck(SignupViewModel signupViewModel, int i) {
        this.$r8$classId = i;
        this.state = signupViewModel;
    }

    public final SignupViewModel state;

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            case 0:
                // Only text longer than four characters can fail. "abcd" gives false, while
                // "abcde", which does not match EMAIL_ADDRESS, gives true.
                return Boolean.valueOf(this.state.getEmailState().getText().length() > 4 && !android.util.Patterns.EMAIL_ADDRESS.matcher(
                        this.state.getEmailState().getText()).matches());
            case 1:
                // A password of length 3 gives true, while lengths 0 and 6 give false.
                return Boolean.valueOf(this.state.getPasswordState().getText().length() > 0 && this.state.getPasswordState().getText().length() < 6);
            default:
                // Any other selector gives true only when all three fields are non-empty and both
                // error getters return null.
                return Boolean.valueOf(this.state.getEmailState().getText().length() > 0 && this.state.getPasswordState().getText().length() > 0 && this.state.getConfirmPasswordState().getText().length() > 0 && this.state.getEmailError() == null && this.state.getPasswordError() == null);
        }
    }
}
