/*
 * Singleton tour source built with the string search_list. Equality holds for any
 * TourSourceSearchList instance, and it has a fixed hash code and the string form SearchList.
 */
package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour.TourSource

object TourSourceSearchList : TourSource("search_list") {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TourSourceSearchList) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = 2213262

    override fun toString(): String = "SearchList"
}
