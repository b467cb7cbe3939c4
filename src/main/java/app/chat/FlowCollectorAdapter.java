/*
 * Flow that wraps a StateFlow. On collect, it wraps the downstream collector in a G.S_2 whose
 * second argument is 2 for kind 0 and 3 for any other kind, then collects the StateFlow into it.
 */
package app.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Collects the source flow through a collector wrapper chosen by kind.
 */
public final class FlowCollectorAdapter implements Flow {
	public final StateFlow source;
	public final int kind;

	public FlowCollectorAdapter(final StateFlow source, final int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object collect(final FlowCollector collector, Continuation completion) {
		G.S_2 adapted;
		switch (this.kind) {
			case 0:
				adapted = new G.S_2(collector, 2);
				break;
			default:
				adapted = new G.S_2(collector, 3);
				break;
		}

		// A suspended inner collect is passed on as COROUTINE_SUSPENDED; any other return is
		// reported as Unit, dropping the inner value.
		if (this.source.collect(adapted, completion) != CoroutineSingletons.COROUTINE_SUSPENDED) {
			return Unit.INSTANCE;
		}

		return CoroutineSingletons.COROUTINE_SUSPENDED;
	}
}
