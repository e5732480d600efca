package unnamed;

/**
 * Plain mutable holder; callers read and write the public fields directly.
 */
public final class NodeState {
    public boolean selected;
    public boolean expanded;
    public Object value;
    public boolean focused;
    public NodeTransition transition;
    public NodeScope scope;
    public BinaryFunction callback;
    public ParcelableMutableState animation;
}
