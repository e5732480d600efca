/*
 * Defines the library's data. A LibraryCache holds sets, each set holds images with a start minute
 * and an anchor mode, and storage publishes the cache through LibraryState. The @Serializable
 * classes give most fields defaults, so JSON that lacks them still decodes. SwitchStatus,
 * TimeRange and the import types carry state between the switcher, the scheduler and pack import,
 * and they are not marked serializable.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.Serializable

/** How an image's start time is anchored: fixed, at sunrise (night end) or at sunset (night start). */
@Serializable
enum class ThemeMode { NONE, LIGHT_START, DARK_START }

/**
 * One image of a set. [path] is the image's id (a UUID naming its folder in the image store),
 * [fileName] its display name (may be empty), [number] its start minute of the day.
 */
@Serializable
data class ImageRecord(
    @JvmField val path: String,
    @JvmField val fileName: String = "",
    @JvmField val number: Int,
    @JvmField val theme: ThemeMode = ThemeMode.NONE,
)

/** A set of images; [quality] is the home-screen blur level 0..25. */
@Serializable
data class WallpaperEntry(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val quality: Int = 10,
    @JvmField val wallpapers: List<ImageRecord> = emptyList(),
)

/** The whole library: every set and the id of the active one. */
@Serializable
data class LibraryCache(
    @JvmField val albums: List<WallpaperEntry> = emptyList(),
    @JvmField val selectedAlbumId: String? = null,
) {
    /**
     * Returns the first set with that id, or null when none matches.
     */
    fun findAlbum(id: String): WallpaperEntry? = albums.firstOrNull { it.id == id }

    /**
     * Null both when no set is selected and when the stored id names a set that no longer exists.
     */
    fun selectedAlbum(): WallpaperEntry? = selectedAlbumId?.let(::findAlbum)
}

/** The library state as the storage publishes it. */
class LibraryState(source: MutableStateFlow<LibraryCache>) {
    /**
     * A read-only view: only the holder of source can change the library.
     */
    val flow: StateFlow<LibraryCache> = source.asStateFlow()
}

/** What the switcher last did; [missedAlarm] is an alarm that never arrived. */
data class SwitchStatus(
    @JvmField val appliedPath: String? = null,
    @JvmField val alarmScheduled: Boolean = false,
    @JvmField val nextAlarm: Long = 0L,
    @JvmField val exactAlarm: Boolean = false,
    @JvmField val missedAlarm: Long = 0L,
    @JvmField val holdUntil: Long = 0L,
    @JvmField val error: Exception? = null,
)

/** The system's night window in minutes of the day; a null bound keeps an image's stored time. */
class TimeRange(@JvmField val start: Int?, @JvmField val end: Int?) {
    companion object {
        /**
         * With both bounds null, arrangeImages keeps every image at its stored minute.
         */
        @JvmField
        val DEFAULT = TimeRange(null, null)
    }
}

/** An image to import: its display name and where to decode it from. */
class ImportItem(val name: String, val source: () -> android.graphics.ImageDecoder.Source)

/** A parsed pack, ready to import: at most 24 [files]; [overflow] more and [missing] unreadable. */
class WallpaperPack(
    @JvmField val title: String,
    @JvmField val quality: Int,
    @JvmField val files: List<WallpaperItem>,
    @JvmField val overflow: Int,
    @JvmField val missing: Int,
)

/** One image file of a pack, with its title, start minute (if given) and mode. */
class WallpaperItem(
    @JvmField val file: java.io.File,
    @JvmField val name: String,
    @JvmField val number: Int?,
    @JvmField val extra: ThemeMode,
) {
    /**
     * Each call creates a new decoder source for the file, so the file must still exist when that
     * source is decoded.
     */
    fun createSource(): android.graphics.ImageDecoder.Source = android.graphics.ImageDecoder.createSource(file)
}
