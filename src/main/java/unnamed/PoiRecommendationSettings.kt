/*
 * Holds tuning values for point-of-interest recommendations. Every field is nullable, and a
 * DEFAULT instance supplies a concrete value for each.
 */
package unnamed

data class PoiRecommendationSettings(
    val enabled: Boolean?,
    val minClusterForRecommendation: Int?,
    val clusterRadius: Int?,
    val maxNumberOfRecommendations: Int?,
    val minDistanceToExistingPoi: Int?,
) {
    /**
     * The printed name is POIRecommendationSettings, with capital OI, which differs from the class
     * name.
     */
    override fun toString(): String =
        "POIRecommendationSettings(enabled=$enabled, minClusterForRecommendation=$minClusterForRecommendation, " +
            "clusterRadius=$clusterRadius, maxNumberOfRecommendations=$maxNumberOfRecommendations, " +
            "minDistanceToExistingPoi=$minDistanceToExistingPoi)"

    companion object {
        /**
         * Recommendations are enabled, with at most 3, a minimum cluster of 3, a radius of 100 and
         * a minimum distance of 200.
         */
        val DEFAULT = PoiRecommendationSettings(
            enabled = true,
            minClusterForRecommendation = 3,
            clusterRadius = 100,
            maxNumberOfRecommendations = 3,
            minDistanceToExistingPoi = 200,
        )
    }
}
