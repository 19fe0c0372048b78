/*
 * Serializable track data: activity id plus points encoded by GeoPointSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Activity(val points: List<@Serializable(with = GeoPointSerializer::class) GeoPoint>, val activityId: Long) : FollowedTrackData()
