package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Sends each value to the channel tagged with index, then yields.
 */
class ChannelEmitter(@JvmField val channel: SendChannel<IndexedValue<Any?>>, @JvmField val index: Int) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    channel.send(IndexedValue(index, value))
    yield()
  }
}
