/*
 * Callbacks a place-search screen raises to its host for searching, dismissal, choosing a result
 * and POI tracking.
 */
package unnamed

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventPOI
import com.brinefen.tour.common.ui.navigation.SearchPlaceInput

interface SearchPlaceNavigator {

    fun onSearchPlace(input: SearchPlaceInput)

    fun onDismiss()

    fun onResultSelected(index: Int, name: String)

    fun onPoiTracked(poiId: Long, source: UsageTrackingEventPOI.Source)
}
