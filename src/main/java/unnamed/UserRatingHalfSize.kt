// Moved out of the merged DispatchFunction4 (mode 24), whose call named the view's half indicator size under another name.
package unnamed

import com.brinefen.tour.common.ui.view.UserRatingView

/** Half the rating circle's size of [view], for its lazy value. */
class UserRatingHalfSize(private val view: UserRatingView) : () -> Float {
    override fun invoke(): Float = UserRatingView.indicatorSizeHalfOf(view)
}
