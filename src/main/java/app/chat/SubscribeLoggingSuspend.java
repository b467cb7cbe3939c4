/*
 * Coroutine body used as an onStart action. It writes one info line through Timber and returns
 * Unit. It carries no state, so create simply builds a fresh instance.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Logs once the side effect flow has been subscribed to.
 */
public final class SubscribeLoggingSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
	@Override
	public final Continuation create(Object value, Continuation completion) {
		// The FlowCollector passed in is discarded; the body only logs.
		return new SubscribeLoggingSuspend(2, completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		SubscribeLoggingSuspend continuation =
				(SubscribeLoggingSuspend) create((FlowCollector) p1, (Continuation) p2);
		continuation.invokeSuspend(Unit.INSTANCE);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure($result);
		timber.log.Timber.i("Subscribed to instance side effects");
		return Unit.INSTANCE;
	}

	/**
	 * Callers pass 2 so the lambda matches the two-argument invoke it implements.
	 */
	public SubscribeLoggingSuspend(int arity, Continuation completion) {
		super(arity, completion);
	}
}
