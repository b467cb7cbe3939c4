package app.stream;

import kotlin.jvm.functions.Function2;

/**
 * An intent that Scheduler.startStream runs inline: a suspend block on the container context, as
 * Kotlin compiles it (receiver, continuation).
 */
public interface StateFlowHolder extends Function2<Object, Object, Object> {
}
