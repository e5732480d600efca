// Stand-ins for AndroidX activity's edge-to-edge styling and AndroidX core's window helpers:
// transparent-scrim bar styles, the stylers by API level, and the insets controllers that set
// light or dark bar icons.
package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager

/** A bar's colours in light and dark mode; the check that tells which mode applies is taken, not kept (the caller runs it). */
class BarStyle(@JvmField val light: Int, @JvmField val dark: Int, detectDarkMode: (Resources) -> Boolean)

/** Kind 24: whether the resources are in night mode. */
class DispatchingFunction(private val kind: Int) : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

object EdgeToEdgeDefaults {
    @JvmField val LIGHT_SCRIM = Color.argb(0xe6, 0xff, 0xff, 0xff)
    @JvmField val DARK_SCRIM = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
    @JvmField var styler: LegacySystemBarStyler? = null
}

open class LegacySystemBarStyler : SystemBarStyler() {
    override fun configureWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

open class SystemBarStylerApi29 : LegacySystemBarStyler() {
    override fun applySystemBarStyles(status: BarStyle, navigation: BarStyle, window: Window, view: View, darkStatus: Boolean, darkNavigation: Boolean) {
        super.applySystemBarStyles(status, navigation, window, view, darkStatus, darkNavigation)
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false
    }
}

open class SystemBarStylerApi30 : SystemBarStylerApi29() {
    override fun configureWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}

/** From API 35 the platform draws edge to edge itself; the styling is that of API 30. */
class SystemBarStylerApi35 : SystemBarStylerApi30()

object ClipboardItemMapper {
    /** Material3's ScaffoldLayout (ComposableAdapter kind 1): inert. */
    @JvmStatic
    fun render(fabPosition: Int, topBar: ContentFunction, content: ContentFunction, snackbar: ContentFunction, fab: Function2<*, *, *>,
               insets: ContentSlots, bottomBar: Function2<*, *, *>, composer: Composer, changed: Int) {}

    @JvmStatic
    @Suppress("DEPRECATION")
    fun setFitsSystemWindows(window: Window, fits: Boolean) {
        if (android.os.Build.VERSION.SDK_INT >= 30) return window.setDecorFitsSystemWindows(fits)
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        val decor = window.decorView
        decor.systemUiVisibility = if (fits) decor.systemUiVisibility and flags.inv() else decor.systemUiVisibility or flags
    }

    /** Kotlin's Float.coerceIn, merged into the same class. */
    @JvmStatic
    fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
}

/** AndroidX core's WindowInsetsControllerCompat. */
abstract class InsetsController {
    abstract fun setLightStatusBars(light: Boolean)
    abstract fun setLightNavigationBars(light: Boolean)
}

open class Api30InsetsController(window: Window) : InsetsController() {
    private val controller: WindowInsetsController = window.insetsController!!

    private fun set(flag: Int, on: Boolean) = controller.setSystemBarsAppearance(if (on) flag else 0, flag)

    override fun setLightStatusBars(light: Boolean) = set(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light)
    override fun setLightNavigationBars(light: Boolean) = set(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light)
}

class Api35InsetsController(window: Window) : Api30InsetsController(window)

@Suppress("DEPRECATION")
class LegacyInsetsController(window: Window) : InsetsController() {
    private val decor: View = window.decorView

    private fun set(flag: Int, on: Boolean) {
        decor.systemUiVisibility = if (on) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
    }

    /**
     * Only the decor view's flag changes; AndroidX core, when turning light status bars on, also
     * clears the window's translucent-status flag and makes it draw system bar backgrounds.
     */
    override fun setLightStatusBars(light: Boolean) = set(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light)
    /**
     * The flag is set at every API level, while AndroidX core leaves navigation bars untouched
     * below API 26.
     */
    override fun setLightNavigationBars(light: Boolean) = set(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light)
}
