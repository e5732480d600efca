package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext

 suspend fun ControllerScope.startWithDefaults() {
   wallpaperSwitcher.scheduleAlarm()
 }

// Waits for one frame after another for as long as the scope stays active.
suspend fun CoroutineScope.runFrameLoop() {
  while (FlowUtils.isActive(coroutineContext)) {
    // Each pass suspends until a frame arrives, so the loop never spins while active.
    FlowUtils.frameClock(currentCoroutineContext()).awaitFrame(FrameTick(24))
  }
}

/** The restore receiver's work: schedule again with the defaults. */
class QueueDrainContinuation(arity: Int, completion: Continuation<*>?, kind: Int) :
    suspend (ControllerScope) -> kotlin.Unit {
    override suspend fun invoke(scope: ControllerScope) = scope.startWithDefaults()
}
