/*
 * Bundles a source Swatch, a reversed flag and a scope function; each iterator() call builds a new
 * SwatchIterator over this whole object.
 */
package app.design.swatch;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class SwatchSequence implements Swatch {

    public final Swatch swatches;

    public final boolean reversed;

    public final Function1 scope;

    public SwatchSequence(final Swatch swatches, final boolean reversed, final Function1 scope) {
        this.swatches = swatches;
        this.reversed = reversed;
        this.scope = scope;
    }

    @Override
    public final Iterator iterator() {
        return new SwatchIterator(this);
    }
}
