/*
 * Lets broadcast receivers run suspending work on the app's container, and spreads start minutes
 * for new images across the day.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log
import com.garvotor.app.GarvoTorApplication
import kotlinx.coroutines.launch

/** What the receivers' work runs on: the container, which hands out the one switcher. */
interface ControllerScope {
    val wallpaperSwitcher: WallpaperSwitcher
}

object NumberUtils {
    /**
     * Keeps the broadcast alive while [block] runs on the container in its scope; a failure is
     * logged under [label], and the broadcast is finished either way.
     */
    @JvmStatic
    fun launchWork(receiver: BroadcastReceiver, context: Context, label: String, block: suspend (ControllerScope) -> kotlin.Unit) {
        // goAsync lets onReceive return while the work goes on. The pending result must be
        // finished, and the finally below does that on success, failure or cancellation.
        val pending = receiver.goAsync()
        val container = (context.applicationContext as GarvoTorApplication).appContainer.value as BackgroundRestrictions
        container.scope.launch {
            try {
                block(container)
            } catch (e: Exception) {
                Log.e("launchWork", "$label failed", e)
            } finally {
                pending.finish()
            }
        }
    }

    /** [count] start minutes spread over the day, none of them one of [taken]. */
    @JvmStatic
    fun freeNumbers(count: Int, taken: List<Int>): List<Int> {
        val result = ArrayList<Int>(count)
        // Zero or a negative count gives an empty list, which also avoids dividing by zero.
        if (count <= 0) return result
        val step = 1440 / count
        for (i in 0 until count) {
            var minute = i * step
            // A clash moves the minute one later, wrapping past midnight. For 3 new images with
            // [0, 480] taken, the step is 480 and the minutes are 1, 481 and 960.
            while (minute in taken || minute in result) minute = (minute + 1) % 1440
            result += minute
        }
        return result
    }
}
