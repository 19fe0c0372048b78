// Written from its caller (SummaryCardProvider, the yearly review's card provider): what it reads to build a year's review
// (the signed-in user's stored activities of the year from TourenDatabase's UserActivity table with their photos, the
// sport names of the tour-type catalogue, the user's profile, a photo's place from the platform geocoder, images by their
// URL) and how it reads its stored reviews (YearlyReviewStorage). Its orderings are ReviewComparator's.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Geocoder
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import java.io.File
import java.net.URL
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

/** The user-activity reads of the yearly review. */
interface ReviewTracks {
    /** The user's activities that started in [year] (UTC calendar year of the start time). */
    suspend fun activitiesForYear(userId: String, year: Int): List<TrackRecord>

    /** The peaks the user's activities passed, each with its activity. */
    fun segments(userId: String): Flow<List<Pair<TrackRecord, ReviewPeak>>>

    fun activity(key: ActivityKey): Flow<ReviewActivity?>
}

data class ActivityKey(val id: Long)

/** A peak an activity passed: its name, its height ([details]) and its rank among the user's peaks ([info]). */
class ReviewPeak(val name: String, val details: PeakHeight, val info: PeakRank)

class PeakHeight(val value: Int?)

class PeakRank(val order: Int)

class ReviewActivity(val media: List<ReviewMedia>?)

class ReviewMedia(private val photo: UserActivityPhotoEntity) {
    val imageUrl: String? get() = photo.urlString

    fun location(): GeoCoordinates? {
        val latitude = photo.latitude ?: return null
        val longitude = photo.longitude ?: return null
        return GeoCoordinates(latitude, longitude)
    }
}

data class GeoCoordinates(val latitude: Double, val longitude: Double)

/** The stored activities of TourenDatabase (parameterised SQL), with their photos; no table holds passed peaks. */
class UserActivityReviewTracks(private val database: RoomDatabase) : ReviewTracks {

    override suspend fun activitiesForYear(userId: String, year: Int): List<TrackRecord> = withContext(Dispatchers.IO) {
        val start = ZonedDateTime.of(year, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC).toEpochSecond()
        val end = ZonedDateTime.of(year + 1, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC).toEpochSecond()
        val query = SimpleSQLiteQuery(
            "SELECT id, tourTypeId, title, titleLocation, utcOffset, track_distanceMeter, track_ascent, track_descent, " +
                "track_durationInSec, track_durationInMotionInSec, track_startTimestamp, track_calories, numberComments, " +
                "numberVotes, numberPhotos FROM UserActivity WHERE userId = ? AND syncState != 3 AND track_startTimestamp >= ? AND track_startTimestamp < ?",
            arrayOf<Any?>(userId, start, end),
        )
        val records = ArrayList<TrackRecord>()
        database.query(query).use { c ->
            while (c.moveToNext()) {
                val id = c.getLong(0)
                records += TrackRecord(
                    id, id, userId, if (c.isNull(1)) null else c.getLong(1), c.getString(2), c.getString(3), c.getInt(4),
                    Track3(
                        c.getFloat(5), 0, 0, c.getInt(6), c.getInt(7), null, null, null, null, c.getLong(8), c.getLong(9),
                        c.getLong(10), null, null, null, null, null, null, if (c.isNull(11)) null else c.getInt(11), null, null,
                    ),
                    null, c.getInt(12), c.getInt(13), c.getInt(14),
                )
            }
        }
        records.map { it.copy(photos = photos(it.id)) }
    }

    override fun segments(userId: String): Flow<List<Pair<TrackRecord, ReviewPeak>>> = flowOf(emptyList())

    override fun activity(key: ActivityKey): Flow<ReviewActivity?> = flow {
        emit(ReviewActivity(withContext(Dispatchers.IO) { photos(key.id) }.map(::ReviewMedia)))
    }

    private fun photos(activityId: Long): List<UserActivityPhotoEntity> {
        val query = SimpleSQLiteQuery(
            "SELECT id, urlString, title, latitude, longitude, favourite FROM activity_detail_photo WHERE activityId = ?",
            arrayOf<Any?>(activityId),
        )
        val photos = ArrayList<UserActivityPhotoEntity>()
        database.query(query).use { c ->
            while (c.moveToNext()) {
                photos += UserActivityPhotoEntity(
                    c.getLong(0), activityId, null, c.getString(1), c.getString(2), null,
                    if (c.isNull(3)) null else c.getDouble(3), if (c.isNull(4)) null else c.getDouble(4),
                    null, null, c.getInt(5) != 0, null, null, SyncState.SYNCED,
                )
            }
        }
        return photos
    }
}

/** An activity's image: its favourite photo, else its first. */
object ImageUrls {
    fun primaryImageUrl(record: TrackRecord): String? = record.photos?.firstOrNull { it.favourite }?.urlString

    fun fallbackImageUrl(record: TrackRecord): String? = record.photos?.firstOrNull()?.urlString
}

object HeavyImages {
    /** The image at [url], or null where it can't be loaded. */
    suspend fun loadBitmap(context: Context, url: String): Bitmap? = withContext(Dispatchers.IO) {
        runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
    }
}

/** The sport names of the tour-type catalogue, fetched first while it holds none; an unknown type is named by its id. */
class SportNames(private val catalog: FormatterProvider) {
    suspend fun sportName(id: Long): String {
        if (catalog.typeMap.isEmpty()) catalog.syncCatalog()
        return catalog.typeMap[id]?.name ?: id.toString()
    }
}

class ReviewPlace(val title: String, val subtitle: String)

/** A photo's place from the platform's geocoder; null where it knows none. */
class PlaceNames(private val context: Context) {
    @Suppress("DEPRECATION")
    suspend fun reverseGeocode(latitude: Double, longitude: Double, language: String): ReviewPlace? = withContext(Dispatchers.IO) {
        runCatching {
            Geocoder(context, java.util.Locale(language)).getFromLocation(latitude, longitude, 1)?.firstOrNull()
        }.getOrNull()?.let { ReviewPlace(it.locality ?: it.featureName ?: return@let null, it.countryName ?: "") }
    }
}

/** The signed-in user as the review shows them. */
class ReviewProfile(val userId: String, val displayName: String?, val fullName: String?, val username: String, val avatarUrl: String?)

class ReviewSession(val profile: StateFlow<ReviewProfile?>)

fun AuthenticationRepository.session(): ReviewSession =
    ReviewSession(MutableStateFlow((userInfo().value as? UserProfile)?.toReviewProfile()))

private fun UserProfile.toReviewProfile() = ReviewProfile(id, displayName, null, id, avatarUrl)

object ProfileFlows {
    fun of(repository: AuthenticationRepository): Flow<ReviewProfile?> =
        repository.userInfo().map { (it as? UserProfile)?.toReviewProfile() }
}

object FlowTransforms {
    fun <T, R> latest(flow: Flow<T>, transform: suspend FlowCollector<R>.(T) -> Unit): Flow<R> = flow.transformLatest(transform)
}

/**
 * Mode 2: the years of the stored reviews while a user is signed in (none without one), again on each change of the
 * storage.
 */
class CardsTransform(
    private val continuation: Any?,
    private val provider: SummaryCardProvider,
    private val mode: Int,
) : suspend (FlowCollector<List<Int>>, ReviewProfile?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Int>>, profile: ReviewProfile?) {
        if (profile == null) {
            collector.emit(emptyList())
            return
        }
        val storage = provider.cacheStore
        collector.emitAll(storage.changes.map { storage.directory.listFiles().orEmpty().mapNotNull { it.name.toIntOrNull() } })
    }
}

fun StoredReviewFlow(flow: Flow<Boolean>, mode: Int): Flow<Boolean> = flow

object StoreFlows {
    /** Whether the storage holds [key], again on each change. */
    fun observeKey(storage: YearlyReviewStorage, key: String): Flow<Boolean> =
        storage.changes.map { File(storage.directory, key).exists() }
}

val YearlyReviewStorage.scope: CoroutineScope get() = store

suspend fun YearlyReviewStorage.save(year: Int, cards: List<Any>) {
    saveReviewSafely(year, cards.filterIsInstance<YearlyReviewModel>())
}

/** Kind 24: clears every stored review. */
class ClearReviewsTask(private val storage: YearlyReviewStorage, private val continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        storage.clearAll()
    }
}

/** The peak's height in the user's units. */
fun Booleans.formatValue(height: Number): FormattedValue = formatAltitude(height)

/** Where a year's total stands among all users: the top percentage of the highest threshold it reaches. */
object PercentileTable {
    fun topPercent(table: List<Pair<Double, Double>>, value: Double): Int =
        (table.lastOrNull { value >= it.first }?.second ?: 100.0).roundToInt()
}
