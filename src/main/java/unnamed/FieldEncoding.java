/*
 * Three repeated-field encodings numbered 0 to 2; each stores its number as a byte, and a()
 * returns it widened to int.
 */
package unnamed;

public enum FieldEncoding implements ere {
    REPEATED_FIELD_ENCODING_UNKNOWN(0),
    PACKED(1),
    EXPANDED(2);

    public final byte number;

    static {
        v4g.a(FieldEncoding.class.getName());
        values();
    }

    FieldEncoding(int number) {
        this.number = (byte) number;
    }

    @Override
    public final int a() {
        return number;
    }
}
