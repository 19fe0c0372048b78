/*
 * Serializable record of one user activity, holding its track, timing, social counts, photos,
 * weather, snow and resort data. Only id, track and timestamp are non-nullable, and every other
 * property may be null. Each nested type it refers to must itself be serializable for the
 * generated serializer to compile.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under the default Json configuration every key must be
 * present in the input; nullable properties accept an explicit null.
 */
@Serializable
data class UserActivityDto(
    val id: Long,
    val idIntern: Long?,
    val idTouren: Int?,
    val hid: String?,
    val tourTypeId: Long?,
    val live: Int?,
    val liveInProgress: Int?,
    val userId: String?,
    val title: String?,
    val titleLocation: String?,
    val feeling: Int?,
    val track: Track4,
    val timestamp: Long,
    val utcOffset: Int?,
    val note: String?,
    val photos: List<PhotoDto>?,
    val numberComments: Int?,
    val numberVotes: Int?,
    val numberPhotos: Int?,
    val processingVersion: String?,
    val importReference: String?,
    val importReferenceId: String?,
    val name: String?,
    val displayName: String?,
    val skiResortId: Long?,
    val visibilityRawValue: Int?,
    val followedTrack: Followed?,
    val stats: ActivityStatsDto?,
    val initials: String?,
    val temperatureMin: Double?,
    val temperatureMax: Double?,
    val weatherSymbol: String?,
    val snowMinCm: Double?,
    val snowMaxCm: Double?,
    val trackTypePrediction: Prediction?,
)
