package app.login;

import L8.I_2;

import O8.u0_2;

import a7.C_2;

import auth.AuthenticationRepository;

import app.instances.InstancesRepository;

import m5.O1_2;

import app.main.AppState;

import app.navigation2.SettingsScreen;

/**
 * A no-argument callback per branch: 0 to 4 show a fixed snackbar message, 5 signs out and resets
 * cached data, and 6 or above opens settings.
 */
public final class SignInErrorAction implements n7.a_2 {
    public final int $r8$classId;
    public final AppState state;

    public SignInErrorAction(AppState state, int i) {
        this.$r8$classId = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            case 0:
                AppState.showSnackbar(this.state, "Incorrect email or password");
                return C_2.a;
            case 1:
                // Ids 1 and 4 show the same message; DialogOpener uses both.
                AppState.showSnackbar(this.state, "Error signing in with Google. Please try again.");
                return C_2.a;
            case 2:
                AppState.showSnackbar(this.state, "Email address already in use");
                return C_2.a;
            case 3:
                AppState.showSnackbar(this.state, "Authentication failed");
                return C_2.a;
            case 4:
                AppState.showSnackbar(this.state, "Error signing in with Google. Please try again.");
                return C_2.a;
            case 5: {
                // The sign-out holder's b, c and d fields are cast to the repository types used
                // below.
                O1_2 lineSource = this.state.signOut;
                ((AuthenticationRepository) lineSource.b).signOut();
                InstancesRepository instancesRepository = (InstancesRepository) lineSource.d;
                u0_2 instances = instancesRepository.instances;
                b7.w_2 empty = b7.w_2.a;
                instances.getClass();
                // The instance list is replaced with the empty value, and its timestamp is cleared
                // right after so both reset together.
                instances.m(null, empty);
                instancesRepository.lastUpdated = null;
                g.k_2 scopeHolder = (g.k_2) lineSource.c;
                I_2.x(scopeHolder.b, null, new g.b_2(scopeHolder, null), 3);
                return C_2.a;
            }
            default: {
                SettingsScreen settingsScreen = SettingsScreen.INSTANCE;
                this.state.onNavigateRequest(settingsScreen);
                return C_2.a;
            }
        }
    }
}
