/*
 * Uncaught-exception handler that logs each throwable through Logger.instance, then passes it to
 * the wrapped handler. When the wrapped handler is null, the exception is only logged.
 */
package app.di;

import logging.Logger;

public final class LoggingExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public LoggingExceptionHandler(final Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(final Thread thread, final Throwable throwable) {
        Logger.instance.error(throwable, "uncaught exception");

        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
