/*
 * Coroutine body invoked with a Syntax receiver. When run, it passes the view model's
 * viewModelScope and a new LaunchAllJobsSuspend to L8.I_2.x, then returns Unit. The scope used
 * comes from ViewModelKt.getViewModelScope, not from the receiver. Whatever LaunchAllJobsSuspend
 * starts is therefore tied to the view model's scope.
 */
package app.chat;

import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.Syntax;

/**
 * Starts the job launcher in the view model's own scope.
 */
public final class LifecycleLaunchSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
	public final AiChatViewModel stateHolder;

	public LifecycleLaunchSuspend(AiChatViewModel stateHolder, Continuation completion) {
		super(2, completion);
		this.stateHolder = stateHolder;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		// The Syntax value is discarded: unlike the sibling lambdas no receiver is stored, because
		// the body needs only stateHolder.
		return new LifecycleLaunchSuspend(stateHolder, completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		LifecycleLaunchSuspend continuation =
				(LifecycleLaunchSuspend) create((Syntax) p1, (Continuation) p2);
		continuation.invokeSuspend(Unit.INSTANCE);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure($result);
		AiChatViewModel viewModel = stateHolder;
		// The constant 3 and the null second argument match the calls LaunchAllJobsSuspend itself
		// makes to x.
		L8.I_2.x(ViewModelKt.getViewModelScope(viewModel), null,
				new LaunchAllJobsSuspend(viewModel, null), 3);
		return Unit.INSTANCE;
	}
}
