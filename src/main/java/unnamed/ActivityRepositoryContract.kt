// Written from its implementer (PhotoListProvider) and callers; the user-activity repository.
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Contract of the user-activity repository; members returning Result carry failure inside it, and
 * the suspend members must be called from a coroutine.
 */
interface ActivityRepository {
    /**
     * Reads the stored activities once as a plain list, unlike the observe members, which return
     * flows.
     */
    suspend fun getUserActivities(): List<UserActivityDto>

    fun observeActivity(filter: ActivityQuery, fetchGeoContent: Boolean, waitForSync: Boolean): Flow2

    /**
     * The result is nullable, so callers must handle the case where no activity comes back for id.
     */
    suspend fun getActivityById(id: Long): UserActivityDto?

    suspend fun deleteActivity(id: Long): Result<Unit>

    fun observeActivityByUuid(uuid: String): Flow<Any?>

    suspend fun refreshAll(): Result<Unit>

    /**
     * The success value is Unit?, so it may be null; test isSuccess, not the value.
     */
    suspend fun refreshActivities(period: RefreshPeriod): Result<Unit?>

    suspend fun delayActivity(activityId: Long): Result<Unit?>

    /**
     * trackInfo, stats, notes and activityName may all be null, and a successful Result may still
     * hold a null Long.
     */
    suspend fun saveActivity(
        jobId: Long,
        interval: Long,
        trackInfo: TrackSession?,
        stats: WorkState?,
        notes: String?,
        activityName: String?,
        collectDeviceData: Boolean,
    ): Result<Long?>

    fun observeActivitiesForUsers(userIds: List<String>): MappedQueryFlow

    suspend fun loadActivitiesByIds(activityIds: ArrayList<Long>): List<UserActivityDto>

    suspend fun getActivitiesForYear(userId: String, year: Int): List<UserActivityDto>

    /**
     * hits and filter may be null; id is an Int, unlike the Long activity ids of the other
     * members.
     */
    suspend fun searchActivities(
        partialName: String,
        hits: ItemActivityResponse.Hit?,
        filter: ActivityFilter?,
        id: Int
    ): Result<List<UserActivityDto>>

    suspend fun syncActivity(activityId: Long, tourId: Int?)

    fun observeActivitiesByGeoObject(activityName: String, timestamp: String): MappedQueryFlow

    fun observeSyncStatus(): Flow2

    /**
     * Each element pairs an activity with its track summary, which may be null.
     */
    suspend fun getLocation(
        filter: ActivityQuery
    ): Result<List<Tuple2<UserActivityDto, TrackSummary?>>>

    fun observeActivitiesByGeoObjectName(geoObjectId: String): MappedQueryFlow

    fun observeActivityGeoObjects(activityId: String): MappedQueryFlow

    suspend fun applyServerElevation(activityId: Long): Result<Unit>

    suspend fun getMatchedTour(activityId: Long): Result<TourResponse3>

    suspend fun findTour(tourId: Long): Result<TourResponse3?>

    suspend fun getEarliestStart(userIds: List<String>): Long?

    suspend fun duplicateActivity(activityId: Long): Result<Unit>

    fun observeUserActivities(userId: String): Flow<Any?>

    suspend fun loadByUuid(uuid: String): UserActivityConfig?

    fun observeUserActivity(userId: String): Flow<Any?>

    /**
     * block maps one entity to another; minDelayMs is a delay in milliseconds.
     */
    suspend fun withRateLimit(
        minDelayMs: Long,
        block: (UserActivityEntity) -> UserActivityEntity
    ): Result<Unit>

    /**
     * Values are nullable, so a present key may still map to null; callers must handle both that
     * and a missing key.
     */
    suspend fun getActivitiesByIds(activityIds: List<Long>): Map<Long, UserActivityDto?>

    suspend fun filterActivities(
        filter: List<String?>,
        userId: String?,
        activityIds: Long,
        syncStates: Long,
        state: FilterSetModel?
    ): Pair<Long, List<UserActivityDto>>

    suspend fun storeActivity(activity: UserActivityDto): Any?

    suspend fun getTrackpoints(activityId: Long): Result<List<TrackPoint>>

    suspend fun loadActivityInBackground(key: String): Any?

    suspend fun resolveUsers(): Result<Unit>

    suspend fun loadCurrentUserData(): Any?

    suspend fun findSession(activityId: Long): Any?

    suspend fun registerSession(
        id: Long,
        timestamp: Long,
        source: CaptureSource,
        key: String,
        value: String
    ): Result<Unit>
}
