/*
 * Scales a font size by an em multiplier and returns the packed result in the font size's own
 * unit.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class FontSizeUtils {
    public static final long DEFAULT_FONT_SIZE = TextUnitKt.getSp(14);

    public static final long resolveEm(long j, long j2) {
        // Only the multiplier may be em; an em font size has nothing absolute to scale against.
        if (!Dimens.isEm(j2)) {
            throw new IllegalArgumentException("The multiplier must be in em, but was " + Dimens.typeName(j2) + ".");
        }
        if (Dimens.isEm(j)) {
            ThrowUtils.throwIllegalStateWithDetails("Cannot convert Em to Px when style.fontSize is Em (", Dimens.typeName(j2), "). Please declare the style.fontSize with Sp units instead.");
            return 0L;
        }
        // No unit type set on the font size: fall back to the default size.
        if ((j & 1095216660480L) == 0) {
            float c = Dimens.value(j2);
            long j3 = DEFAULT_FONT_SIZE;
            ViewLayoutHelper.checkSpecified(j3);
            // Example: a 1.5 em multiplier on a size with no unit gives 1.5 times the 14 sp
            // default, so 21 sp.
            return ViewLayoutHelper.packLongWithFloat(1095216660480L & j3, Dimens.value(j3) * c);
        }
        float c2 = Dimens.value(j2);
        long j4 = j;
        ViewLayoutHelper.checkSpecified(j4);
        return ViewLayoutHelper.packLongWithFloat(1095216660480L & j4, c2 * Dimens.value(j4));
    }
}
