package app.traversal;

/** Gives the neighbours of a node for a depth-first traversal. */
public interface Expander {
    Iterable apply(Object node);
}
