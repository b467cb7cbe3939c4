package app.main;

import a7.C_2;

public final class StateMappingFunction extends g7.i_2 implements n7.o_2 {
    public boolean flag;
    public UpdateState state;

    public StateMappingFunction(int i, e7.c_2 continuation) {
        super(i, continuation);
    }

    @Override // n7.o_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A null obj throws NullPointerException when unboxed.
        boolean z = (Boolean) obj;
        UpdateState updateState = (UpdateState) obj2;
        e7.c_2 continuation = (e7.c_2) obj3;
        // Each call builds a fresh instance, so separate invocations share no flag or state.
        StateMappingFunction stateMappingFunction = new StateMappingFunction(3, continuation);
        stateMappingFunction.flag = z;
        stateMappingFunction.state = updateState;
        return stateMappingFunction.invokeSuspend(C_2.a);
    }

    @Override // g7.a_2
    public final Object invokeSuspend(Object obj) {
        f7.a_2 suspended = f7.a_2.COROUTINE_SUSPENDED;
        i9.a_2.E(obj);
        // Both shown states return flag unchanged.
        return this.state.resolve(this.flag);
    }
}
