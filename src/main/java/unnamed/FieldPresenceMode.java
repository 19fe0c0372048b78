/*
 * Enum of four field presence modes, each stored as a byte and exposed through getNumber as 0 to
 * 3. Loading the class runs ProtobufVersionCheck.checkVersion with the class name.
 */
package unnamed;

public enum FieldPresenceMode implements IntEnum {
  FIELD_PRESENCE_UNKNOWN(0),
  EXPLICIT(1),
  IMPLICIT(2),
  LEGACY_REQUIRED(3);

  public final byte value;

  private FieldPresenceMode(int value) {
    this.value = (byte) value;
  }

  @Override
  public final int getNumber() {
    return this.value;
  }

  static {
    ProtobufVersionCheck.checkVersion(FieldPresenceMode.class.getName());
    values();
  }
}
