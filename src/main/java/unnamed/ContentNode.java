/*
 * ContentNode's f returns a new fd built from this node. equals is identity only, and the fixed
 * hashCode of 234 stays consistent with it, since equal objects share that value.
 */
package unnamed;

public final class ContentNode extends tp0 {
    public fd first;
    public kotlinx.coroutines.CompletableDeferred second;

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final op0 f() {
        return new fd(this);
    }

    @Override
    public final void g(op0 node) {
        fd target = (fd) node;
    }

    @Override
    public final int hashCode() {
        return 234;
    }
}
