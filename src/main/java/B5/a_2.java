package B5;

import java.util.concurrent.atomic.AtomicBoolean;

/** Tink's FIPS switch: while a is set, primitives come only from FIPS-approved providers. */
public final class a_2 {
    public static final AtomicBoolean a = new AtomicBoolean(false);
}
