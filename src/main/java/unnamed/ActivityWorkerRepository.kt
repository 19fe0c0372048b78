// Written from its callers: the user-activity repository (TrackRepository) that the worker map's geo-object relations
// worker (key 225, WorkerFactoryImpl) and server elevation worker (key 228) take, and the types GeoObjectClient and
// ActivityRepository's implementer PhotoListProvider name for the relations' fetch. PhotoListProvider stays out (13 of its
// 28 collaborators' types are in no file); these members follow its syncActivity and applyServerElevation: the fetched
// relations' geo objects stored (StreamRepository, geo_objects_osm), the relations stored (ActivityGeoObjectRelation: a
// relation's weight as its progress, a matched one as short-listed), the sync row (TimedEventSource) takes the time of
// the sync or, when the backend asks for a wait, the time to try again. The server elevation worker's call does what
// PhotoListProvider's requestServerElevation does (its applyServerElevation, under the worker's name, takes the server
// elevation back: it needs flag 8 and processes the track backup again): an activity that has no server elevation yet
// (flag 8) gets the elevation service's track stored (TrackedActivityStore) and flag 8 set.
// Assumed, as no file shows them: the geo-objects answer's keys (items, each a geoObject with its weight and isMatched;
// other items carry no geoObject), an activity's relations replaced on each sync, and the sport of the processing
// (hiking, as the GPX import's and the restore's: no file maps a tour type id to a sport).
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response

class ActivityWorkerRepository(
    private val database: RoomDatabase,
    private val activities: UserActivityDao,
    private val elevationService: ElevationService,
    private val fetcher: GeoObjectClient,
    private val geoObjects: SyncRepository,
    private val syncs: TimedEventSource,
    imports: TrackImportStore,
) : TrackRepository, TrackImportStore by imports {

    override suspend fun syncActivity(activityId: Long, attempt: Int?) {
        when (val response = fetcher.fetchGeoObjects(activityId, attempt).getOrNull()) {
            is GeoObjectList -> {
                geoObjects.saveAll(ArrayList(response.relations.map { it.geoObject.toGeoObject() }))
                performSuspending(database, false, true) { connection ->
                    connection.prepare("DELETE FROM ActivityGeoObjectRelation WHERE userActivityId = ?").use { it.bindLong(1, activityId); it.step() }
                    MultiTableInsertAdapter(0).insert(connection, response.relations.map {
                        ActivityGeoObjectRelation(activityId, it.geoObject.id, it.weight, it.isMatched)
                    })
                }
                syncs.setListener(UserActivityGeoObjectSyncEntity(activityId, System.currentTimeMillis() / 1000L, null))
            }
            is RetryAfter -> syncs.setListener(
                UserActivityGeoObjectSyncEntity(activityId, null, System.currentTimeMillis() / 1000L + response.retryAfter.inWholeSeconds),
            )
            null -> {}
        }
    }

    override suspend fun applyServerElevation(activityId: Long): Result<Unit> = runCatching {
        // A missing activity ends the work with nothing done.
        val activity = activities.getUserActivityById(activityId) as UserActivityEntity? ?: return@runCatching
        // Flag 8 marks an activity that carries the server's elevation already.
        if (activity.flags and 8 != 0) return@runCatching
        checkNotNull(activity.tourTypeId) { "Activity has no tour type id" }
        val track = elevationService.applyElevation(activityId, SportType.HIKING).getOrThrow()
        val store = TrackedActivityStore(activities)
        store.saveTrack(activityId, TrackUpdate(track, null, null, activity.flags or 8)).getOrThrow()
        store.saveTrack(activityId, SportTypes(3, true)).getOrThrow()
    }
}

/** The client GeoObjectClient shares its settings with: the app's REST API client. */
class ClientHolder(val source: OkHttpClient)

/** The backend asks to try again after [retryAfter]. */
class RetryAfter(val retryAfter: Duration)

/** The activity's geo objects, each with its relation. */
class GeoObjectList(val relations: List<GeoObjectItem>)

@Serializable
class GeoObjectsResponse(val items: List<@Serializable(with = GeoObjectsItemSerializer::class) GeoObjectsItem>)

sealed interface GeoObjectsItem

/** An item that is no geo object relation, read past. */
@Serializable
class OtherGeoObjectsItem : GeoObjectsItem

@Serializable
class GeoObjectItem(val geoObject: RelatedGeoObject, val weight: Float? = null, val isMatched: Boolean = false) : GeoObjectsItem

object GeoObjectsItemSerializer : JsonContentPolymorphicSerializer<GeoObjectsItem>(GeoObjectsItem::class) {
    override fun selectDeserializer(element: JsonElement): KSerializer<out GeoObjectsItem> =
        if ("geoObject" in element.jsonObject) GeoObjectItem.serializer() else OtherGeoObjectsItem.serializer()
}

@Serializable
class RelatedGeoObject(
    val id: String,
    val name: String,
    val type: String,
    val subType: String? = null,
    val label: String = "",
    val geometry: JsonObject? = null,
    val latitude: Double,
    val longitude: Double,
    val elevation: Float? = null,
    val locationTitle: String? = null,
) {
    fun toGeoObject() = GeoObjectEntity(id, name, type, subType, label, geometry?.toString().orEmpty(), latitude, longitude, elevation,
        locationTitle, null, null, null)
}

/** The call's response, once it came; a failed call throws its IOException. */
suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) = continuation.resume(response)

        override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)
    })
}
