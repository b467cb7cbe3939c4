/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key whose handleException
 * does nothing, so any exception routed to it is dropped silently.
 */
package M8;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class b_2 extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private volatile Object _preHandler = this;

    public b_2() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {}
}
