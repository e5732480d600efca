/*
 * Refreshes the registered host views after the layout-bounds setting may have changed, holding
 * the registry's monitor for the whole walk over its items.
 */
package unnamed;

import android.os.Build;

public final class LayoutBoundsRefresher implements Runnable {
    @Override
    public final void run() {
        ViewRegistry registry = ComposeHostView.instances;
        synchronized (registry) {

            int i = Build.VERSION.SDK_INT;
            // Only the first count slots of items are read; any later slots are ignored.
            Object[] registered = registry.items;
            int size = registry.count;
            int i11 = 0;
            // On API 30 and above every view's tree is invalidated unconditionally; below that
            // each view re-reads the flag, and only a view whose value changed, say false to true,
            // is invalidated.
            if (i >= 30) {
                while (i11 < size) {
                    ComposeHostView.invalidateTree(((ComposeHostView) registered[i11]).getRoot());
                    i11++;
                }
            } else {
                while (i11 < size) {
                    ComposeHostView view = (ComposeHostView) registered[i11];
                    boolean before = view.getShowLayoutBounds();
                    Class cls = ComposeHostView.propertiesClass;
                    view.setShowLayoutBounds(ClipConverter.isLayoutBoundsEnabled());
                    boolean after = view.getShowLayoutBounds();
                    if (before != after) {
                        ComposeHostView.invalidateTree(view.getRoot());
                    }
                    i11++;
                }
            }
        }
    }
}
