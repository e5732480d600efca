/*
 * Applies an image to both screens through WallpaperManager: the lock screen gets the stored full
 * image, the home screen gets the file the caller rendered, and the result reports how long each
 * took.
 */
package unnamed

import android.app.WallpaperManager
import android.content.Context
import android.os.SystemClock
import android.util.Log
import java.io.File

/** Sets the lock screen from an image's stored file and the home screen from a given file. */
class PreferenceStore(context: Context, @JvmField val imageStore: IoDispatcher) {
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
        // elapsedRealtime is monotonic, so the timings are not affected by wall-clock changes.
        val start = SystemClock.elapsedRealtime()
        // The lock screen is set first, so if the home call then fails, the lock screen has
        // already changed.
        val lockId = imageStore.imageFile(image.path).inputStream().buffered().use { manager.setStream(it, null, true, WallpaperManager.FLAG_LOCK) }
        val lockDone = SystemClock.elapsedRealtime()
        val homeId = home.inputStream().buffered().use { manager.setStream(it, null, true, WallpaperManager.FLAG_SYSTEM) }
        val homeDone = SystemClock.elapsedRealtime()
        // setStream returns 0 when the system did not set the wallpaper; either 0 throws
        // IllegalStateException naming both ids.
        check(lockId != 0 && homeId != 0) { "系统拒绝了壁纸设置（lock=$lockId, home=$homeId）" }
        return "lock ${lockDone - start} ms, home ${homeDone - lockDone} ms"
    }
}
