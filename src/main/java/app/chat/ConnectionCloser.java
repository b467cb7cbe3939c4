package app.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConnectionCloser extends SuspendLambda implements Function2 {
    public Object input;


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectionCloser) create((R9.i_2) obj,
               (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ConnectionCloser(AiChatViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ConnectionCloser connectionCloser = new ConnectionCloser(model, completion);
        connectionCloser.input = value;
        return connectionCloser;
    }

    @Override public final Object invokeSuspend(Object obj) {
        CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        i9.a_2.E(obj);
        // input is the holder passed to invoke, and its a() gives the current ChatState.
        R9.i_2 context = (R9.i_2) input;

        try {
            ChatState chatState = (ChatState) context.a();

            // closeSocket runs only for a non-empty sessionId. A null sessionId throws a
            // NullPointerException here, which the catch below logs.
            if (chatState.instance.sessionId.length() > 0) {
                AiChatViewModel.getMachine(model).closeSocket();
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so the lambda always completes with Unit.
            W9.a_2.a.d(e, "error closing connection");
        }
        return Unit.INSTANCE;
    }
    public final AiChatViewModel model;
}
