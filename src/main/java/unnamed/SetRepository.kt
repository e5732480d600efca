package unnamed

import android.util.Log
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Single owner of the state file. All mutations serialize through one mutex, normalize their
 * result, and write the whole state in one blob.
 */
class LibraryStorage(private val stateFile: File) {
    // Ignore unknown fields on read
    private val store = Json { ignoreUnknownKeys = true }
    /**
     * One lock serializes each read, transform and write so concurrent updates cannot lose each
     * other's changes.
     */
    private val mutex = Mutex()

    private val state = MutableStateFlow(
        try {
            // Decoded state is normalized too, so the sorted and valid-selection rules hold from
            // the start.
            if (stateFile.exists()) normalize(store.decodeFromString<LibraryCache>(stateFile.readText()))
            else LibraryCache()
        } catch (e: Exception) {
            // Unreadable state: start empty
            Log.e("SetRepository", "State file unreadable, starting empty", e)
            LibraryCache()
        }
    )

    val changes = LibraryState(state)

    private fun normalize(cache: LibraryCache): LibraryCache {
        // Sorting items by id makes two caches with the same content compare equal, whatever order
        // the items arrived in.
        val sets = cache.albums.map { set ->
            set.copy(wallpapers = set.wallpapers.sortedBy { it.path })
        }
        // Drop a selection that no longer points at an existing set
        val selected = cache.selectedAlbumId?.takeIf { id -> cache.albums.any { it.id == id } }
        return LibraryCache(sets, selected)
    }

    suspend fun update(transform: (LibraryCache) -> LibraryCache): LibraryCache = mutex.withLock {
        val next = normalize(transform(state.value))
        // An unchanged result skips both the disk write and the state emission.
        if (next == state.value) return@withLock next
        // The file is written before the state is published, so a failed write throws and leaves
        // the state unchanged.
        withContext(Dispatchers.IO) { writeAtomically(store.encodeToString(next)) }
        state.value = next
        next
    }

    // Written next to the state file as "<name>.tmp", then moved over it, so a failed write
    // never leaves half a file.
    private fun writeAtomically(text: String) {
        stateFile.parentFile?.mkdirs()
        val tmp = File(stateFile.parentFile, stateFile.name + ".tmp")
        tmp.writeText(text)
        if (!tmp.renameTo(stateFile)) {
            stateFile.delete()
            if (!tmp.renameTo(stateFile)) throw IOException("Could not replace ${stateFile.name}")
        }
    }
}
