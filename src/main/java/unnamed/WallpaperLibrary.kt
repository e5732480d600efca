/*
 * Keeps albums of wallpaper images in a persisted LibraryStorage, stores the image files through
 * ioDispatcher, and asks syncScheduler to reschedule when the shown wallpaper may change. Record
 * changes go through storage.update, either directly or through updateAlbum. Reads take the
 * current snapshot from state.flow.value. Saving, resizing and deleting files run on
 * Dispatchers.IO. importWallpaperWithResult creates an album, fills in any missing numbers and
 * hands the files to importWallpapers. It drops the album again if no file could be imported.
 */
package unnamed

import android.graphics.ImageDecoder
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.CancellationException

class WallpaperLibrary(
    val storage: LibraryStorage,
    val ioDispatcher: IoDispatcher,
    val syncScheduler: WallpaperSwitcher,
    val scope: CoroutineScope
) {
    /**
     * Methods re-read state.flow.value each time instead of keeping a copy, so each read sees the
     * stored state at that moment.
     */
    val state: LibraryState = storage.changes

    // A null id clears the selection; an album without wallpapers is refused.
    suspend fun selectAlbum(albumId: String?): Boolean {
        if (albumId != null) {
            val album = state.flow.value.findAlbum(albumId)
            val wallpapers = album?.wallpapers
            if (wallpapers == null || wallpapers.isEmpty()) return false
        }
        storage.update { it.copy(selectedAlbumId = albumId) }
        // Clearing the selection with a null id also reschedules.
        syncScheduler.scheduleAlarm(wallpaperMayBeChanged = true)
        return true
    }

    // Returns the number of items that failed to import.
    suspend fun importWallpapers(
        albumId: String,
        uris: List<ImportItem>,
        orders: List<Int>?,
        onProgress: (Int) -> kotlin.Unit,
        extras: List<ThemeMode>?
    ): Int {
        // For an unknown album, every item counts as failed and onProgress is never called.
        val album = state.flow.value.findAlbum(albumId) ?: return uris.size
        // Without given orders, freeNumbers is asked for uris.size numbers, given the album's
        // existing numbers. Either list is indexed by item position.
        val availableOrders = orders
            ?: NumberUtils.freeNumbers(
                uris.size,
                album.wallpapers.map { it.number })
        var failure = 0
        // Orders and extras are matched to items by position; orders must have at least as many
        // entries as uris, and an absent mode is NONE.
        uris.forEachIndexed { index, item ->
            try {
                val source: ImageDecoder.Source = item.source()
                val path = withContext(Dispatchers.IO) {
                    ioDispatcher.saveImage(source)
                }
                // The album may have changed while the image was being saved.
                val quality = state.flow.value.findAlbum(albumId)?.quality ?: album.quality
                withContext(Dispatchers.IO) {
                    ioDispatcher.resizeImage(path, quality)
                }
                // Each item is appended in its own update, so items saved before a later failure
                // or a cancellation stay recorded. If the album is selected, each item
                // reschedules.
                updateAlbum(albumId) { current ->
                    current.copy(
                        wallpapers = current.wallpapers +
                            ImageRecord(path, item.name, availableOrders[index], extras?.getOrNull(index) ?: ThemeMode.NONE)
                    )
                }
            } catch (e: CancellationException) {
                // Cancellation ends the import; it is not counted as a failed image.
                throw e
            } catch (e: Exception) {
                Log.w("WallpaperLibrary", "Import failed: ${item.name}", e)
                failure++
            }
            // Progress is reported after every item, whether it succeeded or failed, so it counts
            // from 1 up to uris.size.
            onProgress(index + 1)
        }
        return failure
    }

    suspend fun createAlbum(name: String, quality: Int): String {
        val newId = UUID.randomUUID().toString()
        storage.update { it.copy(albums = it.albums + WallpaperEntry(newId, name, quality, emptyList())) }
        return newId
    }

    suspend fun removeFromAlbum(albumId: String, path: String) {
        updateAlbum(albumId) { album ->
            album.copy(wallpapers = album.wallpapers.filter { it.path != path })
        }
        val paths = listOf(path)
        withContext(Dispatchers.IO) {
            ioDispatcher.deleteFiles(paths)
        }
        // This checks the selected album, not albumId. If removing the last wallpaper emptied the
        // selected album, the selection is cleared.
        val selected = state.flow.value.selectedAlbum()
        val wallpapers = selected?.wallpapers
        if (wallpapers != null && wallpapers.isEmpty()) {
            selectAlbum(null)
        }
    }

    suspend fun deleteAlbum(albumId: String) {
        // For an unknown id, nothing is deleted and nothing is rescheduled.
        val group = state.flow.value.findAlbum(albumId) ?: return
        storage.update { cache -> cache.copy(albums = cache.albums.filter { it.id != albumId }) }
        val paths = group.wallpapers.map { it.path }
        withContext(Dispatchers.IO) {
            ioDispatcher.deleteFiles(paths)
        }
        // This reschedules even when the deleted album was not the selected one.
        syncScheduler.scheduleAlarm(wallpaperMayBeChanged = true)
    }

    suspend fun importWallpaperWithResult(
        request: WallpaperPack,
        onProgress: (Int) -> kotlin.Unit
    ): Pair<String?, Int> {
        val title = request.title
        val quality = request.quality
        val uid = createAlbum(title, quality)
        val sources = request.files.map { file -> ImportItem(file.name) { file.createSource() } }
        // Numbers [3, null, 3, null] give availIds [3] and needed 2. The two generated numbers
        // fill the nulls in order, and the repeated 3 is kept as given.
        val availIds = request.files.map { it.number }.filterNotNull().toSet().toList()
        val needed = request.files.count { it.number == null }
        val genIter = NumberUtils.freeNumbers(needed, availIds).iterator()
        val finalOrders = request.files.map { it.number ?: genIter.next() }
        val labels = request.files.mapTo(ArrayList()) { it.extra }
        val failed =
            importWallpapers(uid, sources, finalOrders, onProgress, labels)
        // The album is dropped again only when nothing could be imported.
        return if (failed != sources.size) {
            Pair(uid, failed)
        } else {
            deleteAlbum(uid)
            Pair(null, failed)
        }
    }

    suspend fun refreshWallpaper(albumId: String, quality: Int) {
        updateAlbum(albumId) { it.copy(quality = quality) }
        // Resizing runs in a coroutine of scope, so this method returns before the files are
        // resized. The album is read after the update, so the new quality is used.
        scope.launch {
            val album = state.flow.value.findAlbum(albumId) ?: return@launch
            withContext(Dispatchers.IO) {
                album.wallpapers.forEach { ioDispatcher.resizeImage(it.path, album.quality) }
            }
        }
    }

    // Refuses a number that another wallpaper of the album already has.
    suspend fun setNumberIfFree(albumId: String, path: String, number: Int): Boolean {
        val album = state.flow.value.findAlbum(albumId) ?: return false
        val wallpapers = album.wallpapers
        if (wallpapers.isNotEmpty()) {
            // The wallpaper at path may keep its own number. If path is not in the album, nothing
            // changes but true is still returned.
            val matches = wallpapers.any { entry -> entry.path != path && entry.number == number }
            if (matches) return false
        }
        updateAlbum(albumId) { current ->
            current.copy(
                wallpapers = current.wallpapers.map {
                    if (it.path == path) it.copy(number = number) else it
                }
            )
        }
        return true
    }

    suspend fun updateAlbum(albumId: String, transform: (WallpaperEntry) -> WallpaperEntry) {
        // The update returns the resulting cache. A reschedule follows only if albumId is selected
        // in that cache.
        val cache = storage.update { current ->
            current.copy(albums = current.albums.map { if (it.id == albumId) transform(it) else it })
        }
        if (cache.selectedAlbumId == albumId) {
            syncScheduler.scheduleAlarm(wallpaperMayBeChanged = true)
        }
    }

    /** Whether any set holds an image whose file is in the store; reads the disk. */
    fun hasWallpapers(): Boolean =
        state.flow.value.albums.any { album -> album.wallpapers.any { ioDispatcher.imageFile(it.path).exists() } }
}
