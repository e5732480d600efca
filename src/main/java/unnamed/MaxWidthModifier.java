/*
 * Stateless modifier element whose node is a ce0 with r set to zd0.Max and s set to true. f
 * creates such a node, and g resets an existing one to the same values. Every instance is equal to
 * every other and has the same hash.
 */
package unnamed;

final class MaxWidthModifier extends tp0 {
    @Override
    public final boolean equals(Object other) {
        MaxWidthModifier that;
        if (this == other) return true;

        if (other instanceof MaxWidthModifier) that = (MaxWidthModifier) other;
        else that = null;
        if (that != null) return true;
        else return false;
    }

    @Override
    public final op0 f() {
        final ce0 node = new ce0();
        node.r = zd0.Max;
        node.s = true;
        return node;
    }

    @Override
    public final void g(op0 op) {
        // g assumes the node was built by f. Any other op0 type fails this cast.
        ce0 node = (ce0) op;
        node.r = zd0.Max;
        node.s = true;
    }

    @Override
    public final int hashCode() {
        zd0 size = zd0.Max;
        int left = size.hashCode() * 31;
        int right = Boolean.valueOf(true).hashCode();
        return left + right;
    }

    public MaxWidthModifier() {}
}
