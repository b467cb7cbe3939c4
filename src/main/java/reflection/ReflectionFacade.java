/*
 * Merges Function0 through Function22 with KCallable, so one object can be called with zero to
 * twenty-two arguments and also inspected as a callable.
 */
package reflection;

import kotlin.jvm.functions.*;
import kotlin.reflect.KCallable;

public interface ReflectionFacade extends Function0, Function1, Function2, Function3, Function4, Function5, Function6, Function7, Function8, Function9, Function10, Function11, Function12, Function13, Function14, Function15, Function16, Function17, Function18, Function19, Function20, Function21, Function22, KCallable {
}
