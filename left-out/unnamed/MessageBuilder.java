/*
 * Builder for a LiteMessage that returns its stored default instance and implements clone by
 * copying the builder.
 */
package unnamed;

public final class MessageBuilder extends MessageBuilderBase implements DefaultInstanceProvider {
	public MessageBuilder(LiteMessage defaultInstance) {
    super(defaultInstance);
  }

  @Override
  public final LiteMessage getDefaultInstanceForType() {
    return this.defaultInstance;
  }

  @Override
  public final Object clone() {
		return copyBuilder();
	}
}
