/*
 * Node subclass pairing an owner, a name and a value, all fixed at construction.
 */
package unnamed;

public final class NamedValueNode extends Node {
    public final NodeOwner owner;
    public final String name;
    public final NodeValue value;

    public NamedValueNode(NodeOwner owner, String name, NodeValue value) {
        this.owner = owner;
        this.name = name;
        this.value = value;
    }
}
