/*
 * Implements one callback whose action is chosen by `kind` in `invoke`'s switch. The thirteen
 * shared instances cover kinds 0 to 12, and the other constructors supply any other kind. Kinds 0
 * to 3 and 5 act on a layout node or host view only while it is attached. Kinds 7 and 8 read from
 * a `ProvidedEntry`, 13 and 14 rebuild a packed long, and 16 resolves a node. Every branch casts
 * the argument to the type its kind expects, so a mismatched argument fails with
 * `ClassCastException`.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final CallbackDispatcher CASE_0 = new CallbackDispatcher(1, 0);
    public static final CallbackDispatcher CASE_1 = new CallbackDispatcher(1, 1);
    public static final CallbackDispatcher CASE_2 = new CallbackDispatcher(1, 2);
    public static final CallbackDispatcher CASE_3 = new CallbackDispatcher(1, 3);
    public static final CallbackDispatcher CASE_4 = new CallbackDispatcher(1, 4);
    public static final CallbackDispatcher CASE_5 = new CallbackDispatcher(1, 5);
    public static final CallbackDispatcher CASE_6 = new CallbackDispatcher(1, 6);
    public static final CallbackDispatcher CASE_7 = new CallbackDispatcher(1, 7);
    public static final CallbackDispatcher CASE_8 = new CallbackDispatcher(1, 8);
    public static final CallbackDispatcher CASE_9 = new CallbackDispatcher(1, 9);
    public static final CallbackDispatcher CASE_10 = new CallbackDispatcher(1, 10);
    public static final CallbackDispatcher CASE_11 = new CallbackDispatcher(1, 11);
    public static final CallbackDispatcher CASE_12 = new CallbackDispatcher(1, 12);
    /**
     * Fixed at construction and selects the branch taken by every later `invoke` call.
     */
    public final int kind;

    /**
     * The argument is ignored: this constructor always yields arity 1 and kind 16.
     */
    public CallbackDispatcher(int i) {
        super(1);
        this.kind = 16;
    }

    /**
     * `arity` goes to the Kotlin `Lambda` base, and `kind` picks the behavior.
     */
    public CallbackDispatcher(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * `obj` is ignored and the arity is fixed at 1.
     */
    public CallbackDispatcher(int kind, Object obj) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LayoutTreeNode node = (LayoutTreeNode) obj;
                // Detached nodes are skipped, so calling this after detachment is a no-op that
                // still returns `Unit`.
                if (node.isAttached()) {
                    node.requestUpdate(false);
                }
                return Unit.INSTANCE;
            case 1:
                LayoutTreeNode node2 = (LayoutTreeNode) obj;
                if (node2.isAttached()) {
                    // The call passes `false` and 7 unchanged to the static helper.
                    LayoutTreeNode.requestMeasureWithDefaults(node2, false, 7);
                }
                return Unit.INSTANCE;
            case 2:
                LayoutTreeNode node3 = (LayoutTreeNode) obj;
                if (node3.isAttached()) {
                    LayoutTreeNode.requestLayoutWithDefaults(node3, false, 7);
                }
                return Unit.INSTANCE;
            case 3:
                LayoutTreeNode node4 = (LayoutTreeNode) obj;
                if (node4.isAttached()) {
                    node4.invalidate();
                }
                return Unit.INSTANCE;
            case 4:
                SnapshotScope scope = (SnapshotScope) obj;
                return Unit.INSTANCE;
            case 5:
                HostView view = (HostView) obj;
                // Refreshes only while the view is attached to a window; otherwise nothing
                // happens.
                if (view.isAttachedToWindow()) {
                    view.refresh();
                }
                return Unit.INSTANCE;
            case 6:
                ObserverScope observerScope = (ObserverScope) obj;
                return Unit.INSTANCE;
            case 7:
                // Returns the stored data without calling the provider.
                return ((ProvidedEntry) obj).data;
            case 8:
                // Calls the provider on every invocation, so each call may yield a fresh value.
                return ((ProvidedEntry) obj).provider.provide();
            case 9:
                List list = (List) obj;
                return Unit.INSTANCE;
            case 10:
                int i = ((PackedInt) obj).value;
                return Unit.INSTANCE;
            case 11:
                List list2 = (List) obj;
                return Unit.INSTANCE;
            case 12:
                int i2 = ((PackedInt) obj).value;
                return Unit.INSTANCE;
            case 13:
                long j = ((PackedLong) obj).value;
                // Keeps the low 32 bits and clears the high ones.
                return new PackedLong((int) (j & 4294967295L) & 4294967295L | (long) 0 << 32);
            case 14:
                long j2 = ((PackedLong) obj).value;
                // Same transformation as kind 13: for 4294967301 (2^32 + 5) the result holds 5.
                return new PackedLong((int) (j2 & 4294967295L) & 4294967295L | (long) 0 << 32);
            case 15:
                TransitionStates transition = (TransitionStates) obj;
                VisibilityPhase preEnter = VisibilityPhase.PreEnter;
                VisibilityPhase visible = VisibilityPhase.Visible;
                return transition.isTransitioning(preEnter, visible) ? TransitionSpecs.defaultSpec : transition.isTransitioning(visible, VisibilityPhase.PostExit) ? TransitionSpecs.defaultSpec : TransitionSpecs.defaultSpec;
            case 16:
                return ((ResolvingNode) obj).resolve();
            // Reached for any kind outside 0 to 16. `getClass()` throws `NullPointerException` on
            // a null argument; otherwise the result is always `TRUE`.
            default:
                ((PointerDragHandler) obj).getClass();
                return Boolean.TRUE;
        }
    }
}
