/*
 * Stateless helpers over TextMeasurer; requestPackedDefault measures a fixed sample of ten capital
 * H characters limited to a single line.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.Density;

// Measures a text and packs its width into the high and its height into the low 32 bits
public abstract class PackedRequests {
    public static final String DEFAULT_KEY = kotlin.text.StringsKt.repeat("H", 10);

    public static final long requestPacked(TextStyle textStyle, Density viewState,
                                           FontFamilyResolver fontFamilyResolver, String actualText, int maxLines) {
        MeasureResult measureResult = TextMeasurer.measure(actualText, textStyle, ConstraintsKt.create(0, 0, 0, 0, 15), viewState, fontFamilyResolver, EmptyList.INSTANCE, maxLines, 64);

        // Both values are rounded up first. The low-word mask keeps a negative height from setting
        // the width bits; for example, width 120 and height 18 give 120 * 2^32 + 18 =
        // 515396075538.
        return (long) AppUtils.ceilToInt(((TextIntrinsics) measureResult.intrinsics).width()) << 32 |
                ((long) AppUtils.ceilToInt(measureResult.height()) & 4294967295L);
    }

    public static long requestPackedDefault(TextStyle textStyle, Density viewState,
                                            FontFamilyResolver fontFamilyResolver) {
        return requestPacked(textStyle, viewState, fontFamilyResolver, DEFAULT_KEY, 1);
    }
}
