/*
 * Resume point for the suspending call collector.d. It records the resumed result, sets the sign
 * bit of resultLabel, then calls d again with itself so that call can continue.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
	public final G.S_2 collector;
	public Object result;
	public int resultLabel;

	public CollectorContinuation(G.S_2 collector, Continuation completion) {
		super(completion);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// Marks the continuation as resumed before re-entering the collector.
		this.resultLabel |= Integer.MIN_VALUE;
		return collector.d(null, this);
	}
}
