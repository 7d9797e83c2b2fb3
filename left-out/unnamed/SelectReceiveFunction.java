/*
 * Function object bound to ChannelBuffer.registerSelectForReceive; its invoke registers a select
 * instance on a channel by claiming the next cell of the sender counter. It reserves a cell index,
 * finds that cell's segment, and lets updateCellSend settle the cell. The outcome is either stored
 * as the select's result, or the select stays suspended on that cell.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectReceiveFunction extends FunctionReferenceBase implements TripleArgFunction {
    public static final SelectReceiveFunction instance = new SelectReceiveFunction(3, ChannelBuffer.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object channelObj, Object selectObj, Object element) {
        ChannelBuffer channel = (ChannelBuffer) channelObj;
        SelectClauseState selectInstance = (SelectClauseState) selectObj;
        AtomicLongFieldUpdater atomicLongFieldUpdater = ChannelBuffer.sendersUpdater;
        SendSegment segment = (SendSegment) ChannelBuffer.sendSegmentUpdater.get(channel);
        while (true) {
            if (!channel.isClosedForSend()) {
                // getAndIncrement gives each call its own cell; the quotient picks the segment and
                // the remainder the slot, so with a segment size of 32, counter 70 maps to segment
                // 2, slot 6.
                long andIncrement = ChannelBuffer.sendersCounter.getAndIncrement(channel);
                long segmentId = andIncrement / ChannelConstants.SEGMENT_SIZE;
                int i = (int) (andIncrement % ChannelConstants.SEGMENT_SIZE);
                SendSegment findSegmentSend;
                if (segment.id != segmentId) {
                    findSegmentSend = channel.findSegmentSend(segmentId, segment);
                    // A null segment sends the loop back to recheck closure before a new cell is
                    // claimed.
                    if (findSegmentSend == null) continue;
                } else {
                    findSegmentSend = segment;
                }
                Object cellResult = channel.updateCellSend(findSegmentSend, i, andIncrement, selectInstance);
                if (cellResult == ChannelConstants.SUSPENDED) {
                    if (selectInstance == null) {
                        selectInstance = null;
                    }
                    // On suspension, the segment and slot are recorded on the select instance.
                    if (selectInstance != null) {
                        selectInstance.segment = findSegmentSend;
                        selectInstance.index = i;
                    }
                    return UnitValue.INSTANCE;
                }
                if (cellResult == ChannelConstants.RETRY) {
                    // A retry for a cell already covered by receivers releases the segment first,
                    // then the loop tries again starting from it.
                    if (andIncrement < channel.getReceivers()) {
                        findSegmentSend.release();
                    }
                    segment = findSegmentSend;
                    continue;
                }
                if (cellResult == ChannelConstants.BROKEN) {
                    Checks2.failInternal("unexpected");
                    return null;
                }
                findSegmentSend.release();
                selectInstance.result = cellResult;
                return UnitValue.INSTANCE;
            }
            break;
        }
        // Once the channel is closed for send, the select completes with CLOSED.
        selectInstance.result = ChannelConstants.CLOSED;
        return UnitValue.INSTANCE;
    }

    public SelectReceiveFunction(int i, Class owner, String name, String signature, int flags) {
        super(i, owner, name, signature, flags);
    }
}
