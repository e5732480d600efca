/*
 * Keeps a tree of pointer-input adapters rooted at handlers and dispatches events through it.
 * dispatchAll matches a chain of modifier nodes against the tree: it reuses children whose node
 * equals the matcher until the first miss, then appends new children, and when active it groups
 * the touched adapters by timestamp and passes each group to the root's children. handleEvent sets
 * dispatching while children run. During that time flushPending and cancelFor only record flags,
 * and cancelFor also queues nodes, and handleEvent replays them once dispatching is cleared.
 */
package unnamed;

import java.util.List;

public final class Dispatcher {
    /**
     * True from the child passes in handleEvent through handlers.b. While it is set, cancelFor and
     * flushPending defer their work.
     */
    public boolean dispatching;
    /**
     * Keyed by timestamp, this holds the dr0 of adapters that dispatchAll reached for that
     * timestamp.
     */
    public final MutableLongObjectMap nodeQueue;
    /**
     * Nodes passed to cancelFor during dispatch. handleEvent cancels each one afterwards and then
     * calls d on the list.
     */
    public final dr0 pendingOps;
    public boolean needsFlush;
    /**
     * Set by flushPending during dispatch and consumed by handleEvent.
     */
    public boolean needsRebuild;
    /**
     * Set by cancelFor during dispatch and consumed by handleEvent.
     */
    public boolean needsRemoval;
    public final sg0 host;
    public final jt0 handlers;

    public Dispatcher(sg0 host) {
        this.host = host;
        this.pendingOps = new dr0();
        this.handlers = new jt0();
        this.nodeQueue = new MutableLongObjectMap(10);
    }

    /**
     * add stays true while every processed matcher has found an existing child under node. After
     * the first miss, every later matcher gets a new adapter. For example, with matchers A, B, C
     * and a root that only has child A, A is reused, B is created under A and C under B. Matchers
     * whose q is false are skipped and do not move node.
     */
    public final void dispatchAll(long timestamp, List matchers, boolean active) {
        int size = matchers.size();
        jt0 root = this.handlers;
        jt0 node = root;
        boolean add = true;
        MutableLongObjectMap queue = this.nodeQueue;
        for (int i = 0; i < size; i++) {
            op0 modifierNode = (op0) matchers.get(i);
            if (modifierNode.q) {
                // Each processed matcher gets a new p on every call, whether its adapter is reused
                // or created.
                modifierNode.p = new j4(5, this, modifierNode);
                zs0 adapter = null;
                if (add) {
                    MutableVector children = node.a;
                    Object[] items = children.d;
                    int count = children.f;
                    for (int j = 0; j < count; j++) {
                        zs0 candidate = (zs0) items[j];
                        if (ee0.o(candidate.c, modifierNode)) {
                            adapter = candidate;
                            break;
                        }
                    }
                    if (adapter != null) {
                        adapter.i = true;
                        adapter.d.c(timestamp);
                        if (active) {
                            // timestamp is fixed for the call, so every adapter reached here is
                            // added to the same list, which is created on first use.
                            Object hits = queue.d(timestamp);
                            if (hits == null) {
                                hits = new dr0();
                                queue.f(timestamp, hits);
                            }
                            ((dr0) hits).a(adapter);
                        }
                    } else {
                        // This is the first miss, so no later matcher is looked up among existing
                        // children.
                        add = false;
                    }
                }
                if (adapter == null) {
                    adapter = new zs0(modifierNode);
                    adapter.d.c(timestamp);
                    if (active) {
                        Object hits = queue.d(timestamp);
                        if (hits == null) {
                            hits = new dr0();
                            queue.f(timestamp, hits);
                        }
                        ((dr0) hits).a(adapter);
                    }
                    // New adapters are appended as the last child of node, and the next matcher
                    // descends into them.
                    node.a.b(adapter);
                }
                node = adapter;
            }
        }
        if (active) {
            // Walk the occupied slots of the queue's packed metadata groups.
            long[] keys = queue.b;
            Object[] values = queue.c;
            long[] metadata = queue.a;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Skips a group when all eight metadata bytes have the high bit set and bit 0
                    // clear.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // This is 8 for every group before lastGroup and 7 for lastGroup, because
                        // ~(group - lastGroup) >>> 31 is 1 only when the two are equal.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            // A byte below 128 marks an occupied slot. Its index is group * 8 +
                            // slot, so group 1, slot 3 is index 11.
                            if ((0xffL & word) < 128L) {
                                int index = (group << 3) + slot;
                                long key = keys[index];
                                dr0 hits = (dr0) values[index];
                                MutableVector children = root.a;
                                Object[] items = children.d;
                                int count = children.f;
                                // Every root child receives each timestamp together with its whole
                                // adapter list.
                                for (int k = 0; k < count; k++) {
                                    ((zs0) items[k]).f(key, hits);
                                }
                            }
                            word >>= 8;
                        }
                        // A 7-slot scan happens only on lastGroup, so breaking here ends the walk.
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        // Called whether or not active was set.
        queue.a();
    }

    /**
     * Returns false at once when handlers.a rejects the event, and no flags are touched in that
     * case. Otherwise it returns true if any child reported true from e or from d.
     */
    public final boolean handleEvent(InternalPointerEvent event, boolean isTouchEvent) {
        an0 input = (an0) event.e;
        sg0 host = this.host;
        jt0 handlers = this.handlers;
        boolean result = handlers.a(input, host, event, isTouchEvent);
        MutableVector children = handlers.a;
        if (!result) {
            return false;
        }
        boolean handled = true;
        this.dispatching = true;
        boolean dispatched = false;
        Object[] items = children.d;
        int length = children.f;
        for (int i = 0; i < length; i++) {
            // The call comes before the ||, so every child's e still runs after one of them
            // returns true.
            if (((zs0) items[i]).e(event, isTouchEvent) || dispatched) {
                dispatched = true;
            }
        }
        boolean changed = false;
        Object[] items2 = children.d;
        int length2 = children.f;
        for (int i = 0; i < length2; i++) {
            // As above, d runs on every child regardless of earlier results.
            if (((zs0) items2[i]).d(event) || changed) {
                changed = true;
            }
        }
        handlers.b(event);
        if (!changed && !dispatched) {
            handled = false;
        }
        this.dispatching = false;
        // Deferred work runs in a fixed order: removals, then rebuild, then flush. dispatching is
        // already false, so these calls act at once rather than re-deferring.
        if (this.needsRemoval) {
            this.needsRemoval = false;
            dr0 pending = this.pendingOps;
            int count = pending.b;
            for (int i = 0; i < count; i++) {
                cancelFor((op0) pending.f(i));
            }
            pending.d();
        }
        if (this.needsRebuild) {
            this.needsRebuild = false;
            flushPending();
        }
        if (this.needsFlush) {
            this.needsFlush = false;
            handlers.a.g();
        }
        return handled;
    }

    /**
     * During dispatch this only records needsRebuild. Otherwise it calls c on every top-level
     * child, then calls handlers.a.g() unless needsFlush is set, in which case needsFlush stays
     * true.
     */
    public final void flushPending() {
        if (this.dispatching) {
            this.needsRebuild = true;
            return;
        }
        jt0 handlers = this.handlers;
        MutableVector children = handlers.a;
        Object[] items = children.d;
        int count = children.f;
        for (int i = 0; i < count; i++) {
            ((zs0) items[i]).c();
        }
        if (!this.needsFlush) {
            handlers.a.g();
        } else {
            this.needsFlush = true;
        }
    }

    /**
     * Walks the tree depth-first, using handlers.b as an explicit stack that is emptied first.
     * Every adapter whose node equals modifierNode is removed from its parent and has c called,
     * and its subtree is not pushed. i advances only when nothing was removed, because a removal
     * shifts the next child into index i.
     */
    public final void cancelFor(op0 modifierNode) {
        if (this.dispatching) {
            this.needsRemoval = true;
            this.pendingOps.a(modifierNode);
            return;
        }
        jt0 handlers = this.handlers;
        dr0 stack = handlers.b;
        stack.d();
        stack.a(handlers);
        while (stack.i()) {
            // Takes the entry at the top index, stack.b - 1, so the most recently pushed adapter
            // is visited next.
            jt0 parent = (jt0) stack.k(stack.b - 1);
            int i = 0;
            while (i < parent.a.f) {
                zs0 adapter = (zs0) parent.a.d[i];
                if (ee0.o(adapter.c, modifierNode)) {
                    parent.a.j(adapter);
                    adapter.c();
                } else {
                    stack.a(adapter);
                    i++;
                }
            }
        }
    }
}
