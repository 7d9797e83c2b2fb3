/*
 * Defines a small protobuf-lite message with an int key size and an int version, backed by one
 * shared default instance. Builders, parsing and message metadata all go through dynamicMethod.
 * That method answers each requested operation by ordinal. The parser is created lazily and kept
 * for the life of the class.
 */
package unnamed;

public final class KeyFormat extends ShadedProtoMessage {
    private static final KeyFormat DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile ShadedProtoParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    static {
        DEFAULT_INSTANCE = new KeyFormat();
        // The default must be registered before parseFrom or newBuilder can be used, since both
        // work from DEFAULT_INSTANCE.
        ShadedProtoMessage.registerDefault(KeyFormat.class, DEFAULT_INSTANCE);
    }

    public static KeyFormatBuilder newBuilder() {
        return (KeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyFormat parseFrom(ShadedByteString bytes, ShadedExtensionRegistry registry) throws ShadedInvalidProtoException {
        return (KeyFormat) ShadedProtoMessage.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    /**
     * Writes the field directly with no copy, so it is meant for an instance the caller owns, such
     * as one inside a builder.
     */
    public static void setKeySize(KeyFormat keyFormat, int keySize) {
        keyFormat.keySize_ = keySize;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The raw method id is first mapped to an ordinal. Ordinals 1 and anything above 6 fall
        // through to the throw.
        int kind = MethodOrdinals.indexOf(method);
        if (kind == 0) {
            return (byte) 1;
        }
        if (kind == 2) {
            return new ShadedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
        }
        if (kind == 3) {
            return new KeyFormat();
        }
        if (kind == 4) {
            return new KeyFormatBuilder(DEFAULT_INSTANCE);
        }
        if (kind == 5) {
            return DEFAULT_INSTANCE;
        }
        if (kind != 6) {
            // Throwing null raises a NullPointerException for any ordinal not handled above.
            throw null;
        }
        // Double-checked locking: the volatile read avoids the lock once PARSER is set, and the
        // second read inside the lock stops two threads from each installing a parser.
        ShadedProtoParser parser = PARSER;
        if (parser == null) {
            synchronized (KeyFormat.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new ShadedDefaultParser();
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
