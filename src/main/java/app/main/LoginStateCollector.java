package app.main;

import a7.C_2;
import app.navigation2.OnboardingRoute;
import t3.A_2;
import app.instances.ui.NavigationClickHandler;

/**
 * Reacts to each login value. On logout, it navigates to onboarding only when navController.b.h()
 * is non-null.
 */
public final class LoginStateCollector extends g7.i_2 implements n7.n_2 {
    public boolean loggedIn;
    public final AppState viewModel;

    public LoginStateCollector(AppState appState, e7.c_2 continuation) {
        super(2, continuation);
        this.viewModel = appState;
    }

    @Override // n7.n_2
    public final Object invoke(Object obj, Object obj2) {
        // invoke always returns unit and discards anything invokeSuspend returns.
        LoginStateCollector loginStateCollector = (LoginStateCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (e7.c_2) obj2);
        C_2 unit = C_2.a;
        loginStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // g7.a_2
    public final e7.c_2 create(Object obj, e7.c_2 continuation) {
        LoginStateCollector loginStateCollector = new LoginStateCollector(this.viewModel, continuation);
        loginStateCollector.loggedIn = ((Boolean) obj).booleanValue();
        return loginStateCollector;
    }

    @Override // g7.a_2
    public final Object invokeSuspend(Object obj) {
        f7.a_2 suspended = f7.a_2.COROUTINE_SUSPENDED;
        i9.a_2.E(obj);
        boolean isLoggedIn = this.loggedIn;
        W9.a_2.a.f("isLoggedIn: " + isLoggedIn);
        // Only a false value can navigate; a true value is just logged.
        if (!isLoggedIn && this.viewModel.navController.b.h() != null) {
            A_2 navOptions = i7.b_2.v(new NavigationClickHandler(this.viewModel, 3));
            OnboardingRoute onboardingRoute = OnboardingRoute.INSTANCE;
            AppState appState = this.viewModel;
            t3.x.b(appState.navController, onboardingRoute, navOptions, 4);
        }
        return C_2.a;
    }
}
