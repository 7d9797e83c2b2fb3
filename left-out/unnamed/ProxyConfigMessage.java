/*
 * Defines a lite protocol-buffer style message with one repeated field, proxies_, which has field
 * number 1. The generated-code calls go through dispatch(int), using the default instance that the
 * static block creates and registers. addProxy changes a message's list in place.
 */
package unnamed;

public final class ProxyConfigMessage extends LiteMessageBase {
    private static final ProxyConfigMessage DEFAULT_INSTANCE;
    public static final int PROXIES_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    /**
     * Starts as the shared ProtoArrayList.EMPTY, which is why addProxy has to check mutability
     * before adding.
     */
    private ProtoList proxies_ = ProtoArrayList.EMPTY;

    public static ProxyConfigBuilder newBuilder() {
        // dispatch(5) maps to case 4, which creates a builder around the default instance.
        return (ProxyConfigBuilder) DEFAULT_INSTANCE.dispatch(5);
    }

    static {
        DEFAULT_INSTANCE = new ProxyConfigMessage();
        LiteMessageBase.registerDefaultInstance(ProxyConfigMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Copy on write: an immutable list is first replaced by a copy with twice its size as
     * capacity. Size 3 gives capacity 6; the empty list gives 0 and grows on add. The proxy is
     * then added to the list, which is now mutable.
     */
    public static void addProxy(ProxyConfigMessage message, ProxyEntry proxy) {
        ProtoList proxies = message.proxies_;
        if (!((ProtoListBase) proxies).isMutable) {
            int size = proxies.size();
            message.proxies_ = ((ProtoArrayList) proxies).copyWithCapacity(size + size);
        }
        message.proxies_.add(proxy);
    }

    @Override
    public final Object dispatch(int method) {
        MessageParser parser;
        // Cases are numbered one below the method code, so method 1 reaches case 0 and returns the
        // byte 1.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The field table names the proxies_ field and its element class, ProxyEntry.
                Object[] fields = new Object[]{"proxies_", ProxyEntry.class};
                return new MessageInfoTable(DEFAULT_INSTANCE, "", fields);

            case 3:
                return new ProxyConfigMessage();
            case 4:
                return new ProxyConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking on the volatile PARSER ensures that concurrent first calls
            // create only one parser.
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (ProxyConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Method codes without a case, such as 2, end with a NullPointerException from
                // throw null.
                throw null;
        }
    }
}
