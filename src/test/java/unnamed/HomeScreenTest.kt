package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.garvotor.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The home screen as a person meets it, started from the manifest as the launcher does. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private fun start(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    }

    private fun views(view: View): List<TextView> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOfNotNull(view as? TextView)

    private fun texts(activity: MainActivity) = views(activity.window.decorView).map { it.text.toString() }

    /** Lets the main thread and the background work run until [done] holds. */
    private fun settle(done: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun tap(activity: MainActivity, text: String) =
        views(activity.window.decorView).first { it is Button && text in it.text }.performClick()

    @Test
    fun titleAndNewSet() {
        val activity = start()
        settle { "壁纸时移" in texts(activity) }
        assertTrue(texts(activity).toString(), "壁纸时移" in texts(activity))
        val before = library().state.flow.value.albums.size
        tap(activity, "新建壁纸集")
        settle { library().state.flow.value.albums.size > before }
        assertEquals(before + 1, library().state.flow.value.albums.size)
        println("Home screen shows: " + texts(activity))
    }
}
