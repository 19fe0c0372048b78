/*
 * A tracking tour source valued "favorites", whose toString returns "Favorites".
 */
package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour

data object FavoritesTourSourceEvent : UsageTrackingEventTour.TourSource("favorites") {
    override fun toString(): String = "Favorites"
}
