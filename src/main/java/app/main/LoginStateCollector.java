/*
 * Suspend lambda run for each login-state value. It logs the value and, when the user is logged
 * out, sends the AppState's navigation controller to the onboarding route with options that clear
 * the back stack. invoke makes a fresh copy per value through create and runs its body at once,
 * and the body never suspends.
 */
package app.main;

import kotlin.ResultKt;
import kotlin.Unit;
import app.navigation2.OnboardingRoute;
import androidx.navigation.NavOptions;
import app.instances.ui.NavigationClickHandlerKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoginStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean loggedIn;
    public final AppState viewModel;

    public LoginStateCollector(AppState appState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appState;
    }

    @Override // n7.n_2
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance, so the loggedIn value of one emission never leaks into
        // another.
        LoginStateCollector loginStateCollector = (LoginStateCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loginStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // g7.a_2
    public final Continuation create(Object obj, Continuation continuation) {
        LoginStateCollector loginStateCollector = new LoginStateCollector(this.viewModel, continuation);
        loginStateCollector.loggedIn = ((Boolean) obj).booleanValue();
        return loginStateCollector;
    }

    @Override // g7.a_2
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean isLoggedIn = this.loggedIn;
        timber.log.Timber.i("isLoggedIn: " + isLoggedIn);
        // Navigation needs a current back stack entry; with none, a logged-out value is only
        // logged. Example: false with an entry present navigates to onboarding, while true never
        // navigates.
        if (!isLoggedIn && this.viewModel.getNavController().getCurrentBackStackEntry() != null) {
            NavOptions navOptions = i7.b_2.v((kotlin.jvm.functions.Function1) NavigationClickHandlerKt.clearBackStackOptions(this.viewModel));
            OnboardingRoute onboardingRoute = OnboardingRoute.INSTANCE;
            AppState appState = this.viewModel;
            appState.getNavController().navigate(onboardingRoute, navOptions);
        }
        return Unit.INSTANCE;
    }
}
