// Written from its caller (UserProfileFragment.bindStatistics): colours a text or an icon with a ColorSpec.
package unnamed

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat

object TintHelpers {
    /** Sets the text colour of [view] to [color], resolved against the view's context. */
    fun applyTextColor(view: TextView, color: ColorSpec) {
        view.setTextColor(ColorSpec.resolve(color, view.context))
    }

    /** Tints the image of [view] with [color], resolved against the view's context. */
    fun applyImageTint(view: ImageView, color: ColorSpec) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ColorSpec.resolve(color, view.context)))
    }
}
