/*
 * Computes window metrics for a context. The default body only throws NotImplementedError, so
 * calling it without an override fails.
 */
package unnamed

import android.content.Context
import androidx.window.layout.WindowMetrics

interface WindowMetricsCalculator {
  fun computeCurrentWindowMetrics(context: Context): WindowMetrics {
    throw NotImplementedError("Must override computeCurrentWindowMetrics(context)" + " and provide an implementation.")
  }

  companion object
}
