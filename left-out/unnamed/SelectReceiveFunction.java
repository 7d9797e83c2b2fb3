/*
 * Function object bound to ChannelBuffer.registerSelectForReceive; its invoke registers a select
 * instance on a channel by claiming the next cell of the sender counter. It reserves a cell index,
 * finds that cell's segment, and lets updateCellSend settle the cell. The outcome is either stored
 * as the select's result, or the select stays suspended on that cell.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SelectReceiveFunction extends FunctionReferenceImpl implements Function3 {
    public static final SelectReceiveFunction instance = new SelectReceiveFunction(3, ChannelBuffer.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object channelObj, Object selectObj, Object element) {
        ChannelBuffer channel = (ChannelBuffer) channelObj;
        SelectClauseState selectInstance = (SelectClauseState) selectObj;
        SendSegment segment = (SendSegment) ChannelBuffer.sendSegmentUpdater.get(channel);
        while (true) {
            if (!channel.isClosedForSend()) {
                // getAndIncrement gives each call its own cell; the quotient picks the segment and
                // the remainder the slot, so with a segment size of 32, counter 70 maps to segment
                // 2, slot 6.
                long cellCounter = ChannelBuffer.sendersCounter.getAndIncrement(channel);
                long segmentId = cellCounter / ChannelConstants.SEGMENT_SIZE;
                int slot = (int) (cellCounter % ChannelConstants.SEGMENT_SIZE);
                SendSegment cellSegment;
                if (segment.id != segmentId) {
                    cellSegment = channel.findSegmentSend(segmentId, segment);
                    // A null segment sends the loop back to recheck closure before a new cell is
                    // claimed.
                    if (cellSegment == null) continue;
                } else {
                    cellSegment = segment;
                }
                Object cellResult = channel.updateCellSend(cellSegment, slot, cellCounter, selectInstance);
                if (cellResult == ChannelConstants.SUSPENDED) {
                    if (selectInstance == null) {
                        selectInstance = null;
                    }
                    // On suspension, the segment and slot are recorded on the select instance.
                    if (selectInstance != null) {
                        selectInstance.segment = cellSegment;
                        selectInstance.index = slot;
                    }
                    return Unit.INSTANCE;
                }
                if (cellResult == ChannelConstants.RETRY) {
                    // A retry for a cell already covered by receivers releases the segment first,
                    // then the loop tries again starting from it.
                    if (cellCounter < channel.getReceivers()) {
                        cellSegment.release();
                    }
                    segment = cellSegment;
                    continue;
                }
                if (cellResult == ChannelConstants.BROKEN) {
                    Checks2.failInternal("unexpected");
                    return null;
                }
                cellSegment.release();
                selectInstance.result = cellResult;
                return Unit.INSTANCE;
            }
            break;
        }
        // Once the channel is closed for send, the select completes with CLOSED.
        selectInstance.result = ChannelConstants.CLOSED;
        return Unit.INSTANCE;
    }

    public SelectReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
