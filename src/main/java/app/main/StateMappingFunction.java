/*
 * Three-argument suspend function that combines a boolean with an UpdateState by asking the state
 * to resolve the flag. With LoadingState or UpdateNecessaryState the result is the flag itself,
 * boxed as a Boolean.
 */
package app.main;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class StateMappingFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean flag;
    public UpdateState state;

    public StateMappingFunction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // n7.o_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = (Boolean) obj;
        UpdateState updateState = (UpdateState) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call holds the two inputs, so calls never share a flag or a state.
        StateMappingFunction stateMappingFunction = new StateMappingFunction(3, continuation);
        stateMappingFunction.flag = z;
        stateMappingFunction.state = updateState;
        return stateMappingFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override // g7.a_2
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Example: true with LoadingState yields true, and false with UpdateNecessaryState yields
        // false.
        return this.state.resolve(this.flag);
    }
}
