/*
 * Plain mutable holder of a node's selected, expanded and focused flags, a value, and its
 * transition, scope, callback and animation references.
 */
package unnamed;

public final class NodeState {
    public boolean selected;
    public boolean expanded;
    public Object value;
    public boolean focused;
    public NodeTransition transition;
    public NodeScope scope;
    public kotlin.jvm.functions.Function2 callback;
    public ParcelableMutableState animation;
}
