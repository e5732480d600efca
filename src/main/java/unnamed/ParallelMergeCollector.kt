/*
 * Combines several flows: each is collected in its own coroutine into one channel, the latest
 * value of each flow is kept in an array, and after every round in which all flows have a value
 * the merger gets that array. The loop returns when the channel is closed.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ParallelMergeCollector(
    val flows: Array<Flow<*>>,
    val merger: MultiMerger,
    val collector: FlowCollector<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var missing = flows.size
        if (missing == 0) return
        val values = arrayOfNulls<Any>(missing)
        // UNINITIALIZED marks flows that have not emitted yet, and missing counts them down.
        values.fill(FlowInternals.UNINITIALIZED, 0, missing)
        val channel = Channel<IndexedValue<Any?>>(missing)
        val counter = AtomicInteger(missing)
        for (i in 0 until missing) {
            scope.launch { ParallelCollectTask(flows, i, counter, channel)(this) }
        }
        val received = ByteArray(missing)
        var round: Byte = 0
        while (true) {
            // Byte round numbers mark the flows that already gave a value this round; a second
            // value from the same flow is stored and ends the drain.
            round = (round + 1).toByte()
            var item = channel.receiveCatching().getOrNull() ?: return
            // Drain what is already buffered, but take at most one value per flow in a round
            while (true) {
                val idx = item.index
                val old = values[idx]
                values[idx] = item.value
                if (old === FlowInternals.UNINITIALIZED) missing--
                if (received[idx] == round) break
                received[idx] = round
                item = channel.tryReceive().getOrNull() ?: break
            }
            if (missing == 0) {
                merger.merge(collector, values)
            }
        }
    }
}
