/*
 * Protobuf field labels, each number stored as a byte: optional 1, required 2, repeated 3.
 */
package unnamed;

public enum FieldLabel implements NumberedEnum {
    LABEL_OPTIONAL(1),
    LABEL_REPEATED(3),
    LABEL_REQUIRED(2);

    public final byte value;

    static {
        // Runs once, when the class loads: it checks the runtime version for this class name and
        // then touches values().
        ProtobufVersionCheck.checkVersion(FieldLabel.class.getName());
        FieldLabel.values();
    }

    private FieldLabel(int value) {
        this.value = (byte)value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
