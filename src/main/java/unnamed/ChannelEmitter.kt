package unnamed

/**
 * Sends each value to the channel tagged with index, then yields.
 */
class ChannelEmitter(@JvmField val channel: UpdateChannel, @JvmField val index: Int) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    channel.send(IndexedUpdate(index, value))
    RuntimeSupport.yieldNow()
  }
}
