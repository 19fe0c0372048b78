/*
 * Immutable four-sided inset value that converts to and from android.graphics.Insets and supports
 * equality. Every all-zero value built through of is the shared ZERO instance. max combines two
 * values side by side.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsValues {
    public static final InsetsValues ZERO;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    static {
        ZERO = new InsetsValues(0, 0, 0, 0);
    }

    public InsetsValues(int v, int v1, int v2, int v3) {
        this.left = v;
        this.top = v1;
        this.right = v2;
        this.bottom = v3;
    }

    /**
     * Takes the larger value per side; for example (1,5,0,2) and (3,0,0,2) give (3,5,0,2).
     */
    public static InsetsValues max(InsetsValues insets$Value0, InsetsValues insets$Value1) {
        return InsetsValues.of(Math.max(insets$Value0.left, insets$Value1.left), Math.max(insets$Value0.top, insets$Value1.top), Math.max(insets$Value0.right, insets$Value1.right), Math.max(insets$Value0.bottom, insets$Value1.bottom));
    }

    public static InsetsValues of(int v, int v1, int v2, int v3) {
        // All-zero input returns the shared ZERO instead of allocating. Equality still compares
        // fields, so a zero value built with the constructor also equals ZERO.
        if(v == 0 && v1 == 0 && v2 == 0 && v3 == 0) {
            return InsetsValues.ZERO;
        }
        return new InsetsValues(v, v1, v2, v3);
    }

    public static InsetsValues of(Insets insets0) {
        return InsetsValues.of(insets0.left, insets0.top, insets0.right, insets0.bottom);
    }

    public final Insets toInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        // Requires the exact same class. All four sides must then match.
        if(object0 == null || InsetsValues.class != object0.getClass()) {
            return false;
        }
        InsetsValues insets$Value0 = (InsetsValues)object0;
        if(this.bottom != insets$Value0.bottom) {
            return false;
        }
        if(this.left != insets$Value0.left) {
            return false;
        }
        if(this.right != insets$Value0.right) {
            return false;
        }
        return this.top == insets$Value0.top;
    }

    @Override
    public final int hashCode() {
        // A base-31 combination of the four sides in order left, top, right, bottom. Example:
        // (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.left * 0x1F + this.top) * 0x1F + this.right) * 0x1F + this.bottom;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder0 = new StringBuilder("Insets{left=");
        stringBuilder0.append(this.left);
        stringBuilder0.append(", top=");
        stringBuilder0.append(this.top);
        stringBuilder0.append(", right=");
        stringBuilder0.append(this.right);
        stringBuilder0.append(", bottom=");
        // The bottom value and the closing brace are passed to StringBuilders.finish for the last
        // part of the text.
        return StringBuilders.finish(stringBuilder0, this.bottom, '}');
    }
}
