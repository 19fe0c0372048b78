// Written from its callers (MainActivity's orientation rule, ActivityOrientationUtil.canRotate); assumed: "large" is
// Android's SCREENLAYOUT_SIZE_LARGE, read from the name (the tree holds no threshold).
package unnamed

import android.content.Context
import android.content.res.Configuration

/** Screen size class of the device. */
object ScreenSize {
    /** True when the screen layout is at least the large size class. */
    @JvmStatic
    fun isLarge(context: Context): Boolean =
        context.resources.configuration.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE)
}
