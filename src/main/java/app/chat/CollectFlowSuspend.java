/*
 * Coroutine body that, when run with a CoroutineScope, starts a background collection of the view
 * model's UI state and returns without suspending. The state flow is wrapped in a
 * FlowCollectorAdapter of kind 0. That is filtered by distinctUntilChanged, passed through a
 * DelayedVisibilityCollector built from the Syntax collector, and launched in the given scope.
 * invoke builds a fresh instance through create, which stores the scope in source, then runs
 * invokeSuspend once.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import org.orbitmvi.orbit.syntax.Syntax;

/**
 * Collects the view model's UI state flow into the given collector within the receiving scope.
 */
public final class CollectFlowSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Set only by create; invokeSuspend casts it to CoroutineScope, so it must hold one before the
	 * body runs.
	 */
	public Object source;
	public final AiChatViewModel stateHolder;
	public final Syntax collector;

	public CollectFlowSuspend(AiChatViewModel stateHolder, Syntax collector, Continuation completion) {
		super(2, completion);
		this.stateHolder = stateHolder;
		this.collector = collector;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		CollectFlowSuspend continuation = new CollectFlowSuspend(stateHolder, collector, completion);
		continuation.source = value;
		return continuation;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		CollectFlowSuspend continuation =
				(CollectFlowSuspend) create((CoroutineScope) p1, (Continuation) p2);
		continuation.invokeSuspend(Unit.INSTANCE);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure($result);
		CoroutineScope scope = (CoroutineScope) source;
		StateFlow state = stateHolder.uiState.getStateFlow();
		// Equal consecutive states are collapsed here, so the visibility collector sees only
		// changed values.
		Flow model = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new FlowCollectorAdapter(state, 0));
		DelayedVisibilityCollector delayedVisibilityCollector = new DelayedVisibilityCollector(collector, null);
		// launchIn starts collection as a job in scope and returns at once, so this body never
		// suspends; collection stops when the scope is cancelled.
		kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(model, delayedVisibilityCollector), scope);
		return Unit.INSTANCE;
	}
}
