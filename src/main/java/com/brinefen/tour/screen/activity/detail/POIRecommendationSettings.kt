/*
 * Holds the POI recommendation settings that Gson fills from the snake_case keys. Every field is
 * nullable, so a key absent from the JSON stays null, and DEFAULT and the default constants supply
 * values to use instead.
 */
package com.brinefen.tour.screen.activity.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class POIRecommendationSettings(
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("min_cluster_count_for_recommendation")
    val minClusterForRecommendation: Int?,
    @SerializedName("cluster_radius")
    val clusterRadius: Int?,
    @SerializedName("max_number_of_recommendation")
    val maxNumberOfRecommendations: Int?,
    @SerializedName("min_distance_to_existing_poi")
    val minDistanceToExistingPoi: Int?,
) {
    companion object {
        @JvmField
        val DEFAULT = POIRecommendationSettings(
            enabled = true,
            minClusterForRecommendation = defaultMinClusterForRecommendation,
            clusterRadius = defaultClusterRadius,
            maxNumberOfRecommendations = defaultMaxNumberOfRecommendations,
            minDistanceToExistingPoi = defaultminDistanceToExistingPoi,
        )

        const val defaultMinClusterForRecommendation = 3
        const val defaultClusterRadius = 100
        const val defaultMaxNumberOfRecommendations = 3
        const val defaultminDistanceToExistingPoi = 200
    }
}
