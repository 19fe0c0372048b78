/*
 * Message events, each with a small numeric code that getCode returns widened from a byte.
 */
package unnamed;

public enum MessageEvent implements CodedEnum {
  UNKNOWN_EVENT(0),
  MESSAGE_DELIVERED(1),
  MESSAGE_OPEN(2);

  public final byte code;

  private MessageEvent(int code) {
    // The cast keeps only the low 8 bits; the codes 0 to 2 fit without change.
    this.code = (byte) code;
  }

  @Override
  public final int getCode() {
    return this.code;
  }
}
