/*
 * Wraps Typeface.create to derive a typeface with a given weight and italic style.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceUtils {
   public static Typeface createTypeface(Typeface typeface, int weight, boolean italic) {
      return Typeface.create(typeface, weight, italic);
   }
}
