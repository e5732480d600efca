/*
 * Modifier element carrying two c60 callbacks. f builds a cg0 node holding them in r and s, and g
 * writes them onto an existing node so that node can be reused instead of rebuilt.
 */
package unnamed;

final class ModifierPairNode extends tp0 {
    public final c60 first;
    public final c60 second;

    public ModifierPairNode(c60 first, c60 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof ModifierPairNode)) return false;
        ModifierPairNode modifier = (ModifierPairNode) obj;
        // Callbacks are compared by reference, so two distinct but equivalent lambda instances
        // make the elements unequal. This in turn forces g to update the node.
        if (this.first != modifier.first) return false;

        return this.second == modifier.second;
    }

    @Override
    public final op0 f() {
        final cg0 node = new cg0();
        final c60 first = this.first;
        node.r = first;
        final c60 second = this.second;
        node.s = second;
        return node;
    }

    @Override
    public final void g(op0 op) {
        cg0 node = (cg0) op;
        node.r = first;
        node.s = second;
    }

    @Override
    public final int hashCode() {
        final c60 first = this.first;
        // A null callback hashes as 0, which is consistent with equals treating two nulls as the
        // same reference.
        int hashCode = ((first != null ? first.hashCode() : 0) * 31);
        final c60 second = this.second;
        return hashCode + (second != null ? second.hashCode() : 0);
    }
}
