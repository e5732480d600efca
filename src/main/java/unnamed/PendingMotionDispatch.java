/*
 * Runnable that re-sends the view's stored MotionEvent w0, with x0, through view.G, translating
 * hover events to ACTION_HOVER_MOVE (7) and others to ACTION_MOVE (2).
 */
package unnamed;

import android.view.MotionEvent;

public final class PendingMotionDispatch implements Runnable {
    public final AndroidComposeView view;

    public PendingMotionDispatch(AndroidComposeView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        Integer num = null;
        AndroidComposeView view = this.view;
        // Removing this callback first drops any queued copy of it before the event is handled.
        view.removeCallbacks(this);
        MotionEvent event = view.w0;
        if (event != null) {
            // Tool type 3 is a mouse.
            if (event.getToolType(0) == 3) {
                num = 1;
            }
            int action = 7;
            boolean isMouse = false;
            if (num != null && num.intValue() == 1) {
                isMouse = true;
            }
            int actionMasked = event.getActionMasked();
            // Nothing is sent for ACTION_UP (1), nor for a mouse's ACTION_HOVER_EXIT (10); for
            // example, a touch at action 2 is re-sent as 2.
            if (!isMouse ? actionMasked != 1 : actionMasked != 10 && actionMasked != 1) {
                if (actionMasked == 7 || actionMasked == 9) {
                    action = 7;
                } else {
                    action = 2;
                }
                view.G(event, action, view.x0, false);
            }
        }
    }
}
