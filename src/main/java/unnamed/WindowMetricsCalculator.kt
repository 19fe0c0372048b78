package unnamed

import android.content.Context

interface WindowMetricsCalculator {
  /**
   * The default throws, so every implementation must override it.
   */
  fun computeCurrentWindowMetrics(context: Context): WindowMetrics {
    throw a1c("Must override computeCurrentWindowMetrics(context)" + " and provide an implementation.")
  }

  companion object
}
