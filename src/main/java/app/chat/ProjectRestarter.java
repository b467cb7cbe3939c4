/*
 * Suspend lambda run with an Orbit Syntax that launches an ErrorDisplayAction on the view model's
 * InstanceSession and then tracks the AppRestarted analytics event.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.Syntax;

public final class ProjectRestarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public ProjectRestarter(AiChatViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Syntax argument is only cast. create never stores it.
        ProjectRestarter restarter = (ProjectRestarter) create((Syntax) obj, (Continuation) obj2);
        return restarter.invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProjectRestarter(model, completion);
    }
    @Override public final Object invokeSuspend(Object obj) {
        CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both steps share one try, so a failure in getMachine or launchIn skips the analytics
        // event; every exception is logged and swallowed.
        try {
            app.chat2.InstanceSession session = AiChatViewModel.getMachine(model);
            // The action is built with the same session it is launched on.
            session.launchIn(new app.chat2.ErrorDisplayAction(session, null));
            model.instanceAnalytics.track(app.analytics.AppRestarted.INSTANCE);
        } catch (Exception e) {
            timber.log.Timber.e(e, "error restarting project");
        }
        return Unit.INSTANCE;
    }


    public final AiChatViewModel model;
}
