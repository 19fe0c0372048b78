/*
 * Helpers for window insets: one runs a rectangle through a view's system-window-inset computation
 * and writes the result back into it, the other reads a fragment's current system bar insets.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
   public static void applyInsetsToRect(View view, Rect rect, Rect outLocalInsets) {
      Insets insets = Insets.of(rect);
      WindowInsets requested = (new WindowInsets.Builder()).setSystemWindowInsets(insets).build();
      // The view fills outLocalInsets with what it consumes itself and returns what is left to
      // pass on, which then overwrites rect.
      WindowInsets computed = view.computeSystemWindowInsets(requested, outLocalInsets);
      insets = computed.getSystemWindowInsets();
      rect.set(insets.left, insets.top, insets.right, insets.bottom);
   }

   /** The system bars' insets over [fragment]'s window (none before its window has any). Used by the map choice. */
   public static androidx.core.graphics.Insets systemBarInsets(androidx.fragment.app.Fragment fragment) {
      androidx.core.view.WindowInsetsCompat insets = androidx.core.view.ViewCompat.getRootWindowInsets(fragment.requireActivity().getWindow().getDecorView());
      return insets == null ? androidx.core.graphics.Insets.NONE : insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
   }
}
