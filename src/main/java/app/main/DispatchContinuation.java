/*
 * Resume state for StateCollector.emit, holding the label and result that let emit continue where
 * it suspended.
 */
package app.main;

import ui.StateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StateCollector this$0;

    public DispatchContinuation(StateCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override // g7.a_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so emit reuses this object's saved state instead of
        // starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
