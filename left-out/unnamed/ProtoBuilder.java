/*
 * Concrete builder that keeps the message given to its superclass and hands back the stored
 * default instance and a builder clone.
 */
package unnamed;

public final class ProtoBuilder extends ProtoMessageBuilder implements ProtoOrBuilder {
    public ProtoBuilder(ProtoMessage message) {
        super(message);
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return defaultInstance;
    }
}
