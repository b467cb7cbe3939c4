/*
 * Lazily computes a value and keeps it behind a SoftReference, rerunning the initializer once the
 * garbage collector clears the reference.
 */
package reflection;

import kotlin.jvm.functions.Function0;
import java.lang.ref.SoftReference;
import reflection.w0_2;

public final class SoftLazyValue implements Function0 {
    /**
     * Stored in place of a null result, so a cleared reference, whose get returns null, can be
     * told apart from a computed null.
     */
    public static final w0_2 NULL_SENTINEL = new w0_2();
    public volatile SoftReference cache = null;
    public final Function0 initializer;

    public SoftLazyValue(Object initialValue, Function0 initializer) {
        // A null initializer throws IllegalArgumentException, and a null initialValue leaves the
        // cache empty until the first invoke.
        if (initializer != null) {
            this.initializer = initializer;
            if (initialValue != null) {
                this.cache = new SoftReference(initialValue);
                return;
            }
            return;
        }
        throw new IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
    }

    @Override // n7.a_2
    public final Object invoke() {
        SoftReference softReference = this.cache;
        Object sentinel = NULL_SENTINEL;
        if (softReference != null) {
            Object obj = softReference.get();
            if (obj != null) {
                if (obj != sentinel) {
                    return obj;
                }
                return null;
            }
        }
        // Example: an initializer returning null stores the sentinel, so the next call finds it
        // and returns null without rerunning the initializer.
        Object objInvoke = this.initializer.invoke();
        if (objInvoke != null) {
            sentinel = objInvoke;
        }
        this.cache = new SoftReference(sentinel);
        return objInvoke;
    }
}
