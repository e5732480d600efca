/*
 * Both functions pass a collector to collectInto; a producer scope is first wrapped in a
 * ChannelCollector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

 suspend fun ForwardingFlow.collectToChannel(scope: kotlinx.coroutines.channels.ProducerScope<Any?>) {
   collectInto(ChannelCollector(scope))
 }

 suspend fun ForwardingFlow.collectFlow(collector: FlowCollector<Any?>) {
   collectInto(collector)
 }
