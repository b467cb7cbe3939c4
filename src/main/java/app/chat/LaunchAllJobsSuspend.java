/*
 * Coroutine body that, given a CoroutineScope, hands seven job coroutines, each bound to the same
 * view model, to L8.I_2.x one after another, then returns Unit without suspending. The order is
 * ClearCacheJob, StartSessionJob, ChatPreloadJob, ChatSyncJob, ChatRefreshJob, ChatLoadJob,
 * ChatSaveJob.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches all background jobs of the view model in the receiving scope.
 */
public final class LaunchAllJobsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Set by create from the invoke receiver; cast to CoroutineScope in invokeSuspend.
	 */
	public Object scope;
	public final AiChatViewModel stateHolder;

	public LaunchAllJobsSuspend(final AiChatViewModel stateHolder, final Continuation completion) {
		super(2, completion);
		this.stateHolder = stateHolder;
	}

	@Override
	public final Continuation create(final Object value, final Continuation completion) {
		final LaunchAllJobsSuspend continuation = new LaunchAllJobsSuspend(stateHolder,
				completion);
		continuation.scope = value;
		return continuation;
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		final LaunchAllJobsSuspend continuation =
				(LaunchAllJobsSuspend) create((CoroutineScope) p1, (Continuation) p2);
		continuation.invokeSuspend(Unit.INSTANCE);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invokeSuspend(final Object $result) {
		final CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure($result);
		final CoroutineScope scope = (CoroutineScope) this.scope;
		// Each call passes the scope, null, a new job with a null completion, and the constant 3.
		// invokeSuspend ignores what x returns and does not wait on it, so it returns right after
		// the seventh call.
		L8.I_2.x(scope, null, new ClearCacheJob(stateHolder, null), 3);
		L8.I_2.x(scope, null, new StartSessionJob(stateHolder, null), 3);
		L8.I_2.x(scope, null, new ChatPreloadJob(stateHolder, null), 3);
		L8.I_2.x(scope, null, new ChatSyncJob(stateHolder, null), 3);
		L8.I_2.x(scope, null, new ChatRefreshJob(stateHolder, null), 3);
		L8.I_2.x(scope, null, new ChatLoadJob(stateHolder, null), 3);
		L8.I_2.x(scope, null, new ChatSaveJob(stateHolder, null), 3);
		return Unit.INSTANCE;
	}
}
