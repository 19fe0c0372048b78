/*
 * Applies font variation settings to a typeface by passing it through one Paint kept per thread,
 * then returns the typeface that the paint reports. A null typeface gives null, and an empty
 * variation list returns the input unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

public abstract class FontVariationTypefaceCache {
    public static final ThreadLocal paintCache = new ThreadLocal<>();

    public static Typeface applyVariations(Typeface typeface, UniqueKeyList variations, Context context) {
        if (typeface == null) return null;
        if (variations.entries.isEmpty()) return typeface;

        Paint paint = (Paint) paintCache.get();
        if (paint == null) {
            paint = new Paint();
            paintCache.set(paint);
        }

        // Clearing the settings before setting the typeface stops variations left from an earlier
        // call on this thread from carrying over.
        paint.setFontVariationSettings(null);
        paint.setTypeface(typeface);
        paint.setFontVariationSettings(FontVariationFormatter.format(variations, context));
        return paint.getTypeface();
    }
}
