/*
 * Runs one of two Activity actions chosen by $r8$classId. Selector 0 calls w1.c_2.P with the int
 * resId, the activity and a fixed URL string. Any other selector shows an error Toast.
 */
package app.login;

import kotlin.Unit;

import android.app.Activity;
import android.widget.Toast;
import kotlin.jvm.functions.Function0;

public final class SignupActions implements Function0 {
    public final int $r8$classId;
    public final Activity activity;

    public SignupActions(Activity activity, int i) {
        this.$r8$classId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            case 0: {
                final int resId = 2131820678;
                final Activity activity = this.activity;
                // Branch 0 does nothing when the activity is null.
                if (activity != null) {
                    w1.c_2.P(resId, activity, "https://company.example/web/passwordReset");
                }
                return Unit.INSTANCE;
            }
            default: {
                final Activity activity = this.activity;
                // Duration 1 is the value of Toast.LENGTH_LONG.
                final Toast toast = Toast.makeText(activity, "Error occurred during signup", 1);
                toast.show();
                return Unit.INSTANCE;
            }
        }
    }
}
