/*
 * Resolves colours from the current Android theme for views. Plain colours and ColorStateLists are
 * read through obtainStyledAttributes. The disabled colour comes from the disabled state of a
 * stateful list, or else from the base colour with its alpha scaled by the theme's disabledAlpha.
 * checkAppCompatTheme only logs an error when the theme lacks one AppCompat attribute. Static
 * state includes a shared one-element attribute array and a per-thread TypedValue.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public abstract class ColorThemeUtils {
   /**
    * Holds one TypedValue per thread, created on first use by getDisabledThemeAttrColor and reused
    * afterwards.
    */
   public static final ThreadLocal typedValueCache = new ThreadLocal();
   public static final int[] DISABLED_STATE_SET;
   public static final int[] FOCUSED_STATE_SET;
   public static final int[] PRESSED_STATE_SET;
   public static final int[] CHECKED_STATE_SET;
   public static final int[] EMPTY_STATE_SET;
   /**
    * A single-slot attribute array shared by every caller; getThemeAttrColor and
    * getThemeAttrColorStateList overwrite slot 0 before each lookup.
    */
   public static final int[] TEMP_ARRAY;

    static {
      // -android.R.attr.state_enabled
      DISABLED_STATE_SET = new int[]{-16842910};
      // android.R.attr.state_focused
      FOCUSED_STATE_SET = new int[]{16842908};
      // android.R.attr.state_pressed
      PRESSED_STATE_SET = new int[]{16842919};
      // android.R.attr.state_checked
      CHECKED_STATE_SET = new int[]{16842912};
      EMPTY_STATE_SET = new int[0];
      TEMP_ARRAY = new int[1];
   }

   public static void checkAppCompatTheme(View view, Context context) {
      TypedArray array = context.obtainStyledAttributes(StyleableAttributes2.appCompatTheme);

      try {
         // Checks one entry of the AppCompat styleable array. A missing value is only logged, and
         // the method returns normally.
         if (!array.hasValue(117)) {
            io.sentry.android.core.SentryLogcatAdapter.e("ThemeUtils", "View " + String.valueOf(view.getClass()) + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
         }
      } finally {
         // In a finally block, so the TypedArray is recycled even when logging throws.
         array.recycle();
      }

   }

   public static int getDisabledThemeAttrColor(Context context, int attr) {
      ColorStateList csl = getThemeAttrColorStateList(context, attr);
      // A stateful list supplies its colour for the disabled state set, falling back to its
      // default colour. A null or stateless list falls back to alpha scaling.
      if (csl != null && csl.isStateful()) {
         return csl.getColorForState(DISABLED_STATE_SET, csl.getDefaultColor());
      } else {
         ThreadLocal cache = typedValueCache;
         TypedValue tv = (TypedValue)cache.get();
         if (tv == null) {
            tv = new TypedValue();
            cache.set(tv);
         }

         // android.R.attr.disabledAlpha
         context.getTheme().resolveAttribute(16842803, tv, true);
         // Example: a base alpha of 255 with a disabledAlpha of 0.5 gives round(127.5) = 128 as
         // the new alpha.
         float disabledAlpha = tv.getFloat();
         int baseColor = getThemeAttrColor(context, attr);
         int alpha = Color.alpha(baseColor);
         return ColorAlphaUtils.withAlpha(baseColor, Math.round((float)alpha * disabledAlpha));
      }
   }

   public static int getThemeAttrColor(Context context, int attr) {
      int[] attrs = TEMP_ARRAY;
      attrs[0] = attr;
      TypedArray array = context.obtainStyledAttributes(null, attrs);

      try {
         // Returns 0 when the attribute is not set in the theme.
         return array.getColor(0, 0);
      } finally {
         array.recycle();
      }
   }

   public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
      int[] attrs = TEMP_ARRAY;
      attrs[0] = attr;
      TypedArray array = context.obtainStyledAttributes(null, attrs);

      try {
         // A colour resource reference is loaded through loadColorStateList first. If there is no
         // reference, or loading returns null, the TypedArray's own conversion is used.
         if (array.hasValue(0)) {
            int resourceId = array.getResourceId(0, 0);
            if (resourceId != 0) {
               ColorStateList csl = BackgroundUtils.loadColorStateList(context, resourceId);
               if (csl != null) {
                  return csl;
               }
            }
         }

         // Can be null when the attribute has no value, which getDisabledThemeAttrColor handles.
         return array.getColorStateList(0);
      } finally {
         array.recycle();
      }
   }
}
