/*
 * An element keyed by one callback: it creates session-controller nodes that carry the callback
 * and passes the callback on to existing nodes when it changes.
 */
package unnamed;

final class ValueHolder extends NodeElement {

    public final Callback key;

    public ValueHolder(Callback channel) {
        this.key = channel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueHolder)) {
            return false;
        }
        if (!Checks.areEqual(((ValueHolder) other).key, this.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final ElementNode create() {
        SessionController node = new SessionController();
        node.channel = this.key;
        return node;
    }

    @Override
    public final void update(ElementNode session) {
        SessionController node = (SessionController) session;
        Callback current = node.channel;
        Callback key = this.key;
        // When the key differs, the node's session is released before the new callback is stored.
        // An equal key leaves the node untouched.
        if (!Checks.areEqual(current, key)) {
            node.releaseSession();
            node.channel = key;
        }
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the key, which keeps it consistent with equals.
        return this.key.hashCode() * 31;
    }
}
