// Written from its callers (MyToursOverviewFragment, FavoriteListDetailFragment).
package unnamed

import android.util.Size
import androidx.fragment.app.Fragment

object DisplayUtils {
    /** The screen size in pixels, from the fragment's display metrics. */
    @JvmStatic
    fun getScreenSize(fragment: Fragment): Size {
        val metrics = fragment.resources.displayMetrics
        return Size(metrics.widthPixels, metrics.heightPixels)
    }
}
