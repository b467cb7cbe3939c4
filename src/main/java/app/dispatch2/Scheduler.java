/*
 * Contract exposing two Flow scopes and two StateFlow dispatchers, plus two suspend-style entry
 * points that take a Continuation and return either their result or a suspension marker.
 */
package app.dispatch2;

import app.stream.StateFlowHolder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface Scheduler {
    public Flow getMainScope();
    public Flow getIoScope();
    public StateFlow getMainDispatcher();
    public StateFlow getDefaultDispatcher();
    public Object startSession(CoroutineContextHolder command, Continuation callback);
    public Object startStream(StateFlowHolder handler, Continuation callback);
}
