package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext

 suspend fun ControllerScope.startWithDefaults() {
   controller().start()
 }

// Waits for one frame after another for as long as the scope stays active.
suspend fun CoroutineScope.runFrameLoop() {
  while (FlowUtils.isActive(coroutineContext)) {
    // Each pass suspends until a frame arrives, so the loop never spins while active.
    FlowUtils.frameClock(currentCoroutineContext()).awaitFrame(FrameTick(24))
  }
}
