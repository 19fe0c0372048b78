package unnamed

interface GeoPointApi {

    /**
     * Failures arrive inside the Result, so callers must check it.
     */
    @GetRequest("touren/v2/geo/point")
    suspend fun fetchGeoPoint(
        @QueryParam("lat") latitude: Double,
        @QueryParam("lng") longitude: Double,
        @QueryParam("lang") language: String,
    ): Result<GeoPointResponse>
}
