/*
 * Concrete MessageLite builder: clone delegates to cloneBuilderWithSpecificType, and
 * getDefaultInstanceForType returns the inherited defaultInstance field.
 */
package unnamed;

public final class MessageLiteBuilder extends AbstractMessageLiteBuilder implements DefaultInstanceProvider {
    @Override
    public final Object clone() {
        return cloneBuilderWithSpecificType();
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    public MessageLiteBuilder(MessageLite messageLite) {
        super(messageLite);
    }
}
