/*
 * Base for window styling. `applySystemBarStyles` lets content run behind the system bars, picks
 * each bar's color from its dark or light variant and sets the icon appearance through an insets
 * controller matched to the platform level. Subclasses supply `configureWindow`.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarStyler {
    public void applySystemBarStyles(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        ClipboardItemMapper.setFitsSystemWindows(window, false);
        window.setStatusBarColor(darkStatusBar ? statusBarStyle.dark : statusBarStyle.light);
        window.setNavigationBarColor(darkNavigationBar ? navigationBarStyle.dark : navigationBarStyle.light);
        int i = Build.VERSION.SDK_INT;
        // SDK 35 and up uses the Api35 controller, 30 to 34 the Api30 one, and older levels the
        // legacy one; for example, SDK 33 selects Api30.
        InsetsController numberUtils = i >= 35 ? new Api35InsetsController(window) : i >= 30 ? new Api30InsetsController(window) : new LegacyInsetsController(window);
        // Icons are set to light when the matching bar is not dark.
        numberUtils.setLightStatusBars(!darkStatusBar);
        numberUtils.setLightNavigationBars(!darkNavigationBar);
    }

    public abstract void configureWindow(Window window);
}
