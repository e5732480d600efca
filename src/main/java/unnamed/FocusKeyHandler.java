/*
 * Modifier node on an owner view that turns key presses into focus moves. When compose focus
 * search cannot move forward or backward, it falls back to Android's FocusFinder. It also forwards
 * bring-into-view requests to the owner as screen rectangles, and passes measurement through while
 * handing inputHandler and a ScrollActionHandler to layout. ownerView is shared by all three
 * paths.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FocusKeyHandler extends ModifierNodeBase implements KeyInputNode, FocusTargetNode, BringIntoViewNode, PointerInputNode, FocusEventNode {

    public final OwnerView ownerView;
    /**
     * Created once per node with this node, and passed to every layout result built by measure.
     */
    public final InputHandler inputHandler = new InputHandler(2, this);

    public FocusKeyHandler(OwnerView owner) {
        this.ownerView = owner;
    }

    @Override
    public boolean onPreKeyEvent(KeyEvent it) {
        return false;
    }

    /**
     * Maps the key to a direction value. Previous gives 2 and next 1, Tab 1 or 2 depending on
     * Shift, right 4, left 3, up or page up 5, down or page down 6, center or enter 7, back or
     * escape 8. Other keys return false.
     */
    @Override
    public boolean onKeyEvent(KeyEvent it) {
        int[] mappings = FocusDirectionMappings.table;
        long keyCode = KeyEvents.getKey(it);
        Integer integer = null;
        FocusDirection directionForKey = null;
        if (Keys.matches(keyCode, Keys.NAVIGATE_PREVIOUS)) {
            directionForKey = new FocusDirection(2);
        } else if (Keys.matches(keyCode, Keys.NAVIGATE_NEXT)) {
            directionForKey = new FocusDirection(1);
        } else if (Keys.matches(keyCode, Keys.TAB)) {
            directionForKey = new FocusDirection(it.isShiftPressed() ? 2 : 1);
        } else if (Keys.matches(keyCode, Keys.DIRECTION_RIGHT)) {
            directionForKey = new FocusDirection(4);
        } else if (Keys.matches(keyCode, Keys.DIRECTION_LEFT)) {
            directionForKey = new FocusDirection(3);
        } else if (Keys.matches(keyCode, Keys.DIRECTION_UP) || Keys.matches(keyCode, Keys.PAGE_UP)) {
            directionForKey = new FocusDirection(5);
        } else if (Keys.matches(keyCode, Keys.DIRECTION_DOWN) || Keys.matches(keyCode, Keys.PAGE_DOWN)) {
            directionForKey = new FocusDirection(6);
        } else if (Keys.matches(keyCode, Keys.DIRECTION_CENTER) || Keys.matches(keyCode, Keys.ENTER) || Keys.matches(keyCode, Keys.NUMPAD_ENTER)) {
            directionForKey = new FocusDirection(7);
        } else if (Keys.matches(keyCode, Keys.BACK) || Keys.matches(keyCode, Keys.ESCAPE)) {
            directionForKey = new FocusDirection(8);
        }

        if (directionForKey != null) {
            int value = directionForKey.value;

            // Only type 2 events move focus; any other type of a mapped key returns false.
            if (KeyEvents.getType(it) == 2) {
                OwnerView owner = this.ownerView;

                BoundsRect rect = owner.getEmbeddedViewFocusRect();
                FocusHost focusOwner = owner.getFocusOwner();
                InputHandler onFound = new InputHandler(1, directionForKey);
                Boolean found = ((FocusOwner) focusOwner).focusSearch(value, rect, onFound);
                // A null result from focusSearch counts as handled, the same as true.
                if (found != null ? found.booleanValue() : true) {
                    return true;
                }

                // only forward and backward moves may leave the compose hierarchy for another view
                if (value == 1 || value == 2) {
                    // Only 1 or 2 reach here, so next becomes View.FOCUS_FORWARD (2) and previous
                    // becomes View.FOCUS_BACKWARD (1).
                    if (value == 5) {
                        integer = 33;
                    } else if (value == 6) {
                        integer = 130;
                    } else if (value == 3) {
                        integer = 17;
                    } else if (value == 4) {
                        integer = 66;
                    } else if (value == 1) {
                        integer = 2;
                    } else if (value == 2) {
                        integer = 1;
                    }
                    int androidDirection = integer != null ? integer.intValue() : 2;
                    FocusFinder instance = FocusFinder.getInstance();
                    View rootView = owner.getRootView();
                    rootView.getClass();
                    View view = instance.findNextFocus((ViewGroup) rootView, owner.getView(), androidDirection);
                    // If no other Android view takes focus, or the search lands on the owner,
                    // focus moves within compose through takeFocus and its result is returned.
                    // Otherwise false lets the view system move focus.
                    if (view == null || view.equals(owner)) {
                        return ((FocusOwner) owner.getFocusOwner()).takeFocus(value);
                    }
                }
            }
        }
        return false;
    }

    @Override
    public Object bringChildIntoView(Coordinator parameter1, BoundsProvider parameter2, Continuation parameter3) {
        // Root-space offset of this coordinator's origin, used to move the child bounds from local
        // to root coordinates.
        long rootOffset = parameter1.localToRoot(0L);
        BoundsRect bounds = (BoundsRect) parameter2.provide();
        BoundsRect rectP = null;
        if (bounds != null) {
            rectP = bounds.translate(rootOffset);
        }
        if (rectP != null) {
            // Float edges are truncated to int, and the request is not immediate. Null bounds skip
            // the request, and Unit is returned either way.
            this.ownerView.requestRectangleOnScreen(
                    new Rect((int) rectP.left,
                            (int) rectP.top,
                            (int) rectP.right,
                            (int) rectP.bottom),
                    false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // The child is measured with the same constraints, and this node takes exactly the child's
        // size.
        Placeable placeable = measurable.measure(constraints);
        final int ParentWidth = placeable.width;
        final int ParentHeight = placeable.height;
        ScrollActionHandler p = new ScrollActionHandler(placeable, 0);
        MeasureResult layout = scope.layout(
                ParentWidth,
                ParentHeight,
                EmptyMap.INSTANCE,
                inputHandler,
                p);
        return layout;
    }

    @Override
    public void applySemantics(SemanticsReceiver receiver) {
        // no-op
    }

    @Override
    public Object getTraverseKey() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }
}
