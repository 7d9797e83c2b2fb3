package unnamed;

public final class RequestMessage extends ProtoMessage implements ProtoMessageOrBuilder {
    private static final RequestMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public static final int REQUEST_TYPE_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 2;
    private int requestType_;
    private String url_ = "";

    static {
        RequestMessage requestMessage = new RequestMessage();
        DEFAULT_INSTANCE = requestMessage;
        ProtoMessage.registerDefaultInstance(RequestMessage.class, requestMessage);
    }

    @Override
    public final Object dynamicMethod(ProtoMethod method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"requestType_", "url_"};
                RequestMessage requestMessage = DEFAULT_INSTANCE;
                return ProtoMessage.newMessageInfo(requestMessage, "", objArr);
            case 3:
                return new RequestMessage();
            case 4:
                return new RequestMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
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
                ProtoErrors.unsupportedMethod();
                return null;
        }
    }

    public final RequestType getRequestType() {
        int i = this.requestType_;
        RequestType requestType = i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? i != 12 ? i != 13 ? i != 14 ? null : RequestType.REQUEST_TYPE_AD_VIEWER : RequestType.REQUEST_TYPE_REWARDED_OFFERS : RequestType.REQUEST_TYPE_LIFECYCLE_EVENT : RequestType.REQUEST_TYPE_MONITORING_EVENT : RequestType.REQUEST_TYPE_AD_REVENUE_EVENT : RequestType.REQUEST_TYPE_TRANSACTION_EVENT : RequestType.REQUEST_TYPE_AD_DATA_REFRESH : RequestType.REQUEST_TYPE_PRIVACY_UPDATE : RequestType.REQUEST_TYPE_GET_TOKEN_EVENT : RequestType.REQUEST_TYPE_AD_PLAYER_CONFIG : RequestType.REQUEST_TYPE_DIAGNOSTIC_EVENT : RequestType.REQUEST_TYPE_OPERATIVE_EVENT : RequestType.REQUEST_TYPE_AD : RequestType.REQUEST_TYPE_INITIALIZATION_COMPLETED : RequestType.REQUEST_TYPE_UNSPECIFIED;
        return requestType == null ? RequestType.UNRECOGNIZED : requestType;
    }

    public final String getUrl() {
        return this.url_;
    }
}
