/*
 * Nullable counts for rating prompts: startup minimum, interval between prompts, and trigger
 * minimum.
 */
package com.brinefen.tour.data.network.rating

import androidx.annotation.Keep

import e20.b_2

@Keep
data class RatingConfigTriggerSetting(
    @b_2("min_startup_count") val minStartupCount: Int?,
    @b_2("interval_between_rating_prompts") val intervalBetweenRatingPrompts: Int?,
    @b_2("min_trigger_count") val minTriggerCount: Int?,
)
