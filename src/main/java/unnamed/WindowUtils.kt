package unnamed

import android.app.Activity
import android.util.Size
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

object WindowUtils {
    /** Size of the activity's current window. */
    fun windowBounds(activity: Activity): Size {
        val bounds = androidx.window.layout.WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(activity).bounds
        return Size(bounds.width(), bounds.height())
    }

    /** System bar insets of the fragment's window; zero while none are known. */
    fun getInsets(fragment: Fragment): Insets =
        ViewCompat.getRootWindowInsets(fragment.requireActivity().window.decorView)
            ?.getInsets(WindowInsetsCompat.Type.systemBars()) ?: Insets.NONE
}
