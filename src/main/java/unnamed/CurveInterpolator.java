/*
 * Maps query keys to values by linear interpolation over this.keys, which binarySearch needs
 * sorted ascending, with values matching index for index; interpolate returns a new instance
 * pairing the query keys with the results.
 */
package unnamed;

import java.util.Arrays;

public final class CurveInterpolator {

    public final float[] keys;
    public final int[] values;

    public CurveInterpolator(float[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }

    public final CurveInterpolator interpolate(float[] keys) {
        int[] result = new int[keys.length];

        for (int i = 0; i < keys.length; ++i) {
            float key = keys[i];
            int index = Arrays.binarySearch(this.keys, key);
            int value;
            if (index >= 0) {
                value = this.values[index];
            } else {
                // The insertion point becomes the index of the first larger key: keys [0,10] with
                // values [100,200] and query 2.5 give index 1 and lerp(100,200,0.25) = 125;
                // queries outside the range clamp to 100 or 200.
                index = -index - 1;
                if (index == 0) {
                    value = this.values[0];
                } else if (index >= this.values.length) {
                    value = this.values[this.values.length - 1];
                } else {
                    float low = this.keys[index - 1];
                    float high = this.keys[index];
                    value = androidx.compose.ui.util.MathHelpersKt.lerp(this.values[index - 1], this.values[index], (key - low) / (high - low));
                }
            }

            result[i] = value;
        }

        return new CurveInterpolator(keys, result);
    }
}
