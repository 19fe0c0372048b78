/*
 * Groups the global rating setting, the review trigger points and their per-point config, each
 * nullable, so consumers must handle absent sections.
 */
package com.brinefen.tour.data.network.rating

import androidx.annotation.Keep

import e20.b_2

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class RatingConfigResponse(
    @b_2("global_rating_config") val globalRatingConfig: RatingConfigTriggerSetting?,
    @b_2("trigger_points") val reviewTriggerPoints: List<ReviewTriggerPoint>?,
    @b_2("trigger_point_config") val reviewTriggerPointConfig: TriggerPointConfig?,
)
