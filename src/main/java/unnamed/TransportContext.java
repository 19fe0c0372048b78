/*
 * Value holder for a string, a byte array and a Priority. equals and hashCode compare the array by
 * content, and toString prints it as Base64.
 */
package unnamed;

import android.util.Base64;
import com.google.android.datatransport.Priority;

import java.util.Arrays;

public final class TransportContext {
    public final String a;
    /**
     * Stored by reference, so later changes to the caller's array change equality and the hash.
     */
    public final byte[] b;
    public final Priority c;

    public TransportContext(String a, byte[] b, Priority c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransportContext)) {
            return false;
        }
        // a and c are dereferenced, so a null in either field of this object throws. A null b is
        // handled by Arrays.equals.
        return a.equals(((TransportContext) obj).a)
                && Arrays.equals(b, ((TransportContext) obj).b)
                && c.equals(((TransportContext) obj).c);
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next field's hash and multiplies by 1000003, so the field order
        // affects the result.
        return ((((a.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(b))
                * 1000003)
                ^ c.hashCode();
    }

    @Override
    public final String toString() {
        byte[] bytes = b;
        // Flag 2 is Base64.NO_WRAP, so the output has no line breaks; a null array prints as an
        // empty string.
        return "TransportContext("
                + a
                + ", "
                + c
                + ", "
                + (bytes == null ? "" : Base64.encodeToString(bytes, 2))
                + ")";
    }
}
