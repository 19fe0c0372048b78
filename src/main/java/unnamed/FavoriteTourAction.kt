package unnamed

import com.brinefen.tour.common.ui.navigation.TourIdentifier

/** A deep link's request to mark a tour as favorite. */
data class FavoriteTourAction(val identifier: TourIdentifier)
