package unnamed;

public final class RequestBuilder extends ProtoMessageBuilder implements ProtoMessageOrBuilder {
    public final void setBytes(Checks checks) {
        copyOnWrite();
        RequestData.applyBytes((RequestData) this.instance, checks);
    }

    public final void setFirstString(String str) {
        copyOnWrite();
        RequestData.applyFirstString((RequestData) this.instance, str);
    }

    public final void setSecondString(String str) {
        copyOnWrite();
        RequestData.applySecondString((RequestData) this.instance, str);
    }

    public final void setThirdString(String str) {
        copyOnWrite();
        RequestData.applyThirdString((RequestData) this.instance, str);
    }

    public final void setEnumValue(RequestKind kind) {
        copyOnWrite();
        RequestData.applyEnumValue((RequestData) this.instance, kind);
    }

    public final void setFourthString(String str) {
        copyOnWrite();
        RequestData.applyFourthString((RequestData) this.instance, str);
    }

    public final void setFifthString(String str) {
        copyOnWrite();
        RequestData.applyFifthString((RequestData) this.instance, str);
    }

    public final void setNestedMessage(NestedRequest nested) {
        copyOnWrite();
        RequestData.applyNestedMessage((RequestData) this.instance, nested);
    }

    public RequestBuilder(ProtoMessage message) {
        super(message);
    }
}
