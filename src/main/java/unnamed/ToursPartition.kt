/*
 * Divides tour heatmap entries into top tours and non-top tours.
 */
package unnamed

data class ToursPartition(
    val topTours: List<TourHeatmapInfo>,
    val nonTopTours: List<TourHeatmapInfo>,
)
