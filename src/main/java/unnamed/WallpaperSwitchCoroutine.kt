package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// [kind] selects the wallpaper operation run for [name]: 0 applies it and
// reports the outcome, 1 removes it from the set, 2 and up set its mode (ThemeMode kind - 2).
class WallpaperSwitchCoroutine(
    val kind: Int,
    val settings: SetViewModel,
    val name: String,
) : suspend (CoroutineScope) -> kotlin.Unit {
    constructor(kind: Int, completion: Continuation<*>?, settings: SetViewModel, name: String) : this(kind, settings, name)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Any kind other than 0 or 1 takes the last branch.
        when (kind) {
            0 -> {
                settings.container.wallpaperSwitcher.applySavedWallpaper(settings.selectedId, name)
                // Read after the apply call so it reports that call's error; a null error means
                // success.
                val message = settings.container.wallpaperSwitcher.state.current.value.error?.let { "设置壁纸失败：" + it }
                    ?: "已应用，到下一个切换点恢复按时间表"
                settings.messages.emit(message)
            }
            1 -> settings.library.removeFromAlbum(settings.selectedId, name)
            else -> settings.library.storage.update(ThemeUpdate(ThemeMode.entries[kind - 2], settings.selectedId, name))
        }
    }
}
