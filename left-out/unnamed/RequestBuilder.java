/*
 * Builds RequestData messages through protobuf-lite style setters. Each setter calls copyOnWrite,
 * then passes the builder's current instance to a static RequestData applier that sets one field.
 * The instance comes from the message given to the constructor.
 */
package unnamed;

public final class RequestBuilder extends ProtoMessageBuilder implements ProtoMessageOrBuilder {
    public final void setBytes(Checks checks) {
        // copyOnWrite runs before the applier in every setter. A new setter should keep that order
        // so the write lands on the builder's own instance.
        copyOnWrite();
        RequestData.applyBytes((RequestData) this.instance, checks);
    }

    public final void setFirstString(String value) {
        copyOnWrite();
        RequestData.applyFirstString((RequestData) this.instance, value);
    }

    public final void setSecondString(String value) {
        copyOnWrite();
        RequestData.applySecondString((RequestData) this.instance, value);
    }

    public final void setThirdString(String value) {
        copyOnWrite();
        RequestData.applyThirdString((RequestData) this.instance, value);
    }

    public final void setEnumValue(RequestKind kind) {
        copyOnWrite();
        RequestData.applyEnumValue((RequestData) this.instance, kind);
    }

    public final void setFourthString(String value) {
        copyOnWrite();
        RequestData.applyFourthString((RequestData) this.instance, value);
    }

    public final void setFifthString(String value) {
        copyOnWrite();
        RequestData.applyFifthString((RequestData) this.instance, value);
    }

    public final void setNestedMessage(NestedRequest nested) {
        copyOnWrite();
        RequestData.applyNestedMessage((RequestData) this.instance, nested);
    }

    /**
     * The message passed here becomes the starting instance that the setters modify.
     */
    public RequestBuilder(ProtoMessage message) {
        super(message);
    }
}
