package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Pairs an accessibility action object with an integer id. Equality and hashing come from the
 * wrapped action alone, so the id does not affect them. The static block creates an instance for
 * each standard action id and keeps eight of them in fields, for example the four scroll
 * directions. toString prints a name from ActionNames and falls back to the action's label when
 * the id has no known name.
 */
public final class ActionCompat {
    public static final ActionCompat ACTION_64;
    public static final ActionCompat ACTION_128;
    public static final ActionCompat ACTION_4096;
    public static final ActionCompat ACTION_8192;
    public static final ActionCompat SCROLL_DOWN;
    public static final ActionCompat SCROLL_LEFT;
    public static final ActionCompat SCROLL_RIGHT;
    public static final ActionCompat SCROLL_UP;
    /**
     * Never null after construction, because a null argument is replaced by a new
     * AccessibilityNodeInfo.AccessibilityAction.
     */
    public final Object action;
    /**
     * Used only by toString here, to look up a name.
     */
    public final int id;

    /**
     * Builds a new platform action with this id and label.
     */
    public ActionCompat(String str, int id) {
        this(null, id, str, null);
    }

    public ActionCompat(Object action, int i, CharSequence charSequence, Class cls) {
        this.id = i;
        // When no action is supplied, one is built from the id and label. The static block relies
        // on this for actions that are missing on older SDKs.
        if (action == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(i, charSequence);
        } else {
            this.action = action;
        }
    }

    /**
     * Hashes only the wrapped action, which keeps it consistent with equals.
     */
    @Override
    public final int hashCode() {
        Object obj = this.action;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ActionCompat)) {
            return false;
        }
        Object otherAction = ((ActionCompat) obj).action;
        Object obj2 = this.action;
        if (obj2 == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!obj2.equals(otherAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String CAccessibilityAction = ActionNames.nameOf(this.id);
        // Only an unknown id falls back to the label. When there is no label either,
        // "ACTION_UNKNOWN" is printed.
        if (CAccessibilityAction.equals("ACTION_UNKNOWN")) {
            Object obj = this.action;
            // Casts action to AccessibilityAction, so toString works only when the wrapped object
            // is of that type.
            if (((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel() != null) {
                CAccessibilityAction = ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel().toString();
            }
        }
        sb.append(CAccessibilityAction);
        return sb.toString();
    }

    static {
        // The ids from 1 to 2097152 double at each step and match the bit values of
        // AccessibilityNodeInfo's ACTION_* int constants. Only the 64, 128, 4096 and 8192
        // instances are kept.
        new ActionCompat(null, 1, null, null);
        new ActionCompat(null, 2, null, null);
        new ActionCompat(null, 4, null, null);
        new ActionCompat(null, 8, null, null);
        new ActionCompat(null, 16, null, null);
        new ActionCompat(null, 32, null, null);
        ACTION_64 = new ActionCompat(null, 64, null, null);
        ACTION_128 = new ActionCompat(null, 128, null, null);
        new ActionCompat(null, 256, null, GranularityArgs.class);
        new ActionCompat(null, 512, null, GranularityArgs.class);
        new ActionCompat(null, 1024, null, HtmlElementArgs.class);
        new ActionCompat(null, 2048, null, HtmlElementArgs.class);
        ACTION_4096 = new ActionCompat(null, 4096, null, null);
        ACTION_8192 = new ActionCompat(null, 8192, null, null);
        new ActionCompat(null, 16384, null, null);
        new ActionCompat(null, 32768, null, null);
        new ActionCompat(null, 65536, null, null);
        new ActionCompat(null, 131072, null, SelectionArgs.class);
        new ActionCompat(null, 262144, null, null);
        new ActionCompat(null, 524288, null, null);
        new ActionCompat(null, 1048576, null, null);
        new ActionCompat(null, 2097152, null, TextArgs.class);
        // From here on, the platform's AccessibilityAction constant is wrapped and paired with its
        // android.R.id value.
        new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);
        new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, ScrollPositionArgs.class);
        SCROLL_UP = new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
        SCROLL_LEFT = new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
        SCROLL_DOWN = new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
        SCROLL_RIGHT = new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);
        // Each guarded action below is passed as null when the SDK is too old, so the constructor
        // builds a new AccessibilityAction from the android.R.id value. For example, on SDK 28 the
        // PAGE_UP entry gets a fresh action whose id is android.R.id.accessibilityActionPageUp.
        int sdkInt = Build.VERSION.SDK_INT;
        new ActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null);
        new ActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null);
        new ActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null);
        new ActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null);
        new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);
        new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, ProgressArgs.class);
        new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, WindowMoveArgs.class);
        new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP, android.R.id.accessibilityActionShowTooltip, null, null);
        new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP, android.R.id.accessibilityActionHideTooltip, null, null);
        new ActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null);
        new ActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null);
        new ActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null);
        new ActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null);
        new ActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null);
        new ActionCompat(sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null);
        new ActionCompat(sdkInt >= 34 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION : null, android.R.id.accessibilityActionScrollInDirection, null, null);
    }
}
