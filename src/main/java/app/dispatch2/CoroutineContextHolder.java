package app.dispatch2;

import kotlin.jvm.functions.Function2;

/**
 * An intent that Scheduler.startSession runs: a suspend block on the container context, as Kotlin
 * compiles it (receiver, continuation).
 */
public interface CoroutineContextHolder extends Function2<Object, Object, Object> {
}
