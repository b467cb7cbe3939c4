package app.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Collects the source flow through a collector wrapper chosen by kind.
 */
public final class FlowCollectorAdapter implements O8.h_2 {
	public final O8.s0_2 source;
	public final int kind;

	public FlowCollectorAdapter(final O8.s0_2 source, final int kind) {
		this.kind = kind;
		super();
		this.source = source;
	}

	@Override
	public final Object b(final O8.i_2 collector, Continuation completion) {
		G.S_2 adapted;
		// Kind 0 wraps with 2; any other kind, negatives included, wraps with 3.
		switch (this.kind) {
			case 0:
				adapted = new G.S_2(collector, 2);
				break;
			default:
				adapted = new G.S_2(collector, 3);
				break;
		}

		// Any result other than suspension is reported as Unit, so the source's own return value
		// is dropped.
		if (this.source.b(adapted, completion) != CoroutineSingletons.COROUTINE_SUSPENDED) {
			return Unit.INSTANCE;
		}

		return CoroutineSingletons.COROUTINE_SUSPENDED;
	}
}
