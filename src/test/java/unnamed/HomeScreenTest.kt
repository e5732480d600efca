package unnamed

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.garvotor.app.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper

/** The home screen as a person meets it, started from the manifest as the launcher does. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    private fun views(view: View): List<TextView> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOfNotNull(view as? TextView)

    private fun texts(activity: MainActivity) = views(activity.window.decorView).map { it.text.toString() }

    /** Lets the main thread and the background work run until [done] holds. */
    private fun settle(done: () -> Boolean) {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** Taps the first button showing [text] after the line [after]. */
    private fun tap(activity: MainActivity, text: String, after: String? = null) {
        val all = views(activity.window.decorView)
        val from = if (after == null) 0 else all.indexOfFirst { it.text.toString() == after }
        all.drop(from).first { it is Button && text in it.text }.performClick()
    }

    @Test
    fun sampleSetHeaderAndNewSet() {
        val activity = start()
        settle { "一日光影（示例） 4 张" in texts(activity) }
        assertTrue(texts(activity).toString(), "壁纸时移" in texts(activity) && "一日光影（示例） 4 张" in texts(activity))
        // Once the sample set is active, the header shows it and its image due now.
        runBlocking { library().deleteWallpaper(library().state.flow.value.albums.single().id) }
        settle { texts(activity).any { it.startsWith("当前：") } }
        assertTrue(texts(activity).toString(), "正在使用：一日光影（示例）" in texts(activity) && texts(activity).any { it.startsWith("当前：") })
        tap(activity, "新建壁纸集")
        settle { "新壁纸集 0 张" in texts(activity) }
        assertEquals(2, library().state.flow.value.albums.size)
        assertTrue(texts(activity).toString(), "新壁纸集 0 张" in texts(activity))
        println("Home screen shows: " + texts(activity))
    }

    @Test
    fun backgroundCardOpensAndConfirmsSteps() {
        ShadowBuild.setManufacturer("vivo")
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val activity = start()
        settle { "后台耗电" in texts(activity) }
        assertTrue(texts(activity).toString(), "闹钟和提醒" in texts(activity))
        tap(activity, "去开启", after = "闹钟和提醒")
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(app).nextStartedActivity.action)
        tap(activity, "去设置", after = "后台耗电")
        assertNotNull(shadowOf(app).nextStartedActivity)
        tap(activity, "已设置", after = "后台耗电")
        settle { "后台耗电" !in texts(activity) }
        assertTrue(texts(activity).toString(), "后台耗电" !in texts(activity) && "闹钟和提醒" in texts(activity))
    }
}
