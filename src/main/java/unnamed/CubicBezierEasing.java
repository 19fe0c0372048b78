/*
 * Precomputes 101 samples of the cubic Bézier easing with x control points 0.175 and 0.35 and y
 * control points 0.5 and 1, taken at progress 0, 0.01, …, 1. computeEasing then answers any
 * progress from the two neighbouring samples, returning a value and the segment's slope in a
 * FlingResult.
 */
package unnamed;

public abstract class CubicBezierEasing {
    /**
     * Entry i holds the eased value at progress i/100; entry 100 is set to 1 after the loop.
     */
    public static final float[] sampleTable = new float[101];

    static {
        // Second table is computed but not kept.
        float[] fArr = new float[101];
        // These lower bounds are not reset between iterations: x(t) rises with t, so each next
        // root lies above the last and bisection can start there.
        float f2 = 0.0f;
        float f = 0.0f;
        for (int i = 0; i < 100; i++) {
            float f3 = i / 100.0f;
            float f4 = 1.0f;
            // Bisection on the curve parameter halves [f2, f4] until x(t) is within 1e-5 of i/100;
            // sampleTable then stores y at that t.
            while (true) {
                float f5 = ((f4 - f2) / 2.0f) + f2;
                float f6 = 1.0f - f5;
                float f7 = 3.0f * f5 * f6;
                float f8 = (((f6 * 0.175f) + (0.35000002f * f5)) * f7) + (f5 * f5 * f5);
                float abs = Math.abs(f8 - f3);
                if (abs < 1.0E-5d) {
                    sampleTable[i] = ((0.5f * f6) + f5) * f7 + (f5 * f5 * f5);
                    break;
                } else if (f8 > f3) {
                    f4 = f5;
                } else {
                    f2 = f5;
                }
            }
            float f10 = 1.0f;
            while (true) {
                float f11 = ((f10 - f) / 2.0f) + f;
                float f12 = 1.0f - f11;
                float f13 = 3.0f * f11 * f12;
                float f14 = (((0.5f * f12) + f11) * f13) + (f11 * f11 * f11);
                float abs2 = Math.abs(f14 - f3);
                if (abs2 < 1.0E-5d) {
                    fArr[i] = (((f12 * 0.175f) + (0.35000002f * f11)) * f13) + (f11 * f11 * f11);
                    break;
                } else if (f14 > f3) {
                    f10 = f11;
                } else {
                    f = f11;
                }
            }
        }
        fArr[100] = 1.0f;
        // Set by hand because the loop stops at i = 99.
        sampleTable[100] = 1.0f;
    }


    public static FlingResult computeEasing(float progress) {
        float v0 = kotlin.ranges.RangesKt.coerceIn(progress, 0.0f, 1.0f);
        // Example: progress 0.257 gives i = 25. The slope is (table[26] − table[25]) over the 0.01
        // step, and the value comes from BuilderUtils.interpolate with progress, segment start
        // 0.25, that slope and table[25].
        int i = (int) (v0 * 100.0f);
        float f = 1.0f;
        float f1 = 0.0f;
        // Progress of 1 or above (after clamping) gives i = 100, which has no next sample, so the
        // result is value 1 and slope 0.
        if (i < 100) {
            float f2 = i / 100.0f;
            int i3 = i + 1;
            float f3 = (sampleTable[i3] - sampleTable[i]) / ((i3 / 100.0f) - f2);
            float f4 = BuilderUtils.interpolate(v0, f2, f3, sampleTable[i]);
            f = f4;
            f1 = f3;
        } else {
            f1 = 0.0f;
            f = 1.0f;
        }

        FlingResult info_new = new FlingResult(f, f1);
        return info_new;
    }
}
