/*
 * Numbered enum whose constants store their numbers 0 to 2 in a byte; loading the class first runs
 * a protobuf version check and then builds the values array.
 */
package unnamed;

public enum Utf8Validation implements NumberedEnum {
    UTF8_VALIDATION_UNKNOWN(0),
    DEFAULT(1),
    VERIFY(2);
    
    public final byte number;

    static {
        ProtobufVersionCheck.checkVersion(Utf8Validation.class.getName());
        values();
    }

    Utf8Validation(int i) {
        this.number = (byte) i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
