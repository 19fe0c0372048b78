/*
 * Maps each review trigger point to its own rating setting.
 */
package com.brinefen.tour.data.network.rating

import androidx.annotation.Keep

@Keep
data class TriggerPointConfig(
    val reviewTriggerPointConfig: Map<ReviewTriggerPoint, RatingConfigTriggerSetting>,
)
