package unnamed

/** A geographic area given by its four bound edges. */
data class AreaBounds(
    override val latNorth: Double,
    override val latSouth: Double,
    override val longEast: Double,
    override val longWest: Double,
) : BoundsPadding {
    val northEast: GeoPoint get() = GeoPoint(latNorth, longEast)
    val northWest: GeoPoint get() = GeoPoint(latNorth, longWest)
    val southEast: GeoPoint get() = GeoPoint(latSouth, longEast)
    val southWest: GeoPoint get() = GeoPoint(latSouth, longWest)

    companion object {
        /** The smallest area that holds [points] (at least one). */
        fun around(points: List<GeoLocation>) =
            AreaBounds(points.maxOf { it.latitude }, points.minOf { it.latitude }, points.maxOf { it.longitude }, points.minOf { it.longitude })
    }
}
