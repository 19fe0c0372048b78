/*
 * Holds a single float; the constructor ignores its second argument. The comparisons and hash
 * terms built from the constant 0.0f are the same for every instance, so equals and hashCode in
 * effect depend only on value.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public final class FloatInsets {
    public final float value;

    public FloatInsets(float value, float extra) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && (obj instanceof FloatInsets) && Formatter.areEqual(0.0f, 0.0f) && Formatter.areEqual(0.0f, 0.0f) && Formatter.areEqual(0.0f, 0.0f) && Formatter.areEqual(this.value, ((FloatInsets) obj).value) && Formatter.areEqual(0.0f, 0.0f);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant terms shift every hash by the same amount, so value is the only thing that
        // makes hashes differ.
        return Float.hashCode(0.0f) + Formatter.combine(Formatter.combine(Formatter.combine(Float.hashCode(0.0f) * 31, 0.0f, 31), 0.0f, 31), this.value, 31);
    }
}
