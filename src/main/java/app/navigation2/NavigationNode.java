/*
 * Serializable screen node exposing its parent, an int title, and a serializer companion.
 */
package app.navigation2;

import kotlinx.serialization.Serializable;

@Serializable
public interface NavigationNode {
    public NavigationNode getParent();
    public int getTitle();
    public MainSerializerHolder Companion = new MainSerializerHolder();
}
