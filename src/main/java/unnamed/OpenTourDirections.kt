package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brinefen.tour.common.ui.navigation.ParcelableTourSource
import com.brinefen.tour.common.ui.navigation.TourIdentifier

/** The main graph's action to the tour detail, in the shape the safe-args plugin generates. */
data class OpenTourDirections(
    val tourId: TourIdentifier,
    val source: ParcelableTourSource,
    val uploadOnClose: Boolean,
) : NavDirections {
    override val actionId: Int
        get() = R.id.open_tour

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putParcelable("id", tourId)
            result.putParcelable("source", source)
            result.putBoolean("uploadOnClose", uploadOnClose)
            return result
        }
}
