package app.dispatch2;

import app.stream.StateFlowHolder;
import kotlin.coroutines.Continuation;
import O8.h_2;
import O8.s0_2;

public interface Scheduler {
    public h_2 getMainScope();
    public h_2 getIoScope();
    public s0_2 getMainDispatcher();
    public s0_2 getDefaultDispatcher();
    /**
     * The Object return and the trailing Continuation follow the Kotlin suspend-function calling
     * convention.
     */
    public Object startSession(CoroutineContextHolder command, Continuation callback);
    public Object startStream(StateFlowHolder handler, Continuation callback);
}
