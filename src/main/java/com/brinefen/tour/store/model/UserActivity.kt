/*
 * Models one user activity as an immutable record of its track, timing, social counters, sync
 * state, bounding values and optional photos. Instances come from the primary constructor, from a
 * secondary constructor that leaves photos null, or from the companion factory, which fills in
 * defaults for a freshly created activity. Start and end times are derived on each read from the
 * track's first and last points.
 */
package com.brinefen.tour.store.model

import java.time.LocalDate
import java.time.ZoneId

/**
 * Only id, track, timestamp, utcOffset, the three counters and syncState are non-null; the four
 * min/max latitude and longitude values may each be null on their own.
 */
data class UserActivity(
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
    val track: Track,
    val timestamp: Long,
    val utcOffset: Int,
    val note: String?,
    val numberComments: Int,
    val numberVotes: Int,
    val numberPhotos: Int,
    val processingVersion: String?,
    val syncState: UserActivitySyncState,
    val lastSyncedTimestamp: Long?,
    val importReference: String?,
    val importReferenceId: String?,
    val minLat: Double?,
    val maxLat: Double?,
    val minLon: Double?,
    val maxLon: Double?,
    val photos: List<UserActivityPhoto>?,
) {
    /**
     * Takes every property except photos, which it sets to null, and unlike the primary
     * constructor requires a non-null tourTypeId; a call that passes no photos argument resolves
     * to this constructor.
     */
    constructor(
        id: Long,
        uuid: Long?,
        idTouren: Int?,
        hid: String?,
        tourTypeId: Long,
        live: Int?,
        liveInProgress: Int?,
        userId: String?,
        title: String?,
        titleLocation: String?,
        feeling: Int?,
        track: Track,
        timestamp: Long,
        utcOffset: Int,
        note: String?,
        numberComments: Int,
        numberVotes: Int,
        numberPhotos: Int,
        processingVersion: String?,
        syncState: UserActivitySyncState,
        lastSyncedTimestamp: Long?,
        importReference: String?,
        importReferenceId: String?,
        minLat: Double?,
        maxLat: Double?,
        minLon: Double?,
        maxLon: Double?,
    ) : this(
        id = id,
        uuid = uuid,
        idTouren = idTouren,
        hid = hid,
        tourTypeId = tourTypeId,
        live = live,
        liveInProgress = liveInProgress,
        userId = userId,
        title = title,
        titleLocation = titleLocation,
        feeling = feeling,
        track = track,
        timestamp = timestamp,
        utcOffset = utcOffset,
        note = note,
        numberComments = numberComments,
        numberVotes = numberVotes,
        numberPhotos = numberPhotos,
        processingVersion = processingVersion,
        syncState = syncState,
        lastSyncedTimestamp = lastSyncedTimestamp,
        importReference = importReference,
        importReferenceId = importReferenceId,
        minLat = minLat,
        maxLat = maxLat,
        minLon = minLon,
        maxLon = maxLon,
        photos = null,
    )

    // Time of the last track point, or the track start if there are no points
    val activityEnd: Long
        get() = track.trackPoints?.lastOrNull()?.timestamp?.toLong() ?: track.startTimestamp

    // Time of the first track point, or the track start if there are no points
    val activityStart: Long
        get() = track.trackPoints?.firstOrNull()?.timestamp?.toLong() ?: track.startTimestamp

    companion object {
        /**
         * Counters start at zero; note, bounds and import references start as null; uuid copies
         * the id; timestamp takes the track start. For example, with no id and a clock reading
         * 5_000_999 ms, the id and uuid both become -5000. utcOffset is the system zone's offset
         * in seconds at the start of today, so a zone at UTC+02:00 yields 7200.
         */
        fun createInitialUserActivity(
            id: Long?,
            tourTypeId: Long,
            userId: String?,
            track: Track,
            syncState: UserActivitySyncState,
            title: String? = null,
        ): UserActivity {
            // Without a given id, a negative one is derived from the current time in seconds
            val activityId = id ?: -(System.currentTimeMillis() / 1000L)
            // Passes no photos argument, so this call goes through the secondary constructor and
            // the result carries photos = null.
            return UserActivity(
                id = activityId,
                uuid = activityId,
                idTouren = null,
                hid = null,
                tourTypeId = tourTypeId,
                live = null,
                liveInProgress = null,
                userId = userId,
                title = title,
                titleLocation = null,
                feeling = null,
                track = track,
                timestamp = track.startTimestamp,
                utcOffset = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).offset.totalSeconds,
                note = null,
                numberComments = 0,
                numberVotes = 0,
                numberPhotos = 0,
                processingVersion = "Android 4.3.0",
                syncState = syncState,
                lastSyncedTimestamp = null,
                importReference = null,
                importReferenceId = null,
                minLat = null,
                maxLon = null,
                minLon = null,
                maxLat = null,
            )
        }
    }

}
