/*
 * Details for one location: a summary, its position, the coordinate format and quick facts. It
 * also holds optional labelled lists of tours, public and private points of interest, and photos.
 * Only module code can construct it.
 */
package unnamed

public data class Information internal constructor(
    public val summary: Summary?,
    public val location: GeoLocation,
    public val coordinateFormat: CoordinateFormat,
    public val quickFacts: List<CoordinateFormat>,
    public val toursLabel: String?,
    public val toursList: List<GeoObject>?,
    public val publicPoisLabel: String?,
    public val publicPoisList: List<GeoObject>?,
    public val privatePoisLabel: String?,
    public val privatePoisList: List<GeoObject>?,
    public val photosList: List<GeoImage>?,
)
