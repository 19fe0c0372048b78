package unnamed

/**
 * A geo object (peak, hut, place) as its detail screen, the peak log and the nearby sections
 * show it. typeLabel is the display form of type; categoryLabel, when present, is preferred
 * over it as the description line.
 * Written from its callers' reads (GeoObjectDetailViewModel, CoroutineStateMachine, GeoObjectAccessors,
 * PeakLogViewModel); GeoObjectDetailViewModel's stats, source, facts and photos default to none.
 */
data class GeoObject(
    val id: String,
    val name: String,
    val type: String,
    val typeLabel: String,
    val categoryLabel: String?,
    val description: String?,
    val location: Coordinate? = null,
    val stats: GeoObjectStats = GeoObjectStats(null),
    val source: GeoObjectAttribution? = null,
    val facts: List<GeoObjectFact> = emptyList(),
    val photos: List<String> = emptyList(),
)
