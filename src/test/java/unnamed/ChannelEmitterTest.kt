/*
 * Checks that ChannelEmitter.emit sends the value paired with the emitter's index and then yields.
 * The channel is unlimited, so the send itself never suspends. The launched coroutine can only run
 * when runBlocking's thread is given up, so otherRan being true after emit proves that emit
 * yielded.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChannelEmitterTest {
  @Test
  fun emitSendsTheIndexedValueThenYields() = runBlocking {
    val channel = Channel<IndexedValue<Any?>>(Channel.UNLIMITED)
    var otherRan = false
    launch { otherRan = true }
    ChannelEmitter(channel, 2).emit("x")
    assertTrue(otherRan)
    assertEquals(IndexedValue(2, "x"), channel.receive())
  }
}
