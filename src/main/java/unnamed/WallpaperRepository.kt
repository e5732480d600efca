package unnamed

import android.content.Context
import android.graphics.ImageDecoder
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Imports the demo photos bundled in the app assets as a new wallpaper set.
 */
class WallpaperRepository(
    private val context: Context,
    private val source: WallpaperLibrary,
) {

    private val assets = context.assets
    val prefs = context.getSharedPreferences("demo", Context.MODE_PRIVATE)

    /** Image file names in the demo assets folder, sorted. */
    fun listAssetImages(): List<String> =
        assets.list("demo")
            ?.filter { it.endsWith(".jpg") || it.endsWith(".png") }
            ?.sorted()
            .orEmpty()

    /**
     * Import the bundled demo photos as a new wallpaper set named [collection].
     *
     * The demo pool is repeated [copies] times (at least once). Times of day and
     * themes are taken from the photo names only when [copies] is at most 1.
     * Returns the new set's id.
     */
    suspend fun loadPhotos(
        copies: Int,
        collection: String,
        onStored: (Int) -> Unit,
    ): String {
        // A copies value of zero or less acts as 1. Two copies of three assets give six names.
        val names = List(copies.coerceAtLeast(1)) { listAssetImages() }
            .flatten()
        val parent = source.createAlbum(collection, 10)

        // Times and themes are looked up by the '-' segment of each cleaned name.
        val files = names.map { ImportItem(it.substringBeforeLast('.')) { ImageDecoder.createSource(assets, "demo/$it") } }
        // Any name without a known time, or copies above 1, falls back to the defaults. The list
        // then always has one entry per name.
        val dayTimes = names.map { timeOfDayMinutes[it.substringBeforeLast('.').substringAfterLast('-')] }
            .takeIf { copies <= 1 && it.all { minutes -> minutes != null } }
            ?.filterNotNull()
            ?: NumberUtils.freeNumbers(names.size, emptyList())
        // With copies above 1, themes is null rather than a list.
        val themes = if (copies <= 1) {
            names.map { themeModes[it.substringBeforeLast('.').substringAfterLast('-')] ?: ThemeMode.NONE }
        } else {
            null
        }

        source.importWallpapers(parent, files, dayTimes, onStored, themes)

        return parent
    }

    /** Prepare the collection on the first launch of the app. */
    suspend fun setUpFirstLaunch(callback: (Int) -> Unit) {
        // The flag makes setup run at most once after it succeeds.
        if (prefs.getBoolean("firstLaunchSetUp", false)) return
        // With no demo assets, this returns without setting the flag, so setup is tried again on
        // the next launch.
        if (listAssetImages().isEmpty()) return

        if (source.state.flow.value.albums.isEmpty()) {
            // Seed an empty collection with the demo photos.
            loadPhotos(1, "一日光影（示例）", callback)
        }

        // The flag is set only when wallpapers exist, so a failed or skipped import is retried
        // later.
        if (withContext(Dispatchers.IO) { source.hasWallpapers() }) {
            prefs.edit { putBoolean("firstLaunchSetUp", true) }
        }
    }

    companion object {
        /** Maps a demo photo's name segment to its minute of the day. */
        val timeOfDayMinutes: Map<String, Int> = mapOf(
            "dawn" to 4 * 60,
            "morning" to 6 * 60,
            "noon" to 11 * 60,
            "afternoon" to 14 * 60,
            "night" to 18 * 60,
            "deepnight" to 23 * 60,
        )

        /**
         * Per-demo-photo theme. Photos whose name segment is not listed here get
         * [ThemeMode.NONE].
         */
        val themeModes: Map<String, ThemeMode> = mapOf(
            "morning" to ThemeMode.LIGHT_START,
            "night" to ThemeMode.DARK_START,
        )
    }
}
