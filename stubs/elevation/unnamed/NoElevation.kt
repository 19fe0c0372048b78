// Stand-ins for the elevation model that the app does not hold (terrain tiles, an elevation API), which the activity
// detail's ElevationRepository reads (UserActivityDetailGraph): they know no elevation anywhere. The sources'
// interfaces are the app's (ElevationParts.kt).
package unnamed

/** Stand-in for the elevation model the app does not hold: no elevation anywhere. */
object NoElevationData : GeoCache, DataSource {
    override fun elevation(location: GeoLocation): Double? = null
    override fun elevation(latitude: Double, longitude: Double): Double? = null
}

/** Stand-in for the elevation API: no elevation anywhere. */
object NoElevationApi : ElevationApi {
    override suspend fun elevation(location: GeoLocation): Double? = null
}
