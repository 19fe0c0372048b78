/*
 * Value type holding an integer color resource reference; equality, hash and text form depend on
 * that integer alone.
 */
package unnamed;

public final class ColorResourceColorRes extends ColorSpec {
    public final int reference;

    public ColorResourceColorRes(int reference) {
        this.reference = reference;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorResourceColorRes)) {
            return false;
        }
        return this.reference == ((ColorResourceColorRes) obj).reference;
    }

    public final int hashCode() {
        // Returning the reference itself gives equal instances equal hashes.
        return this.reference;
    }

    public final String toString() {
        return StringConcat.wrap(this.reference, "ColorResourceColorRes(reference=", ")");
    }
}
