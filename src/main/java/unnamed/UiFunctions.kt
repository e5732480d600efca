package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import java.time.ZonedDateTime
import java.util.LinkedHashMap
import kotlinx.coroutines.launch

/** The app's own composables: the home screen, its background card and a setting row. */
object UiFunctions {
    /**
     * The home screen: title, the list of sets with the header, the background card and the
     * progress line, the "新建壁纸集" button, the snackbar of the view model's messages, and the
     * import of a pack that another app handed over ([uri], then [onUriHandled]).
     */
    @JvmStatic
    fun wallpaperImageRow(vm: HomeViewModel, thumbFile: MultiActionHandler, onOpenSet: (Any?) -> Any?, uri: Uri?,
                          onUriHandled: () -> Any?, composer: Composer, changed: Int) {
        val gate = LaunchedEffect.remember(composer) { ShareGate() }
        LaunchedEffect.launch(vm, composer) { vm.messages.collect { ShareGate.share(gate, it, 14) } }
        WallpaperActions(15, 0.toByte()).invoke(composer, 0)
        Buttons.button({
            vm.viewModelScope.launch {
                onOpenSet((vm.container.lazyI.value as WallpaperLibrary).generateUniqueId("新壁纸集", 10))
            }
        }, composer) {
            WallpaperActions(17, 0.toByte()).invoke(composer, 0)
            WallpaperActions(16, 0.toByte()).invoke(composer, 0)
        }
        bf1.host(gate, composer)
    }

    /** The background card: what may keep the switch from running on time, and a row for each step. */
    @JvmStatic
    fun backgroundStatusSection(status: BackgroundStatus, time: ZonedDateTime?, onRequest: (Any?) -> Any?,
                                onConfirm: (Any?) -> Any?, context: Context, composer: Composer, changed: Int) {
        // A step confirmed by hand leaves the card; one read from the device stays.
        val steps = LinkedHashMap<Any?, Any?>()
        for ((kind, state) in status.extraSettings) if (!(state as SettingState).granted || state.fromDevice) steps[kind] = state
        val battery = !status.batteryUnrestricted && status.extraSettings.isEmpty()
        val count = steps.values.count { !(it as SettingState).granted } + (if (status.alarmsAllowed) 0 else 1) + (if (battery) 1 else 0)
        if (count > 0 || time != null) PowerSettingsContent(steps, status, context, time, count, onConfirm, onRequest).invoke(null, composer, 0)
    }

    /** A setting row: title, subtitle, the button that opens it and, if given, "已设置" to confirm it by hand. */
    @JvmStatic
    fun t(title: String, subtitle: String?, button: String, onClick: () -> Any?, onSecondary: (() -> Any?)?,
          composer: Composer, changed: Int, defaults: Int) {
        composer.showText(title)
        if (subtitle != null) composer.showText(subtitle)
        Buttons.button(onClick, composer) { composer.showText(button) }
        if (onSecondary != null) Buttons.button(onSecondary, composer) { composer.showText("已设置") }
    }
}

/** Code 0: confirm the step by hand; codes 1 to 3: open the step's setting. */
class SettingCallback(private val handler: (Any?) -> Any?, private val kind: SettingKind, private val code: Int) : () -> Any? {
    override fun invoke() = handler(kind)
}

/** Code 0 opens the exact-alarm setting, code 1 the battery optimisation list. */
class SettingsLauncher(private val context: Context, private val code: Int) : () -> Any? {
    override fun invoke() {
        val intent = if (code == 0) Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + context.packageName))
        else Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: RuntimeException) {
            // No settings screen to open: nothing happens.
        }
    }
}
