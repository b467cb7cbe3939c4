package app.tree;

import java.util.Collection;

/** A node with children, or null when it has none. */
public interface TreeNode {
    Collection getChildren();
}
