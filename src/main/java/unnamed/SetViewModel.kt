/*
 * Backs the editor of one wallpaper set. Its flows are read from the shared WallpaperLibrary's
 * state for the set with selectedId, and each edit is launched in viewModelScope as one coroutine
 * that calls into that library. entry and active are both derived from the library's state flow by
 * mapped, so they follow every change and keep no state of their own. Snackbar texts go out
 * through messages and finished exports through exports; both are buffered shared flows, so an
 * emit suspends only once that many values wait for a slow collector. ThemeUpdate,
 * IntUpdateCoroutine and ExportResult are the pieces those edits and exports hand on.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The set editor's view model: one a set, from the activity's store, keyed by [selectedId]. */
class SetViewModel(@JvmField val container: BackgroundRestrictions, @JvmField val selectedId: String) : ViewModel() {
    /**
     * Read once at construction; the cast means the container's libraryLazy must hold a
     * WallpaperLibrary, or building the model throws ClassCastException.
     */
    @JvmField
    val library = container.libraryLazy.value as WallpaperLibrary

    /** What the snackbar shows. */
    @JvmField
    val messages = MutableSharedFlow<String>(extraBufferCapacity = 16)

    @JvmField
    val resolver: ContentResolver = container.context.contentResolver

    /** This set, or null once it is gone. */
    @JvmField
    val entry: Flow<WallpaperEntry?> = mapped(0)

    /** Each finished export: the file in Downloads, or null for a file the user chose. */
    @JvmField
    val exports = MutableSharedFlow<ExportResult?>(extraBufferCapacity = 4)

    /** Whether this set is the active one. */
    @JvmField
    val active: Flow<Boolean> = mapped(1)

    /**
     * Serves both entry and active: each collector gets its own cold flow that collects the
     * library's state flow through a MappingCollector, whose kind picks what is emitted (0 for
     * entry, 1 for active). The unchecked cast lets one function return either element type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> mapped(kind: Int): Flow<T> =
        flow<Any?> { library.state.flow.collect(MappingCollector(this, this@SetViewModel, kind)) } as Flow<T>

    /**
     * Every edit below runs in viewModelScope; the returned Job lets a caller wait for or cancel
     * that one edit.
     */
    private fun launch(block: suspend CoroutineScope.() -> kotlin.Unit): Job = viewModelScope.launch(block = block)

    /** Enabling selects this set (refused with a message while it has no images); disabling clears the selection. */
    fun setEnabled(enabled: Boolean): Job = launch(ClipboardPasteContinuation(this, enabled, null, 0))

    /**
     * IntUpdateCoroutine asks the library to make this set's home files again at level.
     */
    fun setBlur(level: Int): Job = launch(IntUpdateCoroutine(this, level, null, 0))

    fun setStartTime(path: String, minutes: Int): Job = launch { TimeSlotChecker(this@SetViewModel, minutes, path)() }

    /** Back to a fixed start time. */
    fun resetMode(path: String): Job = setMode(path, ThemeMode.NONE)

    /**
     * WallpaperSwitchCoroutine's first argument picks its action: 0 applies the image now, 1
     * removes it, and 2 plus the mode's ordinal sets that mode. So resetMode sends 2 + NONE's
     * ordinal, and every ThemeMode constant gets its own code after the two fixed actions.
     */
    fun setMode(path: String, mode: ThemeMode): Job = launch(WallpaperSwitchCoroutine(2 + mode.ordinal, null, this, path))

    fun applyNow(path: String): Job = launch(WallpaperSwitchCoroutine(0, null, this, path))

    fun remove(path: String): Job = launch(WallpaperSwitchCoroutine(1, null, this, path))

    /** Adds the picked images, named by their display names, at free start times. */
    @Suppress("UNCHECKED_CAST")
    fun addImages(uris: List<Uri>): Job = launch {
        // The picked Uris are read on the IO dispatcher; SaveTask with kind 1 turns them into
        // ImportItems, and the cast fits it to withContext's block type.
        val items = withContext(Dispatchers.IO, SaveTask(uris, this@SetViewModel, null, 1) as suspend CoroutineScope.() -> List<ImportItem>)
        // All items are read before this call, so one library import covers the whole pick.
        library.importWallpapers(selectedId, items, null, {}, null)
    }

    /** Writes the set's zip to Downloads/壁纸时移, or to [uri] when the user chose a file. */
    @Suppress("UNCHECKED_CAST")
    fun export(uri: Uri? = null): Job = launch {
        // If the set has been deleted by now, nothing is written and exports receives nothing.
        val set = library.state.flow.value.findAlbum(selectedId) ?: return@launch
        val exporter = container.exporterLazy.value as ZipExporter
        // Both writes run on the IO dispatcher. Without a uri, SaveTask kind 5 returns the
        // ExportResult that is emitted; with a uri, WallpaperImportCoroutine kind 2 writes to it
        // and its result is mapped to null by let.
        exports.emit(if (uri == null) withContext(Dispatchers.IO, SaveTask(exporter, set, null, 5) as suspend CoroutineScope.() -> ExportResult)
        else withContext(Dispatchers.IO, WallpaperImportCoroutine(exporter, uri, set, null, 2) as suspend CoroutineScope.() -> Any?).let { null })
    }

    fun deleteSet(): Job = launch { library.deleteAlbum(selectedId) }

    /**
     * The update copies the set with only its name replaced.
     */
    fun rename(name: String): Job = launch { library.updateAlbum(selectedId) { it.copy(name = name) } }
}

/** Sets the mode of image [path] in set [setId]. */
class ThemeUpdate(private val mode: ThemeMode, private val setId: String, private val path: String) :
    (LibraryCache) -> LibraryCache {
    /**
     * Builds a new cache: sets other than setId and images other than path pass through as they
     * are, so an unknown id or path yields an equal cache. Every image in the set with that path
     * gets the mode.
     */
    override fun invoke(cache: LibraryCache) = cache.copy(albums = cache.albums.map { set ->
        if (set.id != setId) set
        else set.copy(wallpapers = set.wallpapers.map { if (it.path == path) it.copy(theme = mode) else it })
    })
}

/** The blur slider's work: the set's home files made again at [level]. */
class IntUpdateCoroutine(private val model: SetViewModel, private val level: Int, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    /**
     * Awaits the library's refresh, so the coroutine ends only once the files are made again.
     */
    override suspend fun invoke(scope: CoroutineScope) = model.library.refreshWallpaper(model.selectedId, level)
}

/** An exported zip in Downloads: its Uri and the name the system gave it. */
class ExportResult(@JvmField val uri: Uri, @JvmField val name: String) {
    /**
     * Each of \ / : * ? " < > | becomes an underscore, so a set named "a/b:c" gives "a_b_c.zip".
     */
    companion object {
        /** The zip's name: the set's name without characters a file name cannot hold. */
        @JvmStatic
        fun fileName(set: WallpaperEntry) = set.name.replace(Regex("[\\\\/:*?\"<>|]"), "_") + ".zip"
    }
}
