package unnamed

data class UserActivityEntity(
    val id: Long,
    val uuid: Long?,
    val idTouren: Int?,
    val hid: String?,
    val tourTypeId: Long?,
    val live: Int?,
    val liveInProgress: Int?,
    val userId: String?,
    val title: String?,
    val titleLocation: String?,
    val feeling: Int?,
    val track: TrackStats,
    val statsDownhill: DownhillStats?,
    val utcOffset: Int,
    val note: String?,
    val numberComments: Int,
    val numberVotes: Int,
    val numberPhotos: Int,
    val processingVersion: String?,
    val syncState: SyncState,
    val lastSyncedTimestamp: Long?,
    val importReference: String?,
    val importReferenceId: String?,
    val minLat: Double?,
    val maxLat: Double?,
    val minLon: Double?,
    val maxLon: Double?,
    val name: String?,
    val displayName: String?,
    val skiResortId: String?,
    val initials: String?,
    val temperatureMinCelsius: Double?,
    val temperatureMaxCelsius: Double?,
    val weatherSymbol: String?,
    val snowMinCm: Double?,
    val snowMaxCm: Double?,
    val trackTypePredictionRawValue: String?,
    val visibilityRawValue: Int?,
    val flags: Int,
    val didSyncUpAnonymously: Boolean
) {
    /**
     * Matches the stored raw value against each entry's rawValue converted with toInt(). It is
     * null when the raw value is absent or matches no entry. If several entries share a value, the
     * first one in declaration order wins.
     */
    val visibility: ActivityVisibility?
        get() = visibilityRawValue?.let { raw ->
            ActivityVisibility.entries.firstOrNull { it.rawValue.toInt() == raw }
        }
}
