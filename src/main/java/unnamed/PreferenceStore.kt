package unnamed

import android.app.WallpaperManager
import android.content.Context
import android.os.SystemClock
import android.util.Log
import java.io.File

/** Sets the lock screen from an image's stored file and the home screen from a given file. */
class PreferenceStore(context: Context, @JvmField val downloader: IoDispatcher) {
    @JvmField
    val manager: WallpaperManager = WallpaperManager.getInstance(context)

    /**
     * Returns how long each screen took, e.g. "lock 120 ms, home 180 ms", or null (with a warning)
     * when the system does not let this app set wallpapers.
     */
    fun setWallpaper(home: File, image: ImageRecord): String? {
        if (!manager.isWallpaperSupported || !manager.isSetWallpaperAllowed) {
            Log.w("PreferenceStore", "系统不允许本应用设置壁纸")
            return null
        }
        val start = SystemClock.elapsedRealtime()
        // 2 is the lock screen, 1 the home screen.
        val lockId = downloader.imageFile(image.path).inputStream().buffered().use { manager.setStream(it, null, true, 2) }
        val lockDone = SystemClock.elapsedRealtime()
        val homeId = home.inputStream().buffered().use { manager.setStream(it, null, true, 1) }
        val homeDone = SystemClock.elapsedRealtime()
        check(lockId != 0 && homeId != 0) { "系统拒绝了壁纸设置（lock=$lockId, home=$homeId）" }
        return "lock ${lockDone - start} ms, home ${homeDone - lockDone} ms"
    }
}
