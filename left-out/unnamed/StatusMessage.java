package unnamed;

public final class StatusMessage extends ProtoMessage {
  private static final StatusMessage DEFAULT_INSTANCE;

  static {
    StatusMessage defaultInstance = new StatusMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(StatusMessage.class, defaultInstance);
  }
  
  private ProtoList channels_;
  private boolean enabled_;
  private String label_;
  private int bitField0_;

  public StatusMessage() {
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
      StatusMessage defaultInstance = DEFAULT_INSTANCE;
      return new MessageInfo(defaultInstance, "", objects);
    }
    if(index == 3)	return new StatusMessage();

    Object builder;
    if(index == 4)	{
      builder = new StatusMessageBuilder(DEFAULT_INSTANCE);
      return builder;
    }
    if(index != 5)	throw null;
    return DEFAULT_INSTANCE;
  }

  public static StatusMessage getDefaultInstance() {
    return StatusMessage.DEFAULT_INSTANCE;
  }

  public static void setEnabled(StatusMessage message, boolean enabled) {
    message.bitField0_ |= 2;
    message.enabled_ = enabled;
  }
}
