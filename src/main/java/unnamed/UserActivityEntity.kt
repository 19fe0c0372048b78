/*
 * Holds one recorded activity as a flat record of mostly nullable columns: identifiers, owner,
 * titles, track and downhill statistics, sync state, bounding box, weather and snow ranges, and
 * flags. Every property is exposed as a plain JVM field. Visibility is stored as a raw integer and
 * is mapped back to an enum only when read.
 */
package unnamed

data class UserActivityEntity(
    @JvmField val id: Long,
    @JvmField val uuid: Long?,
    @JvmField val idTouren: Int?,
    @JvmField val hid: String?,
    @JvmField val tourTypeId: Long?,
    @JvmField val live: Int?,
    @JvmField val liveInProgress: Int?,
    @JvmField val userId: String?,
    @JvmField val title: String?,
    @JvmField val titleLocation: String?,
    @JvmField val feeling: Int?,
    @JvmField val track: TrackStats,
    @JvmField val statsDownhill: DownhillStats?,
    @JvmField val utcOffset: Int,
    @JvmField val note: String?,
    @JvmField val numberComments: Int,
    @JvmField val numberVotes: Int,
    @JvmField val numberPhotos: Int,
    @JvmField val processingVersion: String?,
    @JvmField val syncState: SyncState,
    @JvmField val lastSyncedTimestamp: Long?,
    @JvmField val importReference: String?,
    @JvmField val importReferenceId: String?,
    @JvmField val minLat: Double?,
    @JvmField val maxLat: Double?,
    @JvmField val minLon: Double?,
    @JvmField val maxLon: Double?,
    @JvmField val name: String?,
    @JvmField val displayName: String?,
    @JvmField val skiResortId: String?,
    @JvmField val initials: String?,
    @JvmField val temperatureMinCelsius: Double?,
    @JvmField val temperatureMaxCelsius: Double?,
    @JvmField val weatherSymbol: String?,
    @JvmField val snowMinCm: Double?,
    @JvmField val snowMaxCm: Double?,
    @JvmField val trackTypePredictionRawValue: String?,
    @JvmField val visibilityRawValue: Int?,
    @JvmField val flags: Int,
    @JvmField val didSyncUpAnonymously: Boolean
) {
    // Compares the raw integer with each entry's rawValue converted to Int and takes the first
    // match; null when the column is null or no entry matches.
    val visibility: ActivityVisibility?
        get() = visibilityRawValue?.let { raw ->
            ActivityVisibility.entries.firstOrNull { it.rawValue.toInt() == raw }
        }
}
