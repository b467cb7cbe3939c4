/*
 * Wraps a SwatchMapper as a read-only iterator. The mapper's source iterator is taken once, at
 * construction. Each next() passes the following source element through mapper.transform, so
 * elements are mapped lazily, one at a time, as they are pulled.
 */
package app.design.swatch;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class SwatchMapIterator implements Iterator, KMappedMarker {

    public final SwatchMapper mapper;

    public final Iterator iterator;

    public SwatchMapIterator(final SwatchMapper mapper) {
        this.mapper = mapper;
        iterator = mapper.source.iterator();
    }

    @Override
    public final boolean hasNext() { return iterator.hasNext(); }

    @Override
    public final Object next() { return mapper.transform.invoke(iterator.next()); }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
