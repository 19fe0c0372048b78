// Written from their one caller, UserActivityDetailViewModel: the collaborators and helpers it names that no
// file holds, over what the app stores. The activity is the row of TourenDatabase's UserActivity table (its photos in
// activity_detail_photo) that UserActivityDao.observeUserActivity watches, with its points from the recording's track
// backup (TrackStore), as TrackedActivityStore maps it. The device's gallery, its geocoder and the 3D/route-following
// controller are the host's parts: plain stand-ins (no gallery photos, no place names, no recording to follow; the
// geocoder's and controller's are ActivityDetailHost, stubs/activityhost). An
// activity's bookmark is its entry in the favourites database.
// Assumed, as no file shows them: a deleted activity's track backup stays, so it is listed among the deleted activities
// (DeletedActivityStore) and can be restored; a split is a whole kilometre of the track.
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.room.RoomDatabase
import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity
import com.brinefen.tour.network.impl.TourenUserActivityApi
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant
import kotlinx.coroutines.withContext

/** Distances along the earth's surface in metres (the haversine of [haversineDistance]). */
object GeoDistance {
    fun between(lat1: Double, lon1: Double, alt1: Double?, lat2: Double, lon2: Double, alt2: Double?): Double =
        haversineDistance(lat1, lon1, alt1, lat2, lon2, alt2)
}

/** One figure of the activity in the user's units (name: distance, duration, ascent, descent, altitudeMax). */
data class ActivityFigure(val name: String, val value: String)

/** The activity's figures, splits and elevation profile from its statistics and points. */
object ActivitySplits {
    /** Distance (m), duration (s), ascent, descent and highest altitude (m). */
    fun figures(activity: UserActivityDetail): List<Pair<String, Number>> = with(activity.track) {
        listOf("distance" to distanceMeter, "duration" to durationInSec, "ascent" to ascent, "descent" to descent, "altitudeMax" to altitudeMax)
    }

    fun format(figures: List<*>, units: Booleans): List<ActivityFigure> = figures.map {
        val (name, value) = it as Pair<*, *>
        val text = when (name) {
            "distance" -> units.formatDistance(value as Number).toText()
            "duration" -> Booleans.formatDuration((value as Number).toLong())
            else -> units.formatAscent(value as Number).toText()
        }
        ActivityFigure(name as String, text)
    }

    /** The seconds each whole kilometre took, from the points' times. */
    fun of(points: List<TrackPoint>): List<Long> {
        val splits = ArrayList<Long>()
        var splitStart = points.firstOrNull()?.timestamp ?: return splits
        var distance = 0.0
        for (index in 1 until points.size) {
            val previous = points[index - 1]
            val point = points[index]
            distance += GeoDistance.between(previous.latitude, previous.longitude, null, point.latitude, point.longitude, null)
            val time = point.timestamp ?: continue
            if (distance >= 1000.0 * (splits.size + 1)) {
                splits.add((time - splitStart).toLong())
                splitStart = time
            }
        }
        return splits
    }

    /** (distance from the start, altitude) of each point that has an altitude. */
    fun elevationProfile(points: List<TrackPoint>): List<Pair<Double, Double>> {
        var distance = 0.0
        return points.mapIndexedNotNull { index, point ->
            if (index > 0) {
                val previous = points[index - 1]
                distance += GeoDistance.between(previous.latitude, previous.longitude, null, point.latitude, point.longitude, null)
            }
            point.altitude?.let { distance to it }
        }
    }
}

/** A time range; the end is open while unknown. */
data class TimeRange(val start: Instant, val end: Instant?)

object UserActivityTimes {
    /** The activity's start in milliseconds (its track's start is in seconds). */
    fun startTime(activity: UserActivityDetail): Long = activity.track.startTimestamp * 1000L

    fun timeRange(activity: UserActivityDetail): TimeRange {
        val start = startTime(activity)
        return TimeRange(Instant.fromEpochMilliseconds(start), Instant.fromEpochMilliseconds(start + activity.track.durationInSec * 1000L))
    }
}

object Timestamps {
    fun fromEpochMillis(millis: Long, nanos: Long): Instant = Instant.fromEpochMilliseconds(millis)
}

object TimeConversions {
    fun toInstant(timestamp: Instant): java.time.Instant = timestamp.toJavaInstant()
}

/** A photo of the gallery: its URI and the time it was taken (milliseconds). */
data class GalleryPhoto(val uri: String, val takenAt: Long?)

object PhotoKeys {
    /** A photo is known by the time it was taken. */
    fun keyOf(photo: GalleryPhoto): Any? = photo.takenAt

    fun toLocalPhoto(photo: UserActivityPhotoEntity): GalleryPhoto = GalleryPhoto(photo.urlString.orEmpty(), photo.unixTimestampNumber?.times(1000L))
}

/**
 * The device's gallery (stand-in: the host's media store is not read, so it holds no photos), also a bounds builder of
 * the points it is given (the view model builds one per POI suggestion, GalleryRepository(7, false)).
 */
open class GalleryRepository(private val capacity: Int = 0, private val flag: Boolean = false) {
    private val latitudes = ArrayList<Double>()
    private val longitudes = ArrayList<Double>()

    fun includePoint(latitude: Double, longitude: Double) {
        latitudes.add(latitude)
        longitudes.add(longitude)
    }

    /** The bounds of the points included, null without points. */
    fun buildBounds(): VisibleBounds? = if (latitudes.isEmpty()) null
    else VisibleBounds(latitudes.max(), latitudes.min(), longitudes.max(), longitudes.min())

    open suspend fun photosInRange(start: Instant, end: Instant): Result<List<GalleryPhoto>> = Result.success(emptyList())
}

/** Place names of positions (stand-in for the device's geocoder: it knows none). */
interface GeocodingRepository {
    suspend fun reverseGeocode(location: Coordinate): Result<String?>
}

/** The recording that is running, with its points. */
data class ActiveTrackingState(val trackPoints: List<TrackPoint?>?)

/** A route to follow: the reference's id, its name and points. */
data class FollowedRoute(val referenceId: Long, val name: String, val points: List<TrackPoint?>)

/** The recording: its state (an [ActiveTrackingState] while recording) and the route it follows. */
interface TrackingController {
    fun trackingState(): StateFlow<Any?>
    fun followRoute(route: FollowedRoute)
}

/**
 * Deletes an activity as the first commit's repository does (PhotoListProvider.deleteActivity): its row is only marked
 * DELETED, and stays until the sync handles it (the queued upload deletes it on the backend, then removes the row; a
 * signed-out user's stays). Its track backup is then listed among the deleted activities, whose restore takes the row back.
 */
object UserActivityDeletion {
    suspend fun delete(repository: UserActivityRepository, activity: UserActivityDetail) {
        val dao = repository.userActivityDao
        dao.getUserActivityById(activity.localId) as UserActivityEntity? ?: return
        dao.updateSyncState(activity.localId, SyncState.DELETED)
        repository.activityUploader.enqueueActivityUploadWork()
    }
}

/** The activity's fields the view model's MappedFlow 17-19 reads: 17 and 19 the activity, 18 its track. */
fun activityDetailField(activity: Any, mode: Int): Any = if (mode == 18) (activity as UserActivityDetail).track else activity

/** The activity's stored row with its photos and the points of its track backup, as the detail shows it. */
class UserActivityDetailStore(private val repository: UserActivityRepository) {
    private val dao get() = repository.userActivityDao

    fun observe(key: HashKey): Flow<UserActivityDetail?> = combine(dao.observeUserActivity(key)!!, refreshes) { row, _ ->
        (row as UserActivityEntity?)?.let { withContext(Dispatchers.IO) { load(it) } }
    }

    suspend fun update(localId: Long, update: (UserActivityDetail) -> UserActivityDetail): Result<Unit> = runCatching {
        val entity = dao.getUserActivityById(localId) as UserActivityEntity? ?: error("No activity $localId")
        val updated = update(load(entity))
        // A changed visibility is marked for upload (a row still CREATED is uploaded whole) and the upload queued.
        val visibility = updated.visibility?.ordinal
        val visibilityChanged = visibility != entity.visibilityRawValue
        val syncState = if (visibilityChanged && entity.syncState != SyncState.CREATED) SyncState.UPDATED else entity.syncState
        TrackedActivityStore(dao).rewrite(entity.copy(
            title = updated.title, titleLocation = updated.locationName, tourTypeId = updated.tourTypeId,
            visibilityRawValue = visibility, syncState = syncState,
        ))
        if (visibilityChanged) repository.activityUploader.enqueueActivityUploadWork()
    }

    private suspend fun load(entity: UserActivityEntity): UserActivityDetail {
        val record = TrackedActivityStore(dao).toRecord(entity)
        @Suppress("UNCHECKED_CAST")
        val samples = repository.trackStore?.readTrackpoints(entity.id) as List<LocationSample>?
        return record.copy(
            track = record.track.copy(trackPoints = samples?.let { TrackPointConversions.toTrackPoints(it) }),
            photos = photos(entity.id),
        )
    }

    private fun photos(activityId: Long): List<UserActivityPhotoEntity> = dao.database.activityPhotoRows(activityId)

    companion object {
        /** Bumped to read the activity again (a sync). */
        val refreshes = MutableStateFlow(0)
    }
}

/** An activity's rows of activity_detail_photo, oldest first (the activity detail's and the photos screen's). */
fun RoomDatabase.activityPhotoRows(activityId: Long): List<UserActivityPhotoEntity> =
    rows(openHelper.readableDatabase.query(
        "SELECT id, thumbURLString, urlString, title, caption, latitude, longitude, unixTimestampNumber, favourite, userActivitySyncState " +
            "FROM activity_detail_photo WHERE activityId = ? ORDER BY unixTimestampNumber",
        arrayOf<Any>(activityId),
    )) {
        fun double(column: Int) = if (it.isNull(column)) null else it.getDouble(column)
        UserActivityPhotoEntity(
            it.getLong(0), activityId, it.getString(1), it.getString(2), it.getString(3), it.getString(4), double(5), double(6),
            if (it.isNull(7)) null else it.getLong(7), null, it.getInt(8) != 0, null, null, SyncState.fromIdentifier(it.getInt(9)),
        )
    }

/** The settings of the activity screens and the user's add-photo choice, in the app's preferences. */
class UserActivitySettingsStore(private val preferences: SharedPreferences) :
    UserActivitySettingsRepository, PhotoAddBehaviourRepository {
    private val hiddenPrompts = MutableStateFlow(preferences.getStringSet(HIDDEN_PROMPTS, emptySet())!!.map { it.toLong() }.toSet())
    private val suggestionsHidden = MutableStateFlow(preferences.getBoolean(SUGGESTIONS_HIDDEN, false))
    private val photoBehaviour = MutableStateFlow(
        PhotoAddBehaviour.entries.firstOrNull { it.name == preferences.getString(PHOTO_BEHAVIOUR, null) } ?: PhotoAddBehaviour.AskToAdd,
    )

    override fun hidePublishPrompt(activityId: Long) {
        hiddenPrompts.value = hiddenPrompts.value + activityId
        preferences.edit().putStringSet(HIDDEN_PROMPTS, hiddenPrompts.value.map { it.toString() }.toSet()).apply()
    }

    /** The activities whose publish prompt was hidden. */
    override fun publishPrompts(): Flow<Any?> = hiddenPrompts

    override fun mapSettings(): Flow<Any?> = flowOf(preferences.getString(MAP_STYLE, null))

    override fun poiSuggestionsHidden(): StateFlow<Boolean> = suggestionsHidden

    override fun behaviour(): StateFlow<PhotoAddBehaviour> = photoBehaviour

    private companion object {
        const val HIDDEN_PROMPTS = "activity_hidden_publish_prompts"
        const val SUGGESTIONS_HIDDEN = "activity_poi_suggestions_hidden"
        const val PHOTO_BEHAVIOUR = "activity_photo_add_behaviour"
        const val MAP_STYLE = "activity_map_style"
    }
}

/** The free uses left of a teaser feature: the app's counter of them (the tour detail's, [FreeUsesCounter]). */
class FreeUses(private val counter: FeatureCounter) : FreeUsageCounter {
    override fun remaining(counterKey: String, quotaKey: String): Int = counter.getCount(counterKey, quotaKey)
}

/**
 * Comments through the backend's activity API, kept in the stored comments; a sync reads the stored activity again. The
 * comment editor's repository too: it observes the stored comments, edits (PUT) and removes (DELETE) one.
 */
class UserActivityRemote(private val api: TourenUserActivityApi, private val comments: ActivityCommentStore? = null) : CommentRepository,
    UserActivitySyncRepository, WorkoutRepository {
    override suspend fun uploadComment(activityId: Long, comment: String): Result<Unit> =
        api.addActivityComment(activityId, CreateActivityCommentRequest(comment)).map { response -> response.id?.let { comments?.add(it, activityId, comment) }; Unit }

    override suspend fun sync(localId: Long) {
        UserActivityDetailStore.refreshes.value++
    }

    override fun observeWorkout(id: Long): Flow<ActivityPresentation> =
        UserActivityDetailStore.refreshes.map { comments?.of(id) ?: ActivityPresentation(emptyList()) }

    override suspend fun fetchWorkout(id: Long): Result<Unit> {
        sync(id)
        return Result.success(Unit)
    }

    override suspend fun deleteComment(activityId: Long, commentId: Long): Result<Unit> =
        api.removeActivityComment(activityId, commentId).map { comments?.delete(activityId, commentId); Unit }

    override suspend fun updateComment(commentId: Long, text: String?): Result<Unit> =
        api.updateActivityComment(commentId, EditActivityCommentRequest(text.orEmpty())).map { comments?.update(commentId, text.orEmpty()); Unit }

    // Saving and deleting an activity go through the activity screens' own repositories; no caller reaches them here.
    override suspend fun saveWorkout(id: Long, type: ActivityType, title: String, summary: String): Result<String> =
        Result.failure(UnsupportedOperationException("saveWorkout"))

    override suspend fun deleteWorkout(id: Long, reason: String): Result<Unit> =
        Result.failure(UnsupportedOperationException("deleteWorkout"))
}

/** The activity's photos added from the device ([TrackingPhotos]: copied into the app's files, stored with the activity). */
class UserActivityPhotoStore(private val context: Context, private val database: RoomDatabase) : PhotoRepository {
    override suspend fun addPhotos(activityId: Long, uris: List<*>) {
        uris.forEach { TrackingPhotos(context, database).add(activityId, it as Uri, null) }
    }
}

/** An item is bookmarked while the favourites database holds it (in a list or none, not deleted). */
class FavoriteBookmarks(private val favorites: ListDao) : BookmarkRepository {
    @Suppress("UNCHECKED_CAST")
    override fun isBookmarked(id: Long, type: ItemType): Flow<Boolean> = favorites.observeEntries().map { entries ->
        (entries as List<FavoriteEntryEntity>).any { it.referenceId == id && it.reference.rawValue == type.name.lowercase() }
    }
}

