// Written from its callers (SearchRepository, PlatformReverseGeocoder): the fields they pass.
package unnamed

/** A named place (geoname) found near a position: by the backend's reverse search or the device's geocoder. */
data class GeonamePlace(
    val id: Long,
    val name: String,
    val type: String,
    val elevation: Double?,
    val icon: String,
    val country: String?,
    val region: String?,
    val location: LatLng2,
    val matcherId: String?,
) : SearchResult
