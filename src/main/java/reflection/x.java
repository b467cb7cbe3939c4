package reflection;

import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KClassImpl;

/** kotlin-reflect's class data: m holds its delegated properties, and reading it initializes that class. */
public final class x {
    public static final KProperty[] m = delegatedProperties();

    private static KProperty[] delegatedProperties() {
        try {
            java.lang.reflect.Field field = KClassImpl.Data.class.getDeclaredField("$$delegatedProperties");
            field.setAccessible(true);
            return (KProperty[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
