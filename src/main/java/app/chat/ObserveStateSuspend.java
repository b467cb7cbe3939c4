package app.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Forwards the view model's side effects to the collector and logs the subscription.
 */
public final class ObserveStateSuspend extends SuspendLambda implements Function2 {
	public Object source;
	public final ChatViewModel stateHolder;
	public final R9.i_2 collector;

	public ObserveStateSuspend(ChatViewModel stateHolder, R9.i_2 collector, Continuation completion) {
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
		i9.a_2.E($result);
		CoroutineScope scope = (CoroutineScope) source;
		ChatViewModel stateHolder = this.stateHolder;
		// Reads field g of the view model's machine; each value passes through
		// SideEffectContinuation before reaching the collector.
		O8.a0_2 flow = ChatViewModel.getMachine(stateHolder).g;
		SideEffectContinuation sideEffectCollector = new SideEffectContinuation(stateHolder, collector, null);
		O8.w_2 event = new O8.w_2(flow, sideEffectCollector, 3);
		// The logging stage is attached with the two-argument O8.w_2 constructor, not the
		// three-argument form used for the side effect stage.
		SubscribeLoggingSuspend subscribeLogging = new SubscribeLoggingSuspend(2, null);
		// Only the outermost stage is given the scope; the body returns Unit without suspending.
		O8.g0_2.q(new O8.w_2(event, subscribeLogging), scope);
		return Unit.INSTANCE;
	}
}
