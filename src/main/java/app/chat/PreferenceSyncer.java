/*
 * Suspend lambda that, when run, reports the pager's settled page to inner as a ChatTab looked up
 * in ChatTab.byKey, tagged with TabSwiped.INSTANCE.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PreferenceSyncer extends SuspendLambda implements Function2<Object, Object, Object> {
    public PreferenceSyncer(Function2 inner, androidx.compose.foundation.pager.PagerState key,
                            Continuation completion) {
        // Arity 2 matches Function2: invoke takes the scope and the continuation.
        super(2, completion);
        this.inner = inner;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The CoroutineScope passed to create is discarded; invokeSuspend needs only the captured
        // inner and key, so each run gets a copy sharing both.
        return new PreferenceSyncer(inner, key, completion);
    }
    @Override
    public final Object invoke(Object p1, Object p2) { return ((PreferenceSyncer) create((CoroutineScope) p1,
            (Continuation) p2)).invokeSuspend(Unit.INSTANCE); }
    @Override public final Object invokeSuspend(Object obj) { CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
        // key.getSettledPage() is read when the lambda runs, not when it is built, so the lookup sees the key's
        // latest value.
        inner.invoke(ChatTab.byKey.get(key.getSettledPage()), TabSwiped.INSTANCE);
    return Unit.INSTANCE; }

    public final Function2 inner;
    public final androidx.compose.foundation.pager.PagerState key;
}
