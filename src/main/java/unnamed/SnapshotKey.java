/*
 * Key with identity equality whose hash is owner.a's hash. f returns owner.a, and g only casts its
 * argument to DragAndDropNode.
 */
package unnamed;

public final class SnapshotKey extends tp0 {
    public final AndroidDragAndDropManager owner;

    public SnapshotKey(AndroidDragAndDropManager owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final op0 f() {
        return this.owner.a;
    }

    @Override
    public final void g(op0 op0) {
        DragAndDropNode node = (DragAndDropNode) op0;
    }

    @Override
    public final int hashCode() {
        return this.owner.a.hashCode();
    }
}
