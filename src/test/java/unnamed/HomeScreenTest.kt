/*
 * Drives the home screen end to end under Robolectric: start launches the activity from its launch
 * intent, views flattens the view tree into its TextViews, and the tests assert on the texts
 * shown. Work runs on background threads while the main looper only moves when idled, so settle
 * alternates looper steps with short real sleeps until a condition holds, and tap finds a button
 * by its text. The tests cover the sample set and a new set, the background card's buttons, packs
 * handed over by other apps, and an effect cancelled on leaving.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.garvotor.app.MainActivity
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowBuild

/** The home screen as a person meets it, started from the manifest as the launcher does. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    /**
     * Depth first, so texts come in layout order; Buttons are TextViews and are included, which
     * tap relies on.
     */
    private fun views(view: View): List<TextView> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOfNotNull(view as? TextView)

    private fun texts(activity: MainActivity) = views(activity.window.decorView).map { it.text.toString() }

    /** Lets the main thread (its clock too, so snackbars time out) and the background work run until [done] holds. */
    private fun settle(done: () -> Boolean) {
        // At most 250 rounds of 100 ms looper time plus 20 ms real sleep; settle returns quietly
        // on timeout, so each test asserts its condition afterwards.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** Taps the first button showing [text] after the line [after]. */
    private fun tap(activity: MainActivity, text: String, after: String? = null) {
        val all = views(activity.window.decorView)
        // indexOfFirst gives -1 when after is not shown, and drop(-1) throws
        // IllegalArgumentException, so a missing line fails the tap.
        val from = if (after == null) 0 else all.indexOfFirst { it.text.toString() == after }
        // first throws NoSuchElementException when no button from that point holds text.
        all.drop(from).first { it is Button && text in it.text }.performClick()
    }

    @Test
    fun sampleSetHeaderAndNewSet() {
        val activity = start()
        // The sample set is imported on first launch and listed with its 4 images.
        settle { "一日光影（示例） 4 张" in texts(activity) }
        assertTrue(texts(activity).toString(), "壁纸时移" in texts(activity) && "一日光影（示例） 4 张" in texts(activity))
        // Once the sample set is active, the header shows it and its image due now.
        runBlocking { library().selectAlbum(library().state.flow.value.albums.single().id) }
        settle { texts(activity).any { it.startsWith("当前：") } }
        assertTrue(texts(activity).toString(), "正在使用：一日光影（示例）" in texts(activity) && texts(activity).any { it.startsWith("当前：") })
        tap(activity, "新建壁纸集")
        settle { "编辑壁纸集" in texts(activity) }
        // Back from the editor returns home, where the new empty set is listed beside the sample.
        activity.onBackPressed()
        settle { "新壁纸集 0 张" in texts(activity) }
        // Two sets: the sample and the one the button created.
        assertEquals(2, library().state.flow.value.albums.size)
        assertTrue(texts(activity).toString(), "新壁纸集 0 张" in texts(activity))
        println("Home screen shows: " + texts(activity))
    }

    @Test
    fun backgroundCardOpensAndConfirmsSteps() {
        // The manufacturer and the refused exact-alarm permission are what make both the battery
        // row and the alarm row appear here.
        ShadowBuild.setManufacturer("vivo")
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val activity = start()
        settle { "后台耗电" in texts(activity) }
        assertTrue(texts(activity).toString(), "闹钟和提醒" in texts(activity))
        tap(activity, "去开启", after = "闹钟和提醒")
        // nextStartedActivity takes the recorded start off the queue, so each tap is checked
        // against its own intent.
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(app).nextStartedActivity.action)
        tap(activity, "去设置", after = "后台耗电")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // Confirming by hand removes the battery row; the alarm row, still refused, stays.
        tap(activity, "已设置", after = "后台耗电")
        settle { "后台耗电" !in texts(activity) }
        assertTrue(texts(activity).toString(), "后台耗电" !in texts(activity) && "闹钟和提醒" in texts(activity))
    }

    @Test
    fun packsFromOtherAppsImportOnScreen() {
        Robolectric.setupContentProvider(PackProvider::class.java, "packs")
        val packs = File(app.cacheDir, "packs").apply { mkdirs() }
        for (name in listOf("海", "山", "林")) ZipOutputStream(File(packs, "$name.zip").outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("$name.png"))
            zip.write(imageFile(app, name).readBytes())
        }
        // A file that is no zip, for the rejection message.
        File(packs, "note.txt").writeText("not a pack")
        fun pack(name: String) = Uri.parse("content://packs/$name")

        // ACTION_VIEW at launch brings the first pack; the next ones reach the running activity
        // through newIntent.
        val view = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, pack("海.zip"))).setup()
        settle { "已导入「海」" in texts(view.get()) && "海 1 张" in texts(view.get()) }
        assertTrue(texts(view.get()).toString(), "已导入「海」" in texts(view.get()) && "海 1 张" in texts(view.get()))
        view.newIntent(Intent(Intent.ACTION_VIEW, pack("林.zip")))
        settle { "已导入「林」" in texts(view.get()) && "林 1 张" in texts(view.get()) }
        assertTrue(texts(view.get()).toString(), "已导入「林」" in texts(view.get()) && "林 1 张" in texts(view.get()))
        view.newIntent(Intent(Intent.ACTION_VIEW, pack("note.txt")))
        settle { "这个文件不是壁纸集" in texts(view.get()) }
        assertTrue(texts(view.get()).toString(), "这个文件不是壁纸集" in texts(view.get()))

        // ACTION_SEND carries the pack as EXTRA_STREAM instead of as the intent's data.
        val send = Intent(Intent.ACTION_SEND).setType("application/zip").putExtra(Intent.EXTRA_STREAM, pack("山.zip"))
        val shared = Robolectric.buildActivity(MainActivity::class.java, send).setup().get()
        settle { "已导入「山」" in texts(shared) && "山 1 张" in texts(shared) }
        assertTrue(texts(shared).toString(), "已导入「山」" in texts(shared) && "山 1 张" in texts(shared))
    }

    @Test
    fun anEffectLeavingTheCompositionIsCancelled() {
        // The block suspends until cancelled, so the job can only end through the cancellation
        // onLeave causes.
        val block: suspend CoroutineScope.() -> Unit = { awaitCancellation() }
        @Suppress("UNCHECKED_CAST")
        val effect = LaunchedJobController(Dispatchers.Unconfined, block as Function2<Any?, Any?, Any?>)
        // Unconfined runs the block at once on this thread up to its first suspension.
        effect.onEnter()
        val job = effect.job
        effect.onLeave()
        assertTrue(job.isCancelled)
    }
}
