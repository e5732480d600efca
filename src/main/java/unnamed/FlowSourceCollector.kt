package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects a flow into a sink, either through a wrapping collector or directly
internal class FlowSourceCollector(
    private val flow: Flow<Any?>,
    private val sink: FlowCollector<Any?>,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        // Variant 0 wraps the sink in SinkCollector; others collect into it directly.
        when (variant) {
            0 -> flow.collect(SinkCollector(sink))
            else -> flow.collect(sink)
        }
    }
}
