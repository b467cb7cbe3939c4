/*
 * Suspend lambda that calls stop on the view model's availabilityChecker when run; create keeps
 * only the model and drops the scope.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProjectStopper extends SuspendLambda implements Function2<Object, Object, Object> {
    public ProjectStopper(AiChatViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    /**
     * Constructor without a completion; create supplies one for the running copy.
     */
    public ProjectStopper(AiChatViewModel model) {
        this(model, null);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProjectStopper(model, completion);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) { return ((ProjectStopper) create((CoroutineScope) obj,
            (Continuation) obj2)).invokeSuspend(Unit.INSTANCE); }
    @Override public final Object invokeSuspend(Object obj) { CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
        // Not wrapped in try/catch, so an exception from stop reaches whoever invoked this lambda.
        model.availabilityChecker.stop();
    return Unit.INSTANCE; }
    public final AiChatViewModel model;
}
