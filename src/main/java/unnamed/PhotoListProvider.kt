/*
 * Stores, queries and synchronizes user activity records in a local Room database, and hands
 * remote and background work to injected services. Reads run through RoomQueries.perform for
 * one-shot results or RoomFlows.observe for flows that re-emit whenever the named tables change;
 * most observed flows are then wrapped in MappedQueryFlow. Writes such as saveActivity insert the
 * activity row first and then attach device info, geo index entries and track points under that
 * row's id. Several queries build their SQL at run time, adding one placeholder per list element
 * so the bound arguments match. Many suspend methods wrap thrown exceptions in a Result through
 * runCatching instead of letting them escape.
 */
package unnamed

import android.content.Context
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Keeps no mutable fields of its own: every method reads the injected collaborators or the Room
 * database, so instances carry no state between calls.
 */
class PhotoListProvider(
    val context: Context,
    val activityService: ActivityApi2,
    val trackService: TrackService,
    val database: UserActivityDao,
    val userSession: Repository,
    val categoryStore: FormatterProvider,
    val syncQueue: TrackRepository3,
    val tourRepository: TrackStore,
    val syncScheduler: SyncRepository,
    val saver: BatchSender,
    val notifier: TimedEventSource,
    val fetcher: GeoObjectClient,
    val waiter: Waiter,
    val geoService: TaggedWrapper,
    val geoIndexer: ImageStoreContract,
    val trackProcessor: TrackProcessor,
    val elevationService: ElevationService,
    val delayer: Delayer,
    val tourSync: AppDataLoader,
    val sync: Repository2,
    val locationService: LocationService,
    val userResolver: UserResolver,
    val scheduler: SequenceProcessor,
    val settingsStore: ConnectionState2,
    val networkStatus: StatusProvider,
    val activityStore: CaptureSessionRegistry,
    val rateLimiter: RemoteConfigFetcher
) : ActivityRepository,
    Transformer4,
    CleanupTask,
    ResultHandler2 {

    companion object {
        /**
         * Used by filterActivities to turn local date-times into epoch seconds as if they were
         * UTC, not the device zone.
         */
        @JvmField
        val UTC_OFFSET: ZoneOffset = ZoneOffset.of("Z")
    }

    override suspend fun getUserActivities(): List<UserActivityDto> {
        val activities: List<UserActivityEntity> =
            RoomQueries.perform(database.db, true, false, ActivityTableStatement(database, 18.toByte()))
        return activities.map { it.toDetailModel() }
    }
    /**
     * Each new row set from the database starts a fresh ActivityFlowTransform; flatMapLatest
     * cancels the transform still running for the previous emission.
     */
    override fun observeActivity(filter: ActivityQuery, fetchGeoContent: Boolean, waitForSync: Boolean): Flow2 {
        val internalFlow = database.observeActivities(filter.toFilter())
        return MappedQueryFlow(internalFlow, 5.toByte()).flatMapLatest(ActivityFlowTransform(
            null, fetchGeoContent, waitForSync, this
        ))
    }

    override suspend fun getActivityById(id: Long): UserActivityDto? {
        return database.findUserActivity(id)?.toDetailModel()
    }

    /**
     * The row is not removed here; it is only marked DELETE, and tourSync is invalidated
     * afterwards. An exception from either step becomes a failed Result.
     */
    override suspend fun deleteActivity(id: Long): Result<Unit> {
        return runCatching {
            database.updateSyncState(id, SyncState.DELETE)
            tourSync.invalidate()
        }
    }

    /**
     * Re-emits whenever the UserActivity table changes, even if the row with this uuid is
     * unchanged.
     */
    override fun observeActivityByUuid(uuid: String): Flow<Any?> {
        return RoomFlows.observe(database.db, false, arrayOf("UserActivity"), ActivityByKeyQuery(uuid, 4.toByte()))
    }

    override suspend fun refreshAll(): Result<Unit> {
        return scheduler.refreshAll()
    }
    override suspend fun refreshActivities(period: RefreshPeriod): Result<Unit?> {
        return scheduler.refresh(period)
    }
    override suspend fun delayActivity(activityId: Long): Result<Unit?> {
       return delayer.delay(activityId, DelayedActivityTask(this, activityId, null, 0.toByte()))
    }

    override suspend fun saveActivity(
        jobId: Long,
        interval: Long,
        trackInfo: TrackSession?,
        stats: WorkState?,
        notes: String?,
        activityName: String?,
        collectDeviceData: Boolean,
    ): Result<Long?> {
        // Any exception thrown by the steps below, including the database writes, ends up as a
        // failed Result and not as a thrown error.
        return runCatching {
            val trackPoints = trackInfo?.trackPoints
            val firstPoint = trackPoints?.firstOrNull()

            // The reverse geocode of the first track point is limited to 1500 ms. A failure or a
            // timeout leaves photo null, so a slow lookup does not stop the save.
            val photo = firstPoint?.let { point ->
                geoService.reverseGeocode(point, 1500.milliseconds).getOrNull()
            }

            // Bounding box of all track points; its min and max latitude and longitude fill the
            // entity. Without trackInfo they stay null.
            val trackStats = trackInfo?.trackPoints?.let { trackPoints ->
                boundingBoxOf(trackPoints)
            }

            // Without trackInfo, default statistics are used, with zero counts and the current
            // time in epoch seconds.
            val userId = userSession.state.userIdProvider.invoke() as String?
            val trackStatistics = trackInfo?.let { buildTrackStatistics(it) } ?: TrackStats(
                0.0f, 0, 0, 0, 0, null, null, null, null, 0L, 0L, ActivityStats.now().epochSeconds,
                null, null, null, null, null, null, null
            )
            // Offset of the system zone at the start of today, in seconds. For example, a device
            // at UTC+2 stores 7200.
            val utcSeconds = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).offset.totalSeconds

            val syncState = DelayUtils.toSyncState(stats)
            val visibility =
                (settingsStore.settings().defaultVisibility.value as ActivityVisibility).toRawVisibility().rawValue
            val entity = UserActivityEntity(
                jobId, jobId, null, null, interval, null, null, userId, activityName, photo,
                null, trackStatistics, null, utcSeconds, null, 0, 0, 0, notes, syncState,
                null, null, null, trackStats?.minLat, trackStats?.maxLat, trackStats?.minLon, trackStats?.maxLon, null, null, null,
                null, null, null, null, null, null, null, visibility.toInt(), 0, false
            )
            // Runs a statement keyed by jobId before the insert, so both writes touch the same id
            // in order.
            RoomQueries.perform(database.db, false, true, ActivityIdStatement(12.toByte(), jobId))
            // The activity row must exist before the device info and track points below, because
            // they are stored under entity.id.
            RoomQueries.perform(database.db, false, true, ActivityInsertStatement(database, entity, 2.toByte()))

            // Device info is collected only on request and is stored in its own statement after
            // the activity row.
            if (collectDeviceData) {
                val deviceInfo = UserActivityDeviceInfoEntity.create(context, entity.id)
                RoomQueries.perform(database.db, false, true, ActivityRelationStatement(database, deviceInfo, 3.toByte()))
            }

            // Indexing and saving the track points both happen only when trackInfo has points. A
            // failure in either still fails the whole Result, even though the row is already
            // inserted.
            trackInfo?.trackPoints?.let { points ->
                geoIndexer.index(points, entity.id)
                trackService.saveTrackpoints(entity.id, points, true)
            }

            entity.id
        }
    }

    /**
     * Returns the seven most recent activities of the given users, newest start first, and
     * re-emits on any UserActivity change.
     */
    override fun observeActivitiesForUsers(userIds: List<String>): MappedQueryFlow {
        val builder = StringBuilder("\n        SELECT * \n        FROM UserActivity \n        WHERE userId IN (")
        // Adds one placeholder per user id, so the IN list matches the args bound by ListArgQuery.
        SqlPlaceholders.append(builder, userIds.size)
        val sql = builder.append(")").append("\n").append("        ORDER BY track_startTimestamp DESC")
            .append("\n").append("        LIMIT 7").append("\n").append("        ").toString()
        val args = userIds

        val queryFlow = RoomFlows.observe(database.db, false, arrayOf("UserActivity"), ListArgQuery(sql, args, database, 10.toByte()))
        return MappedQueryFlow(queryFlow, 4.toByte())
    }

    /**
     * Removes activities of users who are neither the current user nor in the sync user list. It
     * does nothing when no user is signed in.
     */
    suspend fun cleanupOld() {
        val currentUserId = userSession.state.userIdProvider.invoke() as String? ?: return
        val existingUserIds = sync.getUserIds()
        val usersToKeep = existingUserIds + currentUserId
        val builder = StringBuilder("\n        SELECT id FROM UserActivity WHERE id > 0 AND userId NOT IN (")
        SqlPlaceholders.append(builder, usersToKeep.size)
        val sql = builder.append(")").append("\n").append("        ").toString()
        // The query keeps only ids greater than zero, so rows with zero or negative ids are never
        // collected for removal.
        val activityIds: List<Long> = RoomQueries.perform(database.db, true, false, IdQuery(sql, usersToKeep, 5.toByte()))
        // Rows are removed in one transaction. Track points and sync queue entries are then
        // cleared one id at a time outside it, so a failure partway can leave some of them behind.
        RoomQueries.performInTransaction(database.db, ActivityTransaction(database, activityIds, null, 5.toByte()))
        for (activityId in activityIds) {
            trackService.deleteTrackpoints(activityId)
            syncQueue.deleteForActivity(activityId)
        }
        RoomQueries.perform(database.db, false, true, ActivityTableStatement(16.toByte()))
    }

    override suspend fun loadActivitiesByIds(activityIds: ArrayList<Long>): List<UserActivityDto> {
        return database.getByIds(activityIds.toSet()).map { it.toDetailModel() }
    }
    /**
     * The range is the local calendar year, from Jan 1 00:00:00 to Dec 31 23:59:59 in the system
     * zone. epochSecond drops the nanoseconds of the upper bound.
     */
    override suspend fun getActivitiesForYear(userId: String, year: Int): List<UserActivityDto> {
        val from = ZonedDateTime.of(year, 1, 1, 0, 0, 0, 0, ZoneId.systemDefault()).toInstant().epochSecond
        val to = ZonedDateTime.of(year, 12, 31, 23, 59, 59, 999_999_999, ZoneId.systemDefault()).toInstant().epochSecond

        val activities: List<UserActivityEntity> =
            RoomQueries.perform(database.db, true, false, YearRangeQuery(userId, from, to, database))
        return activities.map { activity ->
            activity.toDetailModel()
        }
    }

    override suspend fun searchActivities(
        partialName: String,
        hits: ItemActivityResponse.Hit?,
        filter: ActivityFilter?,
        id: Int
    ): Result<List<UserActivityDto>> {
        // Runs ActivitySearchTask on the IO dispatcher and returns its Result.
        return withContext(Dispatchers.IO, ActivitySearchTask(filter, this, partialName, hits, id, null))
    }
    /**
     * Stores the matched geo objects and their weighted relations for the activity, then records a
     * sync row.
     */
    override suspend fun syncActivity(activityId: Long, tourId: Int?) {
        val response = fetcher.fetchGeoObjects(activityId, tourId).getOrNull()
        when (response) {
            is RelationsSuccess -> {
                val cachedGeoObjects = response.relations.map { it.geoObject.toGeoObject() }
                // Geo objects are saved before the relations that refer to them by id.
                syncScheduler.saveAll(ArrayList(cachedGeoObjects))

                val stats = response.relations.map { relation ->
                    WeightedRelation(
                        activityId,
                        relation.geoObject.id,
                        relation.weight,
                        relation.isMatched
                    )
                }
                saver.saveRelations(stats)
                // On success the sync row gets the current time in epoch seconds and a null retry
                // time.
                notifier.setListener(UserActivityGeoObjectSyncEntity(activityId, System.currentTimeMillis() / 1000L, null))
            }
            is RelationsFailure -> {
                // On failure, the next retry time is now plus retryAfter, in epoch seconds. A null
                // response, meaning the fetch itself failed, writes no sync row.
                notifier.setListener(UserActivityGeoObjectSyncEntity(
                    activityId,
                    null,
                    ActivityStats.now().epochSeconds + response.retryAfter.toLong(DurationUnit.SECONDS)
                ))
            }
            null -> {}
        }
    }

    /**
     * Watches both tables, so a change in either re-runs the query.
     */
    override fun observeActivitiesByGeoObject(activityName: String, timestamp: String): MappedQueryFlow {
        val queryFlow = RoomFlows.observe(database.db, false, arrayOf(
            "UserActivity",
            "ActivityGeoObjectRelation"
        ), ActivityRelationStatement(timestamp, activityName, database))
        return MappedQueryFlow(queryFlow, 1.toByte())
    }

    /**
     * distinctUntilChanged drops repeated equal network statuses, so SyncStatusTransform restarts
     * only when the status really changes.
     */
    override fun observeSyncStatus(): Flow2 {
        val networkFlow = networkStatus.getStatus()
        return StatusFlowMapper(networkFlow, 18.toByte()).distinctUntilChanged().flatMapLatest(
            SyncStatusTransform(null, this, 29.toByte())
        )
    }
    override suspend fun runCleanup() {
        cleanupOld()
    }
    override suspend fun getLocation(
        filter: ActivityQuery
    ): Result<List<Tuple2<UserActivityDto, TrackSummary?>>> {
        return locationService.getLocations(filter)
    }

    override suspend fun transform(): Gallery? {
        return scheduler.transform()
    }

    /**
     * Watches three tables, so a change in any of them re-runs the query.
     */
    override fun observeActivitiesByGeoObjectName(geoObjectId: String): MappedQueryFlow {
        val queryFlow = RoomFlows.observe(database.db, false, arrayOf(
            "UserActivity",
            "ActivityGeoObjectRelation",
            "geo_objects_osm"
        ), ActivityStatement(27.toByte(), database, geoObjectId))
        return MappedQueryFlow(queryFlow, 2.toByte())
    }

    override fun observeActivityGeoObjects(activityId: String): MappedQueryFlow {
        val queryFlow = RoomFlows.observe(database.db, false, arrayOf(
            "UserActivity"
        ), ActivityStatement(25.toByte(), database, activityId))
        return MappedQueryFlow(queryFlow, 3.toByte())
    }

    /**
     * Rebuilds the track from backup points for an activity whose flags have bit 8 set. Each
     * missing piece throws an IllegalStateException that becomes a failed Result.
     */
    override suspend fun applyServerElevation(activityId: Long): Result<Unit> {
        return runCatching {
            val activity = database.getUserActivityById(activityId)
                ?: throw IllegalStateException("No activity with internal id $activityId found")

            if (activity.flags and 8 == 0) {
                Timber.d("Server elevation not applied to activity ${activity.id}")
                throw IllegalStateException("Server elevation not applied")
            }
            val backupTrackpoints = tourRepository.getBackupTrackPoints(activityId)
                ?: throw IllegalStateException("No backup track points found for activity ${activity.id}")

            val tourType = SportType.tourTypeFor(activity.tourTypeId ?: throw IllegalStateException("Activity has no tour type id"))
            // The backup points are filtered and smoothed for the activity's tour type; a
            // processing failure is rethrown and caught by runCatching.
            val processedTrack = trackProcessor.process(backupTrackpoints, tourType, TrackProcessingMode.FilterAndSmoothen).getOrThrow()

            withRateLimit(activityId, ActivityTrackUpdate(processedTrack, 1.toByte())).getOrThrow()
        }
    }

    /**
     * The activity is skipped with a success Result when it is missing or its flags already have
     * bit 8 set. A missing tour type id fails the Result.
     */
    suspend fun requestServerElevation(activityId: Long): Result<Unit> {
        return runCatching {
            val activity = database.getUserActivityById(activityId) ?: return@runCatching
            // Flag 8 marks activities that already carry server elevation.
            if (activity.flags and 8 != 0) {
                Timber.d("Server elevation already applied to activity ${activity.id}")
                return@runCatching
            }
            val tourType = SportType.tourTypeFor(activity.tourTypeId ?: throw IllegalStateException("Activity has no tour type id"))
            val elevatedTrack = elevationService.applyElevation(activityId, tourType).getOrThrow()

            withRateLimit(activityId, ActivityTrackUpdate(elevatedTrack, 0.toByte())).getOrThrow()
        }
    }

    /**
     * A successful call that yields a null tour becomes a failed Result with "No tour found".
     */
    override suspend fun getMatchedTour(activityId: Long): Result<TourResponse3> {
        return activityService.getMatchedTourForActivity(activityId).mapCatching { tour ->
            (tour ?: throw Exception("No tour found")).toTourModel()
        }
    }

    /**
     * Unlike getMatchedTour, a null tour stays a successful null.
     */
    override suspend fun findTour(tourId: Long): Result<TourResponse3?> {
        return waiter.getTour(tourId).map { tour -> tour?.toTourModel() }
    }

    /**
     * Returns the smallest start timestamp among the given users, leaving out rows with syncState
     * 3 or 4. It returns null when no row matches.
     */
    override suspend fun getEarliestStart(userIds: List<String>): Long? {
        val builder = StringBuilder("\n        SELECT track_startTimestamp \n        FROM UserActivity \n        WHERE userId IN (")
        SqlPlaceholders.append(builder, userIds.size)
        builder.append(")")
        builder.append("\n")
        builder.append("          AND syncState != 3")
        builder.append("\n").append("          AND syncState != 4").append("\n").append("        ORDER BY track_startTimestamp ASC ")
        val sql = builder.append("\n").append("        LIMIT 1").append("\n").append("    ").toString()
        return RoomQueries.perform(database.db, true, false, ListArgQuery(sql, userIds, 9.toByte()))
    }

    override suspend fun duplicateActivity(activityId: Long): Result<Unit> {
       // A failed clone call is returned as-is before runCatching is entered.
       val cloneResponse = activityService.cloneActivity(activityId)
       val response = cloneResponse.getOrElse { return Result.failure(it) }
       return runCatching {
           // A response with no success and no error counts as success, and nothing is stored.
           if (!response.success && response.error == null) return@runCatching
           if (!response.success) {
               return Result.failure(Exception())
           }
           // Missing response data also ends in success without an insert.
           val duplicate = response.data?.toEntity(null, null, null, null, null, null) ?: return@runCatching
           RoomQueries.perform(database.db, false, true, ActivityInsertStatement(database, duplicate, 2.toByte()))
       }
    }

    override fun observeUserActivities(userId: String): Flow<Any?> {
        return RoomFlows.observe(database.db, false, arrayOf("UserActivity"), ActivityByKeyQuery(userId, 0.toByte()))
    }

    /**
     * Runs an update with the current user id and logs how many rows changed. It does nothing when
     * no user id is available.
     */
    override suspend fun handle() {
        val currentUserId = userSession.state.userIdProvider.invoke() as String? ?: return
        val updatedEntries: Int =
            RoomQueries.perform(database.db, false, true, ActivityStatement(currentUserId, 26.toByte()))
        Timber.d("Updated $updatedEntries userActivities with new userId $currentUserId")
    }

    override suspend fun loadByUuid(uuid: String): UserActivityConfig? {
        return RoomQueries.perform(database.db, true, false, ActivityByKeyQuery(uuid, 6.toByte()))
    }

    override fun observeUserActivity(userId: String): Flow<Any?> {
        return RoomFlows.observe(database.db, false, arrayOf("UserActivity"), ActivityByKeyQuery(userId, 1.toByte()))
    }

    override suspend fun withRateLimit(
        minDelayMs: Long,
        block: (UserActivityEntity) -> UserActivityEntity
    ): Result<Unit> {
        return rateLimiter.withRateLimit(minDelayMs, block)
    }

    /**
     * Every requested id becomes a key, and ids with no stored row map to null. Duplicate ids
     * collapse into one key, and each lookup scans the loaded list.
     */
    override suspend fun getActivitiesByIds(activityIds: List<Long>): Map<Long, UserActivityDto?> {
        val dtos = database.getByIds(activityIds.toSet()).map { it.toDetailModel() }
        return activityIds.associateWith { id ->
            dtos.firstOrNull { it.id == id }
        }
    }

    override suspend fun filterActivities(
        filter: List<String?>,
        userId: String?,
        activityIds: Long,
        syncStates: Long,
        state: FilterSetModel?
    ): Pair<Long, List<UserActivityDto>> {
        // The window ends on the last day of the month activityIds months ago at 23:59:59, and
        // starts syncStates months before that. For example, 0 and 3 give the three months ending
        // this month.
        val now = LocalDate.now()
        val end = now.minusMonths(activityIds).with(TemporalAdjusters.lastDayOfMonth()).atTime(23, 59, 59)
        val endSeconds = end.toEpochSecond(UTC_OFFSET)
        val start = now.minusMonths(activityIds + syncStates).with(TemporalAdjusters.lastDayOfMonth()).atTime(23, 59, 59)
        val startSeconds = start.toEpochSecond(UTC_OFFSET)
        // A category filter expands to the ids of its tour types. An unknown category, an empty
        // result or no selection leaves tourTypeIdList null, so tour types are not filtered.
        val tourTypeIds: Set<Long>? = when (val selection = state?.tourTypeFilter) {
            null -> null
            is TourCategoryFilterModel -> categoryStore.categories()
                .firstOrNull { it.id == selection.id }
                ?.let { category -> category.tourTypes.map { it.id }.toSet() }
            is TourTypeIdFilterModel -> setOf(selection.id)
        }
        val tourTypeIdList = tourTypeIds?.takeIf { it.isNotEmpty() }?.toList()
        // A null entry in filter means rows with no userId are also wanted. For example, [null,
        // "a"] gives userIds ["a"] and includeAnonymous true.
        val userIds = filter.filterNotNull()
        val includeAnonymous = filter.contains(null)
        val noTourTypeFilter = tourTypeIdList == null || tourTypeIdList.isEmpty()
        val minDistance = state?.distanceFilter?.min
        val maxDistance = state?.distanceFilter?.max
        val minDuration = state?.durationFilter?.min
        val maxDuration = state?.durationFilter?.max
        val minAscent = state?.ascentFilter?.min
        val maxAscent = state?.ascentFilter?.max
        val visibility = state?.visibilityFilter?.visibility?.let { it.toRawVisibility().rawValue.toInt() }
        // The userId parameter is used as search text. Wrapping it in % makes the LIKE clauses
        // below match it anywhere in title or titleLocation.
        val searchText = if (!userId.isNullOrEmpty()) userId else null
        val searchPattern = searchText?.let { "%$it%" }

        // Each optional condition is written as "? IS NULL OR column op ?". Binding null for a
        // bound switches that condition off, so one SQL text covers every mix of filters.
        val builder = StringBuilder("\n        SELECT * FROM UserActivity\n        WHERE track_startTimestamp BETWEEN ? AND ?\n          AND syncState != 3\n          AND syncState != 4\n          AND ((userId IS NULL AND ?) OR userId IN (")
        val userIdCount = userIds.size
        SqlPlaceholders.append(builder, userIdCount)
        builder.append("))")
        builder.append("\n")
        builder.append("          AND (")
        builder.append("?")
        builder.append(" OR tourTypeId IN (")
        // With no tour type list, one placeholder is still emitted so the IN clause stays valid.
        // The leading noTourTypeFilter flag then makes the condition true anyway.
        val tourTypeIdCount = tourTypeIdList?.size ?: 1
        SqlPlaceholders.append(builder, tourTypeIdCount)
        builder.append("))")
        builder.append("\n")
        builder.append("          AND (")
        builder.append("?").append(" IS NULL OR track_distanceMeter >= ").append("?").append(")")
        builder.append("\n").append("          AND (").append("?").append(" IS NULL OR track_distanceMeter <= ")
        builder.append("?").append(")").append("\n").append("          AND (")
        builder.append("?").append(" IS NULL OR track_durationInSec >= ").append("?").append(")")
        builder.append("\n").append("          AND (").append("?").append(" IS NULL OR track_durationInSec <= ")
        builder.append("?").append(")").append("\n").append("          AND (")
        builder.append("?").append(" IS NULL OR track_ascent >= ").append("?").append(")")
        builder.append("\n").append("          AND (").append("?").append(" IS NULL OR track_ascent <= ")
        builder.append("?").append(")").append("\n").append("          AND (")
        builder.append("?").append("  IS NULL OR visibilityRawValue IS ").append("?").append(")")
        builder.append("\n").append("          AND (").append("?").append(" IS NULL OR (title LIKE ")
        builder.append("?").append(" OR titleLocation LIKE ").append("?").append("))")
        val sql = builder.append("\n").append("        ORDER BY track_startTimestamp DESC").append("\n")
            .append("        ").toString()

        val activities: List<UserActivityEntity> = RoomQueries.perform(
            database.db, true, false,
            FilteredActivitiesQuery(
                sql, startSeconds, endSeconds, includeAnonymous, userIds, userIdCount, noTourTypeFilter,
                tourTypeIdList, tourTypeIdCount, minDistance, maxDistance, minDuration, maxDuration,
                minAscent, maxAscent, visibility, searchPattern, database
            )
        )
        // endSeconds is returned with the rows so the caller knows where this window ended.
        return Pair(endSeconds, activities.map { it.toDetailModel() })
    }

    override suspend fun storeActivity(activity: UserActivityDto): Any? {
        return tourRepository.store(activity)
    }

    override suspend fun getTrackpoints(activityId: Long): Result<List<TrackPoint>> {
        return trackService.getTrackpoints(activityId)
    }

    override suspend fun loadActivityInBackground(key: String): Any? {
        // Runs ActivityKeyTask on the IO dispatcher and returns its result unchanged.
        return withContext(Dispatchers.IO, ActivityKeyTask(this, key, null, 13.toByte()))
    }

    override suspend fun resolveUsers(): Result<Unit> {
        return userResolver.resolve()
    }

    /**
     * The user id may be null here; it is passed to the statement as-is.
     */
    override suspend fun loadCurrentUserData(): Any? {
        val userId = userSession.state.userIdProvider.invoke() as String?
        return RoomQueries.perform(database.db, true, false, ActivityStatement(userId, 28.toByte()))
    }

    override suspend fun findSession(activityId: Long): Any? {
        return activityStore.find(activityId)
    }

    override suspend fun registerSession(
        id: Long,
        timestamp: Long,
        source: CaptureSource,
        key: String,
        value: String
    ): Result<Unit> {
        return activityStore.register(id, timestamp, source, key, value)
    }

}
