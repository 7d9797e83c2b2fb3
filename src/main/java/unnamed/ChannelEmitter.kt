package unnamed

import kotlin.collections.IndexedValue as IndexedUpdate
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Sends each value to the channel tagged with index, then yields.
 */
class ChannelEmitter(@JvmField val channel: SendChannel<IndexedUpdate<Any?>>, @JvmField val index: Int) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    channel.send(IndexedUpdate(index, value))
    yield()
  }
}
