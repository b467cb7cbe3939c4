/*
 * Suspend lambda run against an Orbit Syntax that closes the view model's socket when the current
 * chat state carries a session. invoke builds a fresh copy through create, which stores the Syntax
 * in input, and then runs invokeSuspend on that copy. invokeSuspend reads the state from that
 * Syntax and calls closeSocket on the machine.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.Syntax;

public final class ConnectionCloser extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectionCloser) create((Syntax) obj,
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
        ResultKt.throwOnFailure(obj);
        Syntax context = (Syntax) input;

        // Any exception from reading the state or closing the socket is logged with Timber and
        // swallowed, so the lambda still returns Unit.
        try {
            ChatState chatState = (ChatState) context.getState();

            // With a zero-length session id the machine is never fetched and closeSocket is
            // skipped.
            if (chatState.getInstance().getSessionId().length() > 0) {
                AiChatViewModel.getMachine(model).closeSocket();
            }
        } catch (Exception e) {
            timber.log.Timber.e(e, "error closing connection");
        }
        return Unit.INSTANCE;
    }
    public final AiChatViewModel model;
}
