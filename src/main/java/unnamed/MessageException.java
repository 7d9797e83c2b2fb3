/*
 * AppException subtype carrying only a message, passed unchanged to its parent.
 */
package unnamed;

public final class MessageException
  extends AppException
{
  public MessageException(String message)
  {
    super(message);
  }
}
