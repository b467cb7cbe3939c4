/*
 * A stateless empty swatch collection with one shared instance: both index lookups return that
 * instance for any index, and iteration comes from v_2.a.
 */
package app.design.swatch;

import b7.v_2;

import java.util.Iterator;

public final class EmptySwatches implements Swatch, IndexedSwatches {

    public static final EmptySwatches INSTANCE = new EmptySwatches();

    @Override
    public final Swatch swatchAt(int idx) { return INSTANCE; }

    @Override
    public final Swatch shadeAt(int idx) { return INSTANCE; }

    @Override
    public final Iterator iterator() { return v_2.a; }
}
