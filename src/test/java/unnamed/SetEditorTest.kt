/*
 * Drives the set editor through its views the way a user would: start from the launcher, open a
 * new set, pick photos, change one image's time and mode, apply it, change the blur and name,
 * export, and delete. Views are found by walking the window's tree and matching visible text.
 * Every step runs the main looper until the screen or the library state shows its result. Picked
 * and exported files go through ServedFiles under the photos authority, backed by cache/served.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import android.widget.TimePicker
import com.garvotor.app.MainActivity
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The set editor as a person meets it, from the launcher start. */
@RunWith(RobolectricTestRunner::class)
class SetEditorTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built from the launcher intent, so the activity opens as a launch from the home screen.
     */
    private val activity: MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    /**
     * Flattens the view tree into its leaves; a TimePicker is kept whole, so its inner views never
     * reach texts() or tap().
     */
    private fun all(view: View = activity.window.decorView): List<View> =
        if (view is ViewGroup && view !is TimePicker) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else listOf(view)

    private fun texts() = all().mapNotNull { (it as? TextView)?.text?.toString() }

    /**
     * Polls at most 400 rounds, each running the main looper and then sleeping 20 ms, so about 8
     * seconds; on timeout it fails and lists every text on screen.
     */
    private fun settle(what: String, done: () -> Boolean) {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("$what: " + texts())
    }

    private fun shows(text: String) = settle(text) { text in texts() }

    private fun tap(text: String) {
        // Takes the first Button whose text matches exactly and throws if there is none; the
        // looper then runs the click's work.
        all().first { it is Button && it.text.toString() == text }.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The snackbar's message goes after its 4 seconds. */
    private fun dismiss(text: String) {
        shows(text)
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(5))
    }

    private fun result(data: Intent): Intent {
        // Answers the last activity started for a result as if it returned RESULT_OK with data,
        // and returns its request so the test can check which action was asked for.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data)
        return request.intent
    }

    private lateinit var id: String
    /**
     * Reads the set afresh from the library state on each call, so checks see the latest edits; id
     * must be assigned first.
     */
    private fun set() = library().state.flow.value.findAlbum(id)!!

    @Test
    fun openAddEnableEditApplyBlurExportAndDelete() {
        Robolectric.setupContentProvider(ServedFiles::class.java, "photos")
        val served = File(app.cacheDir, "served").apply { mkdirs() }
        listOf("a.png", "b.png").forEach { imageFile(app, it).copyTo(File(served, it), true) }
        // Waits for home to load, shown by the sample set's row.
        shows("一日光影（示例） 4 张")
        // Created through blocking so the main looper keeps running while the library works.
        id = blocking { library().createAlbum("新壁纸集", 10) }
        shows("新壁纸集 0 张")
        tap("新壁纸集 0 张")
        shows("编辑壁纸集")

        all().first { it is Switch }.performClick()
        // Enabling a set without images is refused with this message.
        dismiss("先添加图片再启用")
        // Two URIs in one ClipData, as a multiple pick returns them.
        val picked = ClipData.newRawUri(null, Uri.parse("content://photos/a.png")).apply { addItem(ClipData.Item(Uri.parse("content://photos/b.png"))) }
        tap("添加图片")
        assertEquals(Intent.ACTION_GET_CONTENT, result(Intent().apply { clipData = picked }).action)
        // With two images the starts fall at 00:00 and 12:00, and the tiles show those times.
        settle("tiles") { texts().containsAll(listOf("00:00", "12:00")) }
        all().first { it is Switch }.performClick()
        settle("active") { library().state.flow.value.selectedAlbumId == set().id }

        // The 00:00 image's start time: a taken one is refused, a free one is stored.
        fun startAt(hour: Int, minute: Int) {
            tap("修改开始时间")
            shows("开始时间")
            all().filterIsInstance<TimePicker>().single().apply { this.hour = hour; this.minute = minute }
            tap("确定")
        }
        // Opens the 00:00 image; 12:00 belongs to the other image, so choosing it is refused.
        tap("00:00")
        startAt(12, 0)
        dismiss("12:00 已经有一张图了，换个时间吧")
        startAt(8, 30)
        // 08:30 is stored as minute 510 (8 × 60 + 30).
        settle("08:30") { set().wallpapers.any { it.number == 510 } }

        tap("更多")
        tap("在日落时开始")
        // Anchoring to sunset stores DARK_START on that image.
        settle("sunset") { set().wallpapers.single { it.number == 510 }.theme == ThemeMode.DARK_START }
        tap("更多")
        tap("立即应用这张")
        dismiss("已应用，到下一个切换点恢复按时间表")

        val slider = all().filterIsInstance<SeekBar>().single()
        // Calls the listener directly, as a drag that stops at 6: a user change of progress, then
        // the end of the touch.
        shadowOf(slider).onSeekBarChangeListener.apply { onProgressChanged(slider, 6, true); onStopTrackingTouch(slider) }
        shows("桌面模糊：6")
        val io = container().ioDispatcher.value as IoDispatcher
        // The level is written to the set and each image gets a home_b6.jpg, which can take
        // several looper rounds.
        settle("home files") { set().quality == 6 && set().wallpapers.all { File(io.entryDir(it.path), "home_b6.jpg").exists() } }

        all().filterIsInstance<EditText>().single().setText("海边")
        settle("name") { set().name == "海边" }
        tap("导出为文件")
        // The create-document request is answered with out.zip under the photos authority, so
        // ServedFiles writes it into cache/served.
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, result(Intent().setData(Uri.parse("content://photos/out.zip"))).action)
        shows("已导出")
        val zip = ZipFile(File(served, "out.zip"))
        // Each picked name gains .jpg, alongside the manifest.
        assertEquals(listOf("a.png.jpg", "b.png.jpg", "manifest.json"), zip.entries().toList().map { it.name }.sorted())
        val manifest = WallpaperPackImporter.jsonFormat.decodeFromString(Manifest.serializer(), zip.getInputStream(zip.getEntry("manifest.json")).reader().readText())
        // The manifest holds the edited name, blur level 6 and both start times.
        assertEquals(listOf("海边", 6, "08:30", "12:00"), listOf<Any?>(manifest.title, manifest.level) + manifest.entries!!.mapNotNull { it.time }.sorted())

        tap("删除壁纸集")
        shows("删除「海边」？")
        tap("删除")
        // Back on home, the home screen's text shows and the editor's title is gone.
        settle("home") { "壁纸时移" in texts() && "编辑壁纸集" !in texts() }
        assertTrue(texts().toString(), texts().none { it.startsWith("海边") })
    }
}
