package unnamed

import android.content.ContentResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The set editor's view model: one a set, from the activity's store, keyed by [selectedId]. */
class SetViewModel(@JvmField val container: BackgroundRestrictions, @JvmField val selectedId: String) : ViewModel() {
    @JvmField
    val imageStore = container.lazyI.value as WallpaperLibrary

    /** What the snackbar shows. */
    @JvmField
    val messages = MutableSharedFlow<String>(extraBufferCapacity = 16)

    @JvmField
    val resolver: ContentResolver = container.context.contentResolver

    /** This set, or null once it is gone. */
    @JvmField
    val entry: Flow<WallpaperEntry?> = mapped(0)

    /** Whether this set is the active one. */
    @JvmField
    val active: Flow<Boolean> = mapped(1)

    @Suppress("UNCHECKED_CAST")
    private fun <T> mapped(kind: Int): Flow<T> =
        flow<Any?> { imageStore.state.flow.collect(MappingCollector(this, this@SetViewModel, kind)) } as Flow<T>

    private fun launch(block: suspend CoroutineScope.() -> kotlin.Unit): Job = viewModelScope.launch(block = block)

    /** Enabling selects this set (refused with a message while it has no images); disabling clears the selection. */
    fun setEnabled(enabled: Boolean): Job = launch(ClipboardPasteContinuation(this, enabled, null, 0))

    fun setBlur(level: Int): Job = launch(IntUpdateCoroutine(this, level, null, 0))

    fun setStartTime(path: String, minutes: Int): Job = launch { TimeSlotChecker(this@SetViewModel, minutes, path)() }

    /** Back to a fixed start time. */
    fun resetMode(path: String): Job = setMode(path, ThemeMode.NONE)

    fun setMode(path: String, mode: ThemeMode): Job = launch(WallpaperSwitchCoroutine(2 + mode.ordinal, null, this, path))

    fun applyNow(path: String): Job = launch(WallpaperSwitchCoroutine(0, null, this, path))

    fun remove(path: String): Job = launch(WallpaperSwitchCoroutine(1, null, this, path))

    fun deleteSet(): Job = launch { imageStore.deleteAlbum(selectedId) }
}

/** Sets the mode of image [path] in set [setId]. */
class ThemeUpdate(private val mode: ThemeMode, private val setId: String, private val path: String) :
    (LibraryCache) -> LibraryCache {
    override fun invoke(cache: LibraryCache) = cache.copy(albums = cache.albums.map { set ->
        if (set.id != setId) set
        else set.copy(wallpapers = set.wallpapers.map { if (it.path == path) it.copy(theme = mode) else it })
    })
}

/** The blur slider's work: the set's home files made again at [level]. */
class IntUpdateCoroutine(private val model: SetViewModel, private val level: Int, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.imageStore.refreshWallpaper(model.selectedId, level)
}
