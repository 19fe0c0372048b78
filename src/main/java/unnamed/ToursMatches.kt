/*
 * Bundles five optional result sections, any of which may be null.
 */
package unnamed

data class ToursMatches(
    val webcamSection: WebcamSection?,
    val contwisePoiSection: PoiSection?,
    val poiSection: NearbyUserPoiSection?,
    val activitiesSection: ActivitiesSection?,
    val userPhotosSection: NearbyPhotosSection?,
)
