/*
 * Tests WallpaperLibrary and LibraryStorage directly, without views or models. It covers creating
 * and selecting sets, start-time conflicts, cancelled imports, file removal, and reading the saved
 * JSON back. Each change goes through the library and is checked in its state flow or on disk. The
 * storage tests build a fresh LibraryStorage on a file to see what it loads.
 */
package unnamed

import android.graphics.ImageDecoder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WallpaperLibraryTest {
    private val library = library()
    private fun state() = library.state.flow.value

    @Test
    fun setsAreCreatedFilledSelectedAndCleared() = runBlocking {
        val id = setWithImages("day", 480, 720, 1200)
        val set = state().findAlbum(id)!!
        assertEquals("day", set.name)
        assertEquals(listOf(480, 720, 1200), set.wallpapers.map { it.number }.sorted())
        // Each image keeps its import name as fileName.
        assertEquals(setOf("day-0", "day-1", "day-2"), set.wallpapers.map { it.fileName }.toSet())

        // selectAlbum returns whether the selection was made; null clears the selection.
        assertTrue(library.selectAlbum(id))
        assertEquals(id, state().selectedAlbumId)
        assertTrue(library.selectAlbum(null))
        assertNull(state().selectedAlbumId)

        // A set without images cannot be selected.
        val empty = library.createAlbum("empty", 10)
        // Refused, and the earlier clear still holds.
        assertFalse(library.selectAlbum(empty))
        assertNull(state().selectedAlbumId)
    }

    @Test
    fun aStartTimeTakenByAnotherImageIsRefused() = runBlocking {
        val id = setWithImages("times", 300, 600)
        val (first, second) = state().findAlbum(id)!!.wallpapers.sortedBy { it.number }
        // 600 belongs to the second image, so nothing changes.
        assertFalse(library.setNumberIfFree(id, first.path, 600))
        // An image's own current time does not count as taken.
        assertTrue(library.setNumberIfFree(id, first.path, 300))
        assertTrue(library.setNumberIfFree(id, second.path, 900))
        assertEquals(listOf(300, 900), state().findAlbum(id)!!.wallpapers.map { it.number }.sorted())
    }

    @Test
    fun aCancelledImportStopsWithoutCountingFailures() = runBlocking {
        val id = library.createAlbum("cut", 10)
        val file = imageFile(RuntimeEnvironment.getApplication(), "cut")
        val progress = ArrayList<Int>()
        launch(Dispatchers.Default) {
            val self = coroutineContext.job
            // Each source cancels the importing job before it returns, so even the first item runs
            // in a cancelled job.
            val items = (0..1).map { ImportItem("cut-$it") { self.cancel(); ImageDecoder.createSource(file) } }
            library.importWallpapers(id, items, listOf(60, 120), { progress += it }, null)
        }.join()
        // No progress is reported and no image is stored.
        assertEquals(emptyList<Int>(), progress)
        assertEquals(emptyList<ImageRecord>(), state().findAlbum(id)!!.wallpapers)
    }

    @Test
    fun removingAnImageOrASetDeletesTheirFiles() = runBlocking {
        val io = container().ioDispatcher.value as IoDispatcher
        val id = setWithImages("gone", 100, 200)
        val images = state().findAlbum(id)!!.wallpapers
        assertTrue(images.all { io.imageFile(it.path).exists() && io.thumbFile(it.path).exists() })

        library.removeFromAlbum(id, images[0].path)
        assertEquals(listOf(images[1]), state().findAlbum(id)!!.wallpapers)
        // The removed image's directory is deleted, and the other image stays in the set.
        assertFalse(io.entryDir(images[0].path).exists())

        library.deleteAlbum(id)
        assertNull(state().findAlbum(id))
        assertFalse(io.entryDir(images[1].path).exists())
    }

    @Test
    fun aNewStorageReadsTheSavedStateBack() = runBlocking {
        val id = setWithImages("kept", 60)
        library.selectAlbum(id)
        val file = File(RuntimeEnvironment.getApplication().filesDir, "library.json")
        // A new storage on library.json loads a state equal to the library's current one,
        // selection included.
        assertEquals(state(), LibraryStorage(file).changes.flow.value)
    }

    @Test
    fun anUnreadableOrDanglingStateIsMended() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        val broken = File(dir, "broken.json").apply { writeText("{not json") }
        // Unparsable JSON gives an empty default LibraryCache.
        assertEquals(LibraryCache(), LibraryStorage(broken).changes.flow.value)

        val dangling = File(dir, "dangling.json").apply {
            writeText("""{"albums":[{"id":"a","name":"A"}],"selectedAlbumId":"gone"}""")
        }
        val read = LibraryStorage(dangling).changes.flow.value
        assertEquals(listOf("a"), read.albums.map { it.id })
        // A selection that names no album is cleared, while the album itself is kept.
        assertNull(read.selectedAlbumId)
    }
}
