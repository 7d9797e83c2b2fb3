/*
 * Protobuf-lite style message with two fields, an int version (field 1) and a byte-string key
 * value (field 3). The shared default instance is registered when the class loads, and it backs
 * the builder, the parser and parsing. The runtime calls dynamicMethod with a kind, and the switch
 * returns the layout, a new instance, a builder, the default or the parser.
 */
package unnamed;

public final class KeyValueMessage extends ProtoMessage {
    private static final KeyValueMessage DEFAULT_INSTANCE = new KeyValueMessage();
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    private ByteStringReader keyValue_ = ByteStringReader.empty;

    static {
        ProtoMessage.registerDefaultInstance(KeyValueMessage.class, DEFAULT_INSTANCE);
    }

    public static KeyValueMessageBuilder newBuilder() {
        return (KeyValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyValueMessage parseFrom(ByteStringReader data, ExtensionLookup registry) throws ProtoParseException {
        return (KeyValueMessage)ProtoMessage.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    public static MessageParser parser() {
        return (MessageParser)DEFAULT_INSTANCE.parserForType();
    }

    public static void setKeyValue(KeyValueMessage keyValueMessage, LiteralBytes keyValue) {
        // Calling getClass on the argument throws NullPointerException for a null message before
        // any field is written.
        keyValueMessage.getClass();
        keyValueMessage.keyValue_ = keyValue;
    }



    public final ByteStringReader getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch works on the ordinal of the requested kind, not on the raw method value.
        int kind = EnumOrdinals.ordinal(method);

            switch (kind) {
                case 2: {
                    // The names must match the field names declared above, in this order, because
                    // the layout is built from these strings together with an empty info string.
                    Object[] fields = new Object[]{"version_", "keyValue_"};
                    return new MessageLayoutInfo(DEFAULT_INSTANCE, "", fields);
                }
                case 3: {
                    return new KeyValueMessage();
                }
                case 4: {
                    return new KeyValueMessageBuilder(DEFAULT_INSTANCE);
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    // The parser is created lazily with double-checked locking; the volatile field
                    // makes the instance stored under the class lock visible to other threads
                    // reading outside it.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (KeyValueMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                            parser = new ProtoParser();
                            PARSER = parser;
                            }
                        }
                    }
                        return parser;
                    }

                    case 0: {
                        return (byte) 1;
                    }
            }
        // Any kind without a case throws NullPointerException here.
        throw null;
    }
}
