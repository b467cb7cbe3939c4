/*
 * Turns one node into an Iterable of next items, with the behaviour fixed by the integer given at
 * construction. Mode 0 reads a GraphNode's children and builds a fresh list of their values in
 * iteration order; every other mode hands back a TreeNode's own children collection.
 */
package app.functions;

import app.graph.GraphNode;
import app.traversal.Expander;
import app.tree.TreeNode;

import b7.w_2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;

public final class ItemExpander implements Expander {
    public final int mode;

    public static final ItemExpander FLATTEN = new ItemExpander(0);

    public ItemExpander(int i) {
        this.mode = i;
    }

    // Mode 0 maps a node's children to their values; any other mode returns the tree node's children.
    @Override
    public final Iterable apply(Object obj) {

        switch (this.mode) {
            case 0:
                GraphNode node = (GraphNode) obj;
                // read for its side effect of initializing ExpansionSupport
                int marker = ExpansionSupport.marker;
                Collection children = node.getChildren();
                // Capacity is the child count, so the list never grows while it is filled.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
                for (Object child : children) {
                    list.add(((GraphNode) child).getValue());
                }
                return list;
            default:
                final TreeNode item2 = (TreeNode) obj;

                // A null input or null children falls through to w_2.a instead of throwing.
                if (item2 != null) {
                    Collection treeChildren = item2.getChildren();
                    if (treeChildren != null) {
                        return (Iterable) treeChildren;
                    }
                }

                return w_2.a;
        }
    }
}
