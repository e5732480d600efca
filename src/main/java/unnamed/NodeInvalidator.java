package unnamed;

/**
 * Collects dirty nodes and dirty layers for an owner and queues one invalidateNodes callback on
 * the host view.
 */
public final class NodeInvalidator {
    public boolean pending;
    public final AndroidComposeView host;
    public final NodeSet dirtyNodes;
    public final NodeSet dirtyLayers;
    public final InvalidationTarget owner;

    public NodeInvalidator(InvalidationTarget owner, AndroidComposeView host) {
        this.owner = owner;
        this.host = host;
        NodeSet emptySet = NodeSets.EMPTY;
        this.dirtyNodes = new NodeSet();
        this.dirtyLayers = new NodeSet();
    }

    /**
     * Once pending is true, further calls add nothing.
     */
    public final void scheduleInvalidation() {
        if (!this.pending) {
            NoArgMethodRef invalidateRef = new NoArgMethodRef(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 0, 3);
            CallbackList callbacks = this.host.pendingCallbacks;
            // Adds the reference only when no equal reference is already in the host's list, so
            // the callback cannot be queued twice.
            if (callbacks.indexOf(invalidateRef) < 0) {
                callbacks.add(invalidateRef);
            }
            this.pending = true;
        }
    }
}
