/*
 * A pointer-input node that tracks one drag and decides which anchor is applied while it lasts. An
 * event of type 4 for a matching pointer starts a drag, and the anchor is then applied if a
 * descendant check leaves its flag set. The anchor comes from a PointerDragHandler found among the
 * ancestors, or from this node itself. An event of type 5, finish and onDetach all end the drag.
 * Ending hands control back to an ancestor handler, or passes null to applyAnchor.
 */
package unnamed;

import java.util.List;

public abstract class PointerDragHandler extends UiNode implements TraversableNode, ClockedRenderer, LocalsConsumer {
    public TouchRegion region;
    public IconResource anchor;
    public boolean isDragging;

    public PointerDragHandler(IconResource anchor, TouchRegion region) {
        this.region = region;
        this.anchor = anchor;
    }

    public final void restoreAnchor() {
        ResultHolder holder = new ResultHolder(0);
        CallbackDispatcher visitor = new CallbackDispatcher(17, holder);
        NodeUpdates.visitAncestors(this, visitor);
        PointerDragHandler dragger = (PointerDragHandler) holder.value;
        IconResource anchor;
        // Prefers the anchor of the handler found by the ancestor visit; if none is found, or its
        // anchor is null, this node's own anchor is applied.
        if (dragger == null || (anchor = dragger.anchor) == null) {
            anchor = this.anchor;
        }
        applyAnchor(anchor);
    }

    public final void beginDragging() {
        FlagHolder flag = new FlagHolder();
        flag.value = true;
        // The flag starts true and the descendant visit may clear it; the anchor is applied only
        // if it stays true.
        NodeUpdates.visitDescendants(this, new DescendantCheck(flag));
        if (flag.value) {
            restoreAnchor();
        }
    }

    public abstract void applyAnchor(IconSource pressEvent);

    public abstract boolean matchesPointer(int pointerId);

    @Override
    public final long defaultDuration() {
        // Without a touch region no expansion applies.
        if (region == null) {
            return TouchExpansions.NONE;
        }
        DensityScale density = NodeLookup.requireLayoutNode(this).density;
        int kind = TouchExpansions.defaultKind;
        // Packs 10, 40, 10 and 40 dp, each converted through the layout node's density.
        return Expansions.pack(density.toPx(10.0f), density.toPx(40.0f), density.toPx(10.0f), density.toPx(40.0f));
    }

    @Override
    public final void dispatchEvent(PointerSnapshot pointerEvent, DispatchPass pass, long bounds) {
        // Only the Main pass is handled, and only the first change whose pointer matches decides;
        // the method returns after it, whatever the event type.
        if (pass == DispatchPass.Main) {
            List changes = pointerEvent.changes;
            int size = changes.size();
            for (int i = 0; i < size; i++) {
                if (matchesPointer(((PointerChange) changes.get(i)).type)) {
                    int type = pointerEvent.type;
                    // Type 4 starts a drag and type 5 ends it; other types are ignored.
                    if (type == 4) {
                        isDragging = true;
                        beginDragging();
                    } else if (type == 5) {
                        endDrag();
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void finish() {
        endDrag();
    }

    public final void endDrag() {
        // The flag makes ending idempotent: type 5 events, finish and onDetach can all call this,
        // but only the first call after a drag start does anything.
        if (this.isDragging) {
            this.isDragging = false;
            // Ancestors are searched only while attached; a detached node just clears the flag.
            if (isAttached) {
                ResultHolder holder = new ResultHolder(0);
                AncestorMatcher visitor = new AncestorMatcher(holder, 1);
                NodeUpdates.visitAncestors(this, visitor);
                PointerDragHandler dragger = (PointerDragHandler) holder.value;
                if (dragger != null) {
                    dragger.restoreAnchor();
                } else {
                    // With no ancestor handler, applyAnchor receives null.
                    applyAnchor(null);
                }
            }
        }
    }

    @Override
    public final void onDetach() {
        endDrag();
    }
}
