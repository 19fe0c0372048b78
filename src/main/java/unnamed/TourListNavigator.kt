/*
 * Actions a tour list can request: open, close, delete or favorite a tour, show a dialog, filters
 * or a map, refresh, and clear the selection. Each implementer decides how each action is carried
 * out.
 */
package unnamed

import androidx.fragment.app.Fragment

interface TourListNavigator {
    fun openTour(
        origin: Fragment,
        tourId: Long,
    )

    fun closeTour(
        origin: Fragment,
        tourId: Long,
    )

    fun deleteTour(tourId: Long)
    fun favoriteTour(tourId: Long)
    fun openDialog(
        origin: GeoLocation,
        title: String,
        text: String,
        push: Boolean,
    )

    fun refresh()
    fun showFilters(
        origin: BasicTour,
        dlUserList: ArrayList<*>,
        savedFilters: Map<*, *>,
        availableFilters: FilterSetModel,
    )

    fun showMap(athleteId: LocationPoint)
    fun clearSelection()
}
