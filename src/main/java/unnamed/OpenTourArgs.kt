// Written from its callers (DeepLinkResolver; DiscoverNavigator, excluded) with the arguments they pass; assumed: the
// destination and bundle are OpenTourDirections' (the graph's open_tour).
package unnamed

import android.os.Bundle
import com.brinefen.tour.common.ui.navigation.ParcelableTourSource
import com.brinefen.tour.common.ui.navigation.TourIdentifier

/** The tour detail as a screen to open, with the arguments of [OpenTourDirections]. */
data class OpenTourArgs(
    val tourId: TourIdentifier,
    val source: ParcelableTourSource,
    val uploadOnClose: Boolean,
) : ScreenArguments {
    override val layoutId: Int get() = R.id.open_tour

    override val arguments: Bundle
        get() = OpenTourDirections(tourId, source, uploadOnClose).arguments
}
