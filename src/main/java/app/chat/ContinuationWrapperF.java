/*
 * Continuation bound to a G.S_2 owner: each resume stores the value in result, marks
 * continuationLabel and calls owner.d(null, this) again.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapperF extends ContinuationImpl {
    public final G.S_2 owner;
    public Object result;
    public int continuationLabel;

    public ContinuationWrapperF(G.S_2 owner,
                                Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // (int)2147483648L is Integer.MIN_VALUE, so this sets only the sign bit and keeps the
        // lower bits.
        continuationLabel |= (int)2147483648L;
        return owner.d(null,  this);
    }
}
