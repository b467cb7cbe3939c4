/*
 * Coroutine body that, given a CoroutineScope, starts collecting a flow read from the view model's
 * machine and returns without suspending. Each emitted value passes through a
 * SideEffectContinuation bound to the view model and the Syntax collector. onStart attaches a
 * SubscribeLoggingSuspend that runs when collection begins. The resulting flow is launched in the
 * scope, so collection lasts as long as that scope.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.orbitmvi.orbit.syntax.Syntax;
import kotlinx.coroutines.flow.Flow;

/**
 * Forwards the view model's side effects to the collector and logs the subscription.
 */
public final class ObserveStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Filled by create from the invoke receiver; must be a CoroutineScope when the body runs.
	 */
	public Object source;
	public final AiChatViewModel stateHolder;
	public final Syntax collector;

	public ObserveStateSuspend(AiChatViewModel stateHolder, Syntax collector, Continuation completion) {
		super(2, completion);
		this.stateHolder = stateHolder;
		this.collector = collector;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		ObserveStateSuspend continuation = new ObserveStateSuspend(stateHolder, collector, completion);
		continuation.source = value;
		return continuation;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		ObserveStateSuspend continuation =
				(ObserveStateSuspend) create((CoroutineScope) p1, (Continuation) p2);
		continuation.invokeSuspend(Unit.INSTANCE);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure($result);
		CoroutineScope scope = (CoroutineScope) source;
		AiChatViewModel stateHolder = this.stateHolder;
		Flow flow = AiChatViewModel.getMachine(stateHolder).g;
		SideEffectContinuation sideEffectCollector = new SideEffectContinuation(stateHolder, collector, null);
		Flow event = kotlinx.coroutines.flow.FlowKt.onEach(flow, sideEffectCollector);
		// Arity 2 matches the collector-and-continuation pair that onStart invokes it with.
		SubscribeLoggingSuspend subscribeLogging = new SubscribeLoggingSuspend(2, null);
		// onStart wraps the onEach flow, so the log line is written before any side effect reaches
		// the collector.
		kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onStart(event, subscribeLogging), scope);
		return Unit.INSTANCE;
	}
}
