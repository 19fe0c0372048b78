package unnamed;

import android.graphics.Typeface;

/**
 * A font source: either a resource id or a runtime {@link Typeface}.
 */
public final class FontSpec {
   public final Typeface typeface;
   public final int fontResId;

   /**
    * Exactly one source is set. A resource id leaves typeface null, and a Typeface leaves
    * fontResId at 0.
    */
   public FontSpec(int fontResId) {
      this.typeface = null;
      this.fontResId = fontResId;
   }

   public FontSpec(Typeface typeface) {
      this.typeface = typeface;
      this.fontResId = 0;
   }
}
