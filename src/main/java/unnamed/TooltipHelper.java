/*
 * A static helper that passes text straight to View.setTooltipText.
 */
package unnamed;

import android.view.View;

public abstract class TooltipHelper {
   public static void setTooltip(View view, CharSequence text) {
      view.setTooltipText(text);
   }
}
