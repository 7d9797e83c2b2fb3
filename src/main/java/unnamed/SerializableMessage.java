/*
 * Base for messages that serialize themselves: subclasses report their size and write their bytes,
 * and toByteArray joins the two.
 */
package unnamed;

import java.io.IOException;

public abstract class SerializableMessage {

  protected transient int memoizedSize;

  /**
   * Allocates exactly getSerializedSize() bytes, so writeTo must write that many; an IOException
   * is reported through Checks3.reportError and yields null.
   */
  public final byte[] toByteArray() {
    try {
      // Never taken; keeps the IOException handler below legal.
      if (false) {
        throw (IOException) null;
      }
      final byte[] result = new byte[getSerializedSize()];
      final ByteWriter output = new ByteWriter(result, result.length);
      writeTo(output);
      output.flush();
      return result;
    } catch (final IOException e) {
      Checks3.reportError("Serializing " + getClass().getName()
          + " to a byte array threw an IOException (should never happen).", e);
      return null;
    }
  }

  public abstract void writeTo(ByteWriter output);

  public abstract int computeSizeWithSchema(Schema schema);

  public abstract int getSerializedSize();
}
