/*
 * Mutable holder for focus data: whether focus is held, its bounds, enter and exit callbacks, and
 * a FocusProperty for each direction.
 */
package unnamed;

public final class FocusState {
    public boolean hasFocus;
    public BoundsRect bounds;
    public kotlin.jvm.functions.Function1 enterCallback;
    public kotlin.jvm.functions.Function1 exitCallback;
    public FocusProperty next;
    public FocusProperty previous;
    public FocusProperty up;
    public FocusProperty left;
    public FocusProperty down;
    public FocusProperty right;
    public FocusProperty enter;
    public FocusProperty exit;
}
