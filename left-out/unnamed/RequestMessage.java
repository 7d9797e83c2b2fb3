/*
 * Defines a protobuf-lite message with a request type stored as a raw int and a URL string.
 * Builders, metadata and parsing all go through dynamicMethod, keyed by method ordinal.
 * getRequestType turns the stored number into a RequestType constant.
 */
package unnamed;

public final class RequestMessage extends ProtoMessage implements ProtoMessageOrBuilder {
    private static final RequestMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public static final int REQUEST_TYPE_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 2;
    /**
     * Held as the wire number rather than the enum, so values unknown to RequestType survive a
     * parse and come back as UNRECOGNIZED.
     */
    private int requestType_;
    private String url_ = "";

    static {
        DEFAULT_INSTANCE = new RequestMessage();
        ProtoMessage.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(ProtoMethod method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                // Ordinal 1 returns null here. Ordinal 0 returns the constant byte 1.
                return null;
            case 2:
                // Names the backing fields in field-number order: requestType_ is field 1 and url_
                // is field 2.
                Object[] fields = {"requestType_", "url_"};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new RequestMessage();
            case 4:
                return new RequestMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on a volatile field creates the shared parser at most
                // once.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultProtoParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals outside 0 to 6 go to unsupportedMethod. Null is returned only if that
                // call comes back.
                ProtoErrors.unsupportedMethod();
                return null;
        }
    }

    public final RequestType getRequestType() {
        int value = this.requestType_;
        // Maps numbers 0 to 14 in order, read from the innermost branch outward. For example, 0
        // gives UNSPECIFIED, 3 gives OPERATIVE_EVENT and 14 gives AD_VIEWER. Any other value, such
        // as 15 or a negative number, gives null.
        RequestType requestType = value != 0 ? value != 1 ? value != 2 ? value != 3 ? value != 4 ? value != 5 ? value != 6 ? value != 7 ? value != 8 ? value != 9 ? value != 10 ? value != 11 ? value != 12 ? value != 13 ? value != 14 ? null : RequestType.REQUEST_TYPE_AD_VIEWER : RequestType.REQUEST_TYPE_REWARDED_OFFERS : RequestType.REQUEST_TYPE_LIFECYCLE_EVENT : RequestType.REQUEST_TYPE_MONITORING_EVENT : RequestType.REQUEST_TYPE_AD_REVENUE_EVENT : RequestType.REQUEST_TYPE_TRANSACTION_EVENT : RequestType.REQUEST_TYPE_AD_DATA_REFRESH : RequestType.REQUEST_TYPE_PRIVACY_UPDATE : RequestType.REQUEST_TYPE_GET_TOKEN_EVENT : RequestType.REQUEST_TYPE_AD_PLAYER_CONFIG : RequestType.REQUEST_TYPE_DIAGNOSTIC_EVENT : RequestType.REQUEST_TYPE_OPERATIVE_EVENT : RequestType.REQUEST_TYPE_AD : RequestType.REQUEST_TYPE_INITIALIZATION_COMPLETED : RequestType.REQUEST_TYPE_UNSPECIFIED;
        // Turns an unmapped number into UNRECOGNIZED, so callers never receive null.
        return requestType == null ? RequestType.UNRECOGNIZED : requestType;
    }

    public final String getUrl() {
        return this.url_;
    }
}
