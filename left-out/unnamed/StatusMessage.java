/*
 * Message type with a channel list, an enabled flag and a label. Its dispatch uses the same mode
 * scheme as SignalMessage. A new message starts with the shared empty list and an empty label, and
 * bitField0_ records which scalar fields have been set.
 */
package unnamed;

public final class StatusMessage extends ProtoMessage {
  private static final StatusMessage DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new StatusMessage();
    ProtoMessage.registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE);
  }
  
  private ProtoList channels_;
  private boolean enabled_;
  private String label_;
  private int bitField0_;

  public StatusMessage() {
    // Every new message shares the empty list until channels are added.
    this.channels_ = ProtoArrayList.EMPTY;
    this.label_ = "";
  }

  @Override
  public final Object dispatch(int mode) {
    int index = mode -1;

    if(index == 0)	return (byte) 1;
    if(index == 2) {
      Object[] objects = new Object[]{
       "",
       "",
       StatusChannel.class,
       "",
       ""
      } ;
      return new MessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    if(index == 3)	return new StatusMessage();

    if(index == 4)	{
      return new StatusMessageBuilder(DEFAULT_INSTANCE);
    }
    if(index != 5)	throw null;
    return DEFAULT_INSTANCE;
  }

  /**
   * Returned as the fallback when another message has no status payload set.
   */
  public static StatusMessage getDefaultInstance() {
    return StatusMessage.DEFAULT_INSTANCE;
  }

  public static void setEnabled(StatusMessage message, boolean enabled) {
    // Bit 2 marks enabled as present, so an explicit false still counts as set.
    message.bitField0_ |= 2;
    message.enabled_ = enabled;
  }
}
