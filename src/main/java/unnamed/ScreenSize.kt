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
