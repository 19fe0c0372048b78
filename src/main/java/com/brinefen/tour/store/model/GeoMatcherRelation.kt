/*
 * Holds one relation record that links either a user activity to a point of interest or a tour
 * detail to a geo object, with optional match progress.
 */
package com.brinefen.tour.store.model

data class GeoMatcherRelation(
    val relationId: Long = 0,

    val userActivityId: Long?,
    val tourDetailId: Long?,
    val poiID: Long?,
    val osmGeoObjectId: String?,
    val progress: Float?,
    val shortList: Boolean
) {
    companion object {
        /**
         * Builds the activity link: tour, geo object and progress stay null and shortList is
         * false.
         */
        fun activityAndPoI(activityId: Long, poiId: Long) = GeoMatcherRelation(
            userActivityId = activityId,
            tourDetailId = null,
            poiID = poiId,
            osmGeoObjectId = null,
            progress = null,
            shortList = false
        )

        /**
         * Builds the tour link, leaving activity and point-of-interest ids null.
         */
        fun tourAndGeoMatcher(tourDetailId: Long, osmbjectId: String, progress: Float?, shortList: Boolean) = GeoMatcherRelation(
            userActivityId = null,
            tourDetailId = tourDetailId,
            poiID = null,
            osmGeoObjectId = osmbjectId,
            progress = progress,
            shortList = shortList
        )
    }
}
