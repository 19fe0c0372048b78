/*
 * Keeps recent-tour lists and planning entries as JSON strings in a preferences DataStore and
 * merges them with Room user-activity queries into a PersonalizationState. collect writes under
 * one of three list keys chosen by kind, init and sync edit the same store through edit lambdas,
 * and resolve reads everything back. Every public call catches failures and returns them as
 * Result.failure, but rethrows CancellationException so coroutine cancellation still propagates.
 * All four keys share the single store named "Personalization" that the companion declares.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException

class PersonalizationRepository(
    val context: Context,
    val json: Json,
    val tourDao: TourDao,
    val tourMapper: TourMapper,
    val database: UserActivityDatabase,
) : ValueResolver2<PersonalizationState>, TourSyncSource {
    override suspend fun collect(kind: PersonalizationKind, geoItem: GeoItem): Result<Unit> {
        return try {
            // Each kind of personalization keeps its own list in the data store.
            val key = when (kind.ordinal) {
                0 -> LAST_VIEWED_TOURS_KEY
                1 -> LAST_FOLLOWED_TOURS_KEY
                2 -> LAST_FAVORITED_TOURS_KEY
                else -> throw NoWhenBranchMatchedException()
            }
            // The edit lambda receives the chosen key, this repository and the item, and runs
            // inside DataStore's transactional edit.
            context.dataStore.edit(RecentToursEditLambda(14, null, key, this, geoItem))
            Result.success(Unit)
        } catch (e: Throwable) {
            // Swallowing cancellation would keep a cancelled coroutine running, so it is rethrown
            // rather than wrapped.
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    override suspend fun resolve(): Result<PersonalizationState> {
        return try {
            // The planning window is centered on the same season one year ago.
            val zonedDateTime = ZonedDateTime.now().minus(1, ChronoUnit.YEARS)
            // The window spans 90 days, from 15 days before to 75 days after the same moment one
            // year ago, expressed in epoch seconds.
            val startSeconds = zonedDateTime.minus(15, ChronoUnit.DAYS).toEpochSecond()
            val endSeconds = zonedDateTime.plus(75, ChronoUnit.DAYS).toEpochSecond()
            val userId = tourDao.userSession().userId.invoke()
            // Takes only the first emission of the observed UserActivity table; if the flow ends
            // without emitting, the null becomes an empty list below.
            val userActivities = createFlow(
                database.db,
                false,
                arrayOf("UserActivity"),
                UserActivityFlowQuery(29, database, userId)
            ).firstOrNull()
            // The same range query runs twice, once with null bounds and once with the window's
            // seconds, and both results feed PlannedToursSummary.
            val activities = performSuspending(
                database.db,
                true,
                false,
                UserActivityRangeQuery(userId, null, null, 24)
            )
            val activitiesByDate = performSuspending(
                database.db,
                true,
                false,
                UserActivityRangeQuery(userId, startSeconds, endSeconds, 24)
            )
            val preferences = context.dataStore.data.first()

            // A missing key yields an empty list, while malformed JSON throws and makes resolve
            // return a failure.
            val viewedTours =
                preferences[LAST_VIEWED_TOURS_KEY]?.let { json.decodeFromString<List<RecentTourEntry>>(it) }
                    ?: emptyList()
            val followedTours =
                preferences[LAST_FOLLOWED_TOURS_KEY]?.let { json.decodeFromString<List<RecentTourEntry>>(it) }
                    ?: emptyList()
            val favoriteTours =
                preferences[LAST_FAVORITED_TOURS_KEY]?.let { json.decodeFromString<List<RecentTourEntry>>(it) }
                    ?: emptyList()
            val recentPlannings =
                preferences[KEY_RECENT_PLANNINGS]?.let { json.decodeFromString<List<RecentPlanningEntry>>(it) }
                    ?: emptyList()
            val plannedTours = (userActivities ?: emptyList()).map { activity ->
                toTourActivity(entity = activity)
            }
            val dateTours = PlannedToursSummary(activities, activitiesByDate)
            Result.success(
                PersonalizationState(
                    lastViewedTours = viewedTours,
                    lastFollowedTours = followedTours,
                    lastFavoritedTours = favoriteTours,
                    lastPlannedToursNew = recentPlannings,
                    plannedTours = plannedTours,
                    plannedDateTours = dateTours
                )
            )
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    fun toTourActivity(entity: UserActivityEntity): TourActivity {
        // Uses the center of the bounding box, with null edges counted as 0.0; for example, minLat
        // 47.0 with a null maxLat gives 23.5.
        val latitude = ((entity.minLat ?: 0.0) + (entity.maxLat ?: 0.0)) / 2
        val longitude = ((entity.minLon ?: 0.0) + (entity.maxLon ?: 0.0)) / 2
        // A missing tour type falls back to category 14, and sport falls back to 1 when the mapper
        // returns null.
        val categoryId = entity.tourTypeId ?: 14L
        val sport = tourMapper.getMaxRowId(categoryId) ?: 1L
        return TourActivity(
            id = entity.id,
            latitude = latitude,
            longitude = longitude,
            sport = sport,
            category = entity.tourTypeId ?: 14L,
            duration = entity.track.duration.toInt(),
            timestamp = entity.track.timestamp,
            elevation = entity.track.elevation.toInt()
        )
    }

    override suspend fun init(): Result<Unit> {
        return try {
            // Runs a reset lambda inside an edit, using the same success/failure wrapping as
            // collect.
            context.dataStore.edit(PreferencesResetLambda(2, null, 21))
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    override suspend fun sync(snapshot: LocationSnapshot): Result<Unit> {
        return try {
            // Passes the repository and the snapshot to the edit lambda, so the snapshot is
            // written in one transactional edit.
            context.dataStore.edit(SnapshotEditLambda(this, snapshot, null, 26))
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    companion object {
        /**
         * The delegate yields one store per process for this name, and the corruption handler
         * replaces an unreadable file with the preferences its handler produces.
         */
        val Context.dataStore by preferencesDataStore(
            name = "Personalization",
            corruptionHandler = ReplaceFileCorruptionHandler(MultiLambda2(29))
        )
        /**
         * Each key holds a JSON-encoded list, which resolve decodes with the injected Json
         * instance.
         */
        val LAST_VIEWED_TOURS_KEY = stringPreferencesKey("last-viewed-tours")
        val LAST_FOLLOWED_TOURS_KEY = stringPreferencesKey("last-followed-tours")
        val LAST_FAVORITED_TOURS_KEY = stringPreferencesKey("last-favorited-tours")
        val KEY_RECENT_PLANNINGS = stringPreferencesKey("recent-plannings")
    }
}
