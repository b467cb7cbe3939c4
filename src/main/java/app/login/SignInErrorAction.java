/*
 * Runs one of several actions on an AppState, chosen by $r8$classId. Selectors 0 to 4 show a fixed
 * snackbar message, 5 signs out and resets stored data, and any other value navigates to
 * SettingsScreen.
 */
package app.login;

import L8.I_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import auth.AuthenticationRepository;

import app.instances.InstancesRepository;

import source.LineSource;

import messaging.MessageBus;

import app.main.AppState;

import app.navigation2.SettingsScreen;
import kotlin.jvm.functions.Function0;

public final class SignInErrorAction implements Function0 {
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
                this.state.showSnackbar("Incorrect email or password");
                return Unit.INSTANCE;
            // Selectors 1 and 4 show the same text, so DialogOpener's two branches produce
            // identical messages.
            case 1:
                this.state.showSnackbar("Error signing in with Google. Please try again.");
                return Unit.INSTANCE;
            case 2:
                this.state.showSnackbar("Email address already in use");
                return Unit.INSTANCE;
            case 3:
                this.state.showSnackbar("Authentication failed");
                return Unit.INSTANCE;
            case 4:
                this.state.showSnackbar("Error signing in with Google. Please try again.");
                return Unit.INSTANCE;
            case 5: {
                // The sign-out holder gives the session, the cached instances and the stored
                // preferences, each reset below.
                LineSource lineSource = this.state.getSignOut();
                lineSource.getAuthenticationRepository().signOut();
                InstancesRepository instancesRepository = lineSource.getInstancesRepository();
                MutableStateFlow instances = instancesRepository.instances;
                // The list read from b7.w_2.a becomes the new value of the instances flow.
                java.util.List empty = b7.w_2.a;
                // getClass throws NullPointerException if the repository's flow is null, before
                // setValue is reached.
                instances.getClass();
                instances.setValue(empty);
                // Clearing lastUpdated along with the list leaves the repository with no stored
                // timestamp.
                instancesRepository.lastUpdated = null;
                MessageBus preferences = lineSource.getPreferences();
                preferences.clear();
                return Unit.INSTANCE;
            }
            // Reached by selector 6 and by any other value outside 0 to 5.
            default: {
                SettingsScreen settingsScreen = SettingsScreen.INSTANCE;
                this.state.navigate(settingsScreen);
                return Unit.INSTANCE;
            }
        }
    }
}
