/*
 * Tests SetViewModel against the app's real container. Each test takes the model from the
 * activity's view model store, calls one action, and polls the returned Job while the main looper
 * runs. It then checks the library state, the files under IoDispatcher and the messages the model
 * emitted. ServedFiles answers content URIs from the cache, so picked photos and exports into
 * downloads go through a ContentResolver. The first test carries a set out as a zip and imports it
 * back; the others cover enabling, editing, blur, removal and applying an image now.
 */
package unnamed

import android.app.UiModeManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.app.WallpaperManager
import android.os.Looper
import android.provider.Settings
import com.garvotor.app.MainActivity
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Serves cache/served/<name> as content://<authority>/.../<name>, named <name>; an insert names a new file. */
class ServedFiles : ContentProvider() {
    /**
     * Maps any URI to cache/served/ plus its last path segment and creates the folder; the
     * authority and the rest of the path are ignored.
     */
    private fun file(uri: Uri) = java.io.File(context!!.cacheDir, "served/" + uri.lastPathSegment).apply { parentFile!!.mkdirs() }
    override fun onCreate() = true
    /**
     * Always returns one row with only the display name column, set to the last path segment,
     * whatever projection or selection is asked for.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf("_display_name")).apply { addRow(arrayOf(uri.lastPathSegment)) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
    override fun getType(uri: Uri): String? = null
    /**
     * The returned URI ends in the display name, so a following openFile on it reaches
     * cache/served/<that name>.
     */
    override fun insert(uri: Uri, values: ContentValues?) = Uri.withAppendedPath(uri, values!!.getAsString("_display_name"))
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    /**
     * Reports one row updated without storing anything.
     */
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 1
}

@RunWith(RobolectricTestRunner::class)
class SetViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val io = container().ioDispatcher.value as IoDispatcher
    /**
     * Filled by the collectors that model() starts, one per call, so calling model twice for one
     * id would record each message twice.
     */
    private val messages = ArrayList<String>()
    private fun state() = library().state.flow.value

    /** The set editor's view model for [id], as the screen takes it from the activity's store. */
    private fun model(id: String) = activity.viewModelStore.get(id) { SetViewModel(container(), id) }.also { vm ->
        vm.viewModelScope.launch { vm.messages.collect { messages += it } }
    }

    /**
     * Runs the main looper every 5 ms until done holds or 20 seconds pass, then fails if it still
     * does not hold.
     */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    /**
     * Polls from the test thread instead of suspending, so the job's main-thread work can
     * progress.
     */
    private fun Job.finish() = until { isCompleted }

    @Test
    fun pickedPhotosAndAnExportThroughDownloadsImportBackAlike() {
        // photos serves the picked images and media receives the export in downloads; both map
        // onto cache/served.
        Robolectric.setupContentProvider(ServedFiles::class.java, "photos")
        Robolectric.setupContentProvider(ServedFiles::class.java, "media")
        val served = File(context.cacheDir, "served").apply { mkdirs() }
        // The second name is digits only, to check that such a name is not kept.
        listOf("sea.png", "20240101").forEach { imageFile(context, it).copyTo(File(served, it), true) }
        val vm = model(blocking { library().createAlbum("海", 10) })
        vm.addImages(listOf(Uri.parse("content://photos/sea.png"), Uri.parse("content://photos/20240101"))).finish()
        val images = state().findAlbum(vm.selectedId)!!.wallpapers.sortedBy { it.number }
        // Digit-only names are dropped; the times are free ones spread over the day.
        assertEquals(listOf("sea.png" to 0, "" to 720), images.map { it.fileName to it.number })
        // Each image has its file, its thumbnail and a home file at level 10, the level given when
        // the set was created.
        assertTrue(images.all { listOf(io.imageFile(it.path), io.thumbFile(it.path), File(io.entryDir(it.path), "home_b10.jpg")).all(File::exists) })

        // Anchors the 720 image to sunset and sets level 4; the import must bring both back.
        vm.setMode(images[1].path, ThemeMode.DARK_START).finish()
        vm.setBlur(4).finish()
        // The export is offered to share; taking the offer opens the chooser with the zip.
        val gate = ShareGate()
        // ShareCollector turns each export into a snackbar in gate, and that snackbar's action
        // opens the share chooser.
        vm.viewModelScope.launch { vm.exports.collect(ShareCollector(1, gate, activity)) }
        vm.export().finish()
        until { gate.state.value != null }
        assertEquals("已导出到「下载/壁纸时移」", (gate.state.value as SnackbarData).visuals.message)
        (gate.state.value as SnackbarData).performAction()
        // The chooser's EXTRA_INTENT is the send intent, carrying the zip as EXTRA_STREAM and its
        // name as EXTRA_TITLE.
        until { shadowOf(activity).peekNextStartedActivity() != null }
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val zip = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The zip lands in downloads under the media authority, named after the set.
        assertEquals("content://media/external/downloads/海.zip" to "海.zip", zip.toString() to send.getStringExtra(Intent.EXTRA_TITLE))

        // Deleted first so the imported set is the only one named 海, as single below requires.
        vm.deleteSet().finish()
        val home = activity.viewModelStore.get("home") { HomeViewModel(container()) }
        // The import coroutine is run as a suspend function of a scope, inside blocking, so its
        // main-thread work can run.
        @Suppress("UNCHECKED_CAST")
        val import = WallpaperImportCoroutine(zip, home, {}, null, 0) as suspend (CoroutineScope) -> Any?
        blocking { import(this) }
        until { state().albums.any { it.name == "海" && it.wallpapers.size == 2 } }
        val back = state().albums.single { it.name == "海" }
        assertEquals(4, back.quality)
        // The round trip keeps both start minutes, the sunset anchor and level 4.
        assertEquals(listOf(0 to ThemeMode.NONE, 720 to ThemeMode.DARK_START), back.wallpapers.map { it.number to it.theme }.sortedBy { it.first })
    }

    @Test
    fun enablingSelectsASetWithImagesOnlyAndDisablingClearsIt() {
        val empty = model(blocking { library().createAlbum("empty", 10) })
        empty.setEnabled(true).finish()
        // The empty set is refused with one message and stays unselected.
        assertEquals(listOf("先添加图片再启用"), messages)
        assertNull(state().selectedAlbumId)

        val vm = model(setWithImages("on", 60, 600))
        vm.setEnabled(true).finish()
        assertEquals(vm.selectedId, state().selectedAlbumId)
        // Selecting a set that has images arms the switch alarm.
        assertTrue(container().wallpaperSwitcher.state.current.value.alarmScheduled)
        vm.setEnabled(false).finish()
        assertNull(state().selectedAlbumId)
        // Disabling adds no message to the one from the empty set.
        assertEquals(1, messages.size)
    }

    @Test
    fun editingTimesModesBlurAndImages() {
        val vm = model(setWithImages("edit", 300, 600))
        val (first, second) = state().findAlbum(vm.selectedId)!!.wallpapers.sortedBy { it.number }
        fun image(path: String) = state().findAlbum(vm.selectedId)!!.wallpapers.first { it.path == path }

        // A taken start time is refused with its message; a free one is stored.
        vm.setStartTime(first.path, 600).finish()
        assertEquals(listOf("10:00 已经有一张图了，换个时间吧"), messages)
        // 420 is free, so the first image moves to 07:00.
        vm.setStartTime(first.path, 420).finish()
        assertEquals(420, image(first.path).number)

        // Anchored to sunset, the image starts when the night window does; back to fixed, at its own time.
        context.getSystemService(UiModeManager::class.java)!!.nightMode = UiModeManager.MODE_NIGHT_AUTO
        val sunset = LocalDate.now().atTime(LocalTime.of(19, 30)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        Settings.System.putLong(context.contentResolver, "vivo_sunset_time_millis", sunset)
        val night = (container().nightModeLazy.value as NightModeHelper).autoNightRange
        vm.setMode(second.path, ThemeMode.DARK_START).finish()
        // The sunset anchor moves the start to 19:30, minute 1170 (19 × 60 + 30).
        assertEquals(1170, arrangeImages(listOf(image(second.path)), night).single().number)
        vm.resetMode(second.path).finish()
        assertEquals(ThemeMode.NONE, image(second.path).theme)
        // With NONE the stored 600 applies again, whatever the night window.
        assertEquals(600, arrangeImages(listOf(image(second.path)), night).single().number)

        // A new blur level makes the home files again at that level.
        vm.setBlur(3).finish()
        assertEquals(3, state().findAlbum(vm.selectedId)!!.quality)
        // The new home files are made in the background, so this waits; the old level's files are
        // then gone.
        until { listOf(first, second).all { File(io.entryDir(it.path), "home_b3.jpg").exists() } }
        assertFalse(File(io.entryDir(first.path), "home_b10.jpg").exists())

        // Removing an image deletes its files; deleting the set removes it and the rest.
        vm.remove(first.path).finish()
        assertEquals(listOf(second.path), state().findAlbum(vm.selectedId)!!.wallpapers.map { it.path })
        // The removed image's whole directory goes with it.
        assertFalse(io.entryDir(first.path).exists())
        vm.deleteSet().finish()
        assertNull(state().findAlbum(vm.selectedId))
        assertFalse(io.entryDir(second.path).exists())
    }

    @Test
    fun applyNowSetsTheWallpaperAndHoldsItUntilTheNextSwitch() {
        // Images at 00:00 and 12:00; the set is enabled before applying, so a next alarm exists
        // for the hold to end at.
        val vm = model(setWithImages("now", 0, 720))
        val image = state().findAlbum(vm.selectedId)!!.wallpapers.first { it.number == 720 }
        vm.setEnabled(true).finish()
        vm.applyNow(image.path).finish()
        assertEquals(listOf("已应用，到下一个切换点恢复按时间表"), messages)
        val status = container().wallpaperSwitcher.state.current.value
        // The applied path is the switcher's cache path for this image, and the hold ends at the
        // next alarm.
        assertEquals(WallpaperSwitcher.cachePath(state().findAlbum(vm.selectedId)!!, image), status.appliedPath)
        assertEquals(status.nextAlarm, status.holdUntil)
        // The lock screen received a bitmap.
        assertNotNull(shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_LOCK))
    }
}
