/*
 * Message type with a one-of payload and three optional fields. payload_ holds the current
 * payload, and payloadCase_ records its kind: 4 for data, 6 for event, 7 for status. Setting any
 * payload replaces the previous one. bitField0_ marks which optional fields are set: bit 1 for
 * kind, 2 for details, 4 for details count. dispatch serves the base class by mode, returning the
 * schema, new instances, builders or the shared default.
 */
package unnamed;

public final class SignalMessage extends ProtoMessage {
  private static final SignalMessage DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new SignalMessage();
    ProtoMessage.registerDefaultInstance(SignalMessage.class, DEFAULT_INSTANCE);
  }

  public SignalMessage() {
    // 0 matches none of the cases the setters use (4, 6 and 7), so a new message reports no
    // payload.
    payloadCase_ = 0;
  }

  private int payloadCase_;
  private Object payload_;
  private int kind_;
  private SignalDetails details_;
  private int detailsCount_;
  private int bitField0_;

  @Override
  public final Object dispatch(int mode) {
    // Modes are shifted down by one. For example, dispatch(3) gives index 2 and returns the field
    // schema, and dispatch(6) gives index 5 and returns the shared default.
    int index = mode -1;
    if(index == 0)	return (byte) 1;
    if(index == 2) {
      Object[] objects = new Object[]{
      "",
      "",
      "",
      "",
      EnumVerifiers.KIND,
      "",
      PayloadData.class,
      "",
      EnumVerifiers.DETAILS_COUNT,
      PayloadEvent.class,
      StatusMessage.class
      } ;
      return new MessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    if(index == 3)	return new SignalMessage();
    if(index == 4)	{
      return new SignalMessageBuilder(SignalMessage.DEFAULT_INSTANCE);
    }
    if(index != 5)	throw null;
    return DEFAULT_INSTANCE;
  }

  public final StatusMessage getPayloadStatus() {
    // Any payload case other than 7 yields the shared default StatusMessage instead of casting
    // payload_.
    return this.payloadCase_ == 7 ? (StatusMessage)this.payload_ : StatusMessage.getDefaultInstance();
  }

  public static void setPayloadEvent(SignalMessage message, PayloadEvent event) {
    message.payload_ = event;
    message.payloadCase_ = 6;
  }

  public static void setPayloadStatus(SignalMessage message, StatusMessage status) {
    message.payload_ = status;
    message.payloadCase_ = 7;
  }

  public static void setPayloadData(SignalMessage message, PayloadData data) {
    message.payload_ = data;
    message.payloadCase_ = 4;
  }

  public static void setDetails(SignalMessage message, SignalDetails details) {
    message.details_ = details;
    // Bit 2 marks details as present apart from its value.
    message.bitField0_ |= 2;
  }

  public static void setKindValue(SignalMessage message, int kind) {
    message.kind_ = kind;
    message.bitField0_ |= 1;
  }

  public static void setDetailsCount(SignalMessage message, DetailsCountValue count) {
    // Only the enum's numeric value is stored, and bit 4 marks it as set.
    message.detailsCount_ = count.number;
    message.bitField0_ |= 4;
  }

  public static SignalMessageBuilder newBuilder() {
    // The default instance creates the builder, and the cast relies on dispatch mode index 4
    // returning a SignalMessageBuilder.
    return (SignalMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static SignalMessage parseFrom(byte[] bytes)
    throws ProtoParseException {
    return (SignalMessage) ProtoMessage.parseMessage(SignalMessage.DEFAULT_INSTANCE, bytes);
  }
}
