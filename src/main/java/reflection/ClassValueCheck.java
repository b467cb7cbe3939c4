/*
 * Static check whose outcome is a Boolean: TRUE when loading java.lang.ClassValue succeeds, FALSE
 * when any Throwable is raised.
 */
package reflection;

import kotlin.ResultKt;
import kotlin.Result;

public abstract class ClassValueCheck {
    public static final int MARKER = 0;

    // Probes whether java.lang.ClassValue is available on this runtime.
    static {
        Object result;
        try {
            result = Class.forName("java.lang.ClassValue");
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Class.forName yields a Class on success, so anything that is not a Result.Failure
        // becomes TRUE.
        if (!(result instanceof Result.Failure)) {
            result = Boolean.TRUE;
        }
        Boolean bool = Boolean.FALSE;
        Boolean available = (Boolean) (result instanceof Result.Failure ? bool : result);
    }
}
