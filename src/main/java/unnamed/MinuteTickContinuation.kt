package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

 suspend fun tickEveryMinute(collector: FlowCollector<Long>) {
   while (true) {
     val now = System.currentTimeMillis()
     // Emits at once, then at 125000 ms waits 55000 ms to reach 180000.
     collector.emit(now)
     // Sleep until the next whole minute starts.
     delay(60000L - now % 60000L)
   }
 }

 suspend fun ControllerScope.startAt(time: Long) {
   wallpaperSwitcher.scheduleAlarm(scheduledAt = time)
 }

/** The alarm receiver's work: switch for the alarm planned at [plannedAt]. */
class MinuteTickContinuation(private val plannedAt: Long, completion: Continuation<*>?) :
    suspend (ControllerScope) -> kotlin.Unit {
    override suspend fun invoke(scope: ControllerScope) = scope.startAt(plannedAt)
}
