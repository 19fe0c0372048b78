/*
 * Holds serializable totals for one activity type: a count plus formatted distance, ascent and
 * duration.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ActivityTypeItem(
    val activityType: Long,
    val activityTypeName: String,
    val count: Int,
    val distance: FormattedValue,
    val ascent: FormattedValue,
    val duration: FormattedValue
)
