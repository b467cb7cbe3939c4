package app.graph;

import java.util.Collection;

/** A node whose children each carry a value (ItemExpander mode 0). */
public interface GraphNode {
    Collection getChildren();

    Object getValue();
}
