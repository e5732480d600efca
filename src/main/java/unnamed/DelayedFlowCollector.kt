/*
 * Turns startDelay into sharing commands: a positive value emits START and returns, otherwise the
 * code waits the flow's stopTimeout before stopping.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class DelayedFlowCollector(private val flow: DelayedFlow) {
    suspend fun apply(collector: FlowCollector<Any?>, startDelay: Int) {
        val stopDelay = flow.replayExpiration
        if (startDelay > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        val stopTimeout = flow.stopTimeout
        delay(stopTimeout)
        // With a replayExpiration of zero, STOP is skipped and the replay cache is reset right
        // after the timeout.
        if (stopDelay > 0) {
            collector.emit(SharingCommand.STOP)
            delay(stopDelay)
        }
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
