/*
 * Coroutine body that, given a CoroutineScope, wires the subscription service's tier flow into two
 * per-value handlers and starts collecting it in that scope. Each emitted tier first passes
 * through a ValueMapper built from the Syntax collector, then through a ViewModelInitContinuation
 * bound to the view model. Both are attached with onEach, so they run in that order for every
 * value. The body never suspends: launchIn returns its job immediately and invokeSuspend returns
 * Unit.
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
 * Maps the subscription flow through the collector and hands each value to the view model.
 */
public final class CollectPipelineSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Receives the value handed to create; it must be a CoroutineScope before invokeSuspend runs.
	 */
	public Object source;
	public final AiChatViewModel stateHolder;
	public final Syntax collector;

	public CollectPipelineSuspend(AiChatViewModel stateHolder, Syntax collector, Continuation completion) {
		super(2, completion);
		this.stateHolder = stateHolder;
		this.collector = collector;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		CollectPipelineSuspend continuation = new CollectPipelineSuspend(stateHolder, collector, completion);
		continuation.source = value;
		return continuation;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		CollectPipelineSuspend continuation =
				(CollectPipelineSuspend) create((CoroutineScope) p1, (Continuation) p2);
		continuation.invokeSuspend(Unit.INSTANCE);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure($result);
		CoroutineScope scope = (CoroutineScope) source;
		AiChatViewModel stateHolder = this.stateHolder;
		Flow subscriptionFlow = stateHolder.subscriptionService.getSubscriptionTier();
		ValueMapper valueMapper = new ValueMapper(collector, null);
		Flow event = kotlinx.coroutines.flow.FlowKt.onEach(subscriptionFlow, valueMapper);
		ViewModelInitContinuation viewModelInitContinuation = new ViewModelInitContinuation(stateHolder, null);
		// The second onEach wraps the first, so for each tier the ValueMapper finishes before the
		// ViewModelInitContinuation runs; both stop when scope is cancelled.
		kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(event, viewModelInitContinuation), scope);
		return Unit.INSTANCE;
	}
}
