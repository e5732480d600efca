// Stand-in for the Compose runtime's frame clock: a frame comes every 16 ms; the frame callback
// (kind 24 of the merged frame lambdas) is handed the frame time and does nothing with it.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class FrameTick(private val kind: Int) : (Long) -> kotlin.Unit {
    override fun invoke(frameTimeNanos: Long) {}
}

object FrameClock {
    suspend fun awaitFrame(onFrame: (Long) -> kotlin.Unit) {
        // A fixed 16 ms wait, not the display's frame signal.
        delay(16)
        onFrame(System.nanoTime())
    }
}

object FlowUtils {
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive

    @JvmStatic
    fun frameClock(context: CoroutineContext): FrameClock = FrameClock
}
