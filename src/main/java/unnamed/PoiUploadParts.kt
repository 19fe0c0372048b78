// Written from POIUploadWorker, its only caller (PoiSyncRepository, whose sync it names, stays out of the build): the
// signed-in user's session as the worker reads it, the POI API (its paths are assumed: no file of the tree names a POI
// endpoint), the POI repository's members the worker calls, on TourenDatabase's POI table, and the activity-POI
// matches the worker recalculates for each POI new from the backend.
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import timber.log.Timber

/** The worker's session: the value it hands the POI sync, which takes it as the user id (PoiSyncRepository.searchPlaces). */
class CurrentSession(val accessTokenProvider: () -> String?)

fun currentSession(repository: AuthenticationRepository) =
    CurrentSession { (repository.userInfo().value as? UserProfile)?.id }

/** A POI as the worker reads it: its id and where it stands. */
data class PoiItem(val id: Long, val location: LatLng2)

@Serializable
data class PoiRequest(val lat: Double, val lng: Double, val visibility: String, val title: String? = null, val description: String? = null)

@Serializable
data class PoiDto(
    val id: Long, val lat: Double, val lng: Double, val visibility: String, val title: String? = null, val description: String? = null,
    val photos: List<PoiPhotoDto> = emptyList(),
)

/** A photo of a POI on the backend (its keys are assumed: no file of the tree names them). */
@Serializable
data class PoiPhotoDto(val id: Long, val url: String, val thumbnailUrl: String? = null, val title: String? = null, val author: String? = null)

@Serializable
data class CreatedPoi(val id: Long)

/** The signed-in user's POIs on the backend (the session goes with every request). */
interface PoiApi {
    @GET("touren/pois")
    suspend fun fetchPois(): Result<List<PoiDto>>

    @POST("touren/pois")
    suspend fun createRemotePoi(@Body request: PoiRequest): Result<CreatedPoi>

    @PUT("touren/pois/{id}")
    suspend fun updateRemotePoi(@Path("id") id: Long, @Body request: PoiRequest): Result<CreatedPoi>

    @DELETE("touren/pois/{id}")
    suspend fun deleteRemotePoi(@Path("id") id: Long): Result<Unit>

    @POST("touren/pois/{id}/report")
    suspend fun reportPoi(@Path("id") id: Long): Result<Unit>
}

/**
 * The POI sync the worker runs: local POIs marked for upload (`updated`) go to the backend, a new one (negative id) is
 * stored under the id the backend gives it; a failed call is logged and the POI stays marked for the next run. A POI
 * marked deleted is deleted on the backend first; the backend's POIs this device lacks are stored with their photos.
 */
class PoiUploadRepository(
    private val database: RoomDatabase,
    private val poiApi: PoiApi,
    private val session: AuthenticationRepository,
) {
    /** Uploads the user's POIs marked for upload; with no user nothing is sent. */
    suspend fun searchPlaces(userId: String?) {
        if (userId == null) {
            Timber.d("User not logged in. Skip POI changes upload and sync")
            return
        }
        val pois = ArrayList<Pair<Long, PoiRequest>>()
        database.query(SimpleSQLiteQuery(
            "SELECT id, lat, lng, visibility, title, description FROM POI WHERE deleted = 0 AND updated = 1 AND userId = ?",
            arrayOf(userId),
        )).use { c ->
            while (c.moveToNext()) {
                pois += c.getLong(0) to PoiRequest(c.getDouble(1), c.getDouble(2), c.getString(3),
                    if (c.isNull(4)) null else c.getString(4), if (c.isNull(5)) null else c.getString(5))
            }
        }
        deleteMarked(userId)
        pois.forEach { (id, request) ->
            // A negative id never reached the backend: it is created there, else the stored one is updated.
            val result = if (id < 0) poiApi.createRemotePoi(request) else poiApi.updateRemotePoi(id, request)
            result.fold(
                onSuccess = { created -> write("UPDATE POI SET id = ?, updated = 0 WHERE id = ?", created.id, id) },
                onFailure = { Timber.e(it, "Failed to upload $id") },
            )
        }
    }

    /** Stores the user's backend POIs this device lacks, as synced; answers them, so their matches can be calculated. */
    suspend fun fetchAllTours(): List<PoiItem> {
        val userId = (session.userInfo().value as? UserProfile)?.id ?: return emptyList()
        val remote = poiApi.fetchPois().getOrElse {
            Timber.w(it, "POI changes failed")
            return emptyList()
        }
        return remote.filter { poi ->
            database.query(SimpleSQLiteQuery("SELECT 1 FROM POI WHERE id = ?", arrayOf(poi.id))).use { !it.moveToFirst() }
        }.map { poi ->
            database.insertPoi(poi.id, poi.lat, poi.lng, poi.visibility, poi.title, poi.description, userId, forUpload = false)
            poi.photos.forEachIndexed { index, photo ->
                write(
                    "INSERT OR REPLACE INTO POI_photo (id, idIntern, poiID, title, author, urlThumbnail, url, favorite, deleted)" +
                        " VALUES (?, ?, ?, ?, ?, ?, ?, 0, 0)",
                    photo.id, index, poi.id, photo.title, photo.author, photo.thumbnailUrl ?: photo.url, photo.url,
                )
            }
            PoiItem(poi.id, LatLng2(poi.lat, poi.lng))
        }
    }

    /**
     * The user's POIs marked deleted: one only stored here (a negative id) is removed, a backend one once the backend
     * deleted it (a failed call leaves it for the next run).
     */
    private suspend fun deleteMarked(userId: String) {
        val ids = database.query(SimpleSQLiteQuery("SELECT id FROM POI WHERE deleted = 1 AND userId = ?", arrayOf(userId)))
            .use { c -> buildList { while (c.moveToNext()) add(c.getLong(0)) } }
        ids.forEach { id ->
            if (id < 0 || poiApi.deleteRemotePoi(id).onFailure { Timber.e(it, "Failed to delete $id") }.isSuccess) {
                write("DELETE FROM POI WHERE id = ?", id)
            }
        }
    }

    /** Gives the POIs stored without a user to the signed-in user (PoiSyncRepository.handle's updateUserId). */
    suspend fun refresh() {
        val userId = (session.userInfo().value as? UserProfile)?.id ?: return
        write("UPDATE POI SET userId = ? WHERE userId IS NULL", userId)
    }

    private fun write(sql: String, vararg args: Any?) = database.runInTransaction {
        database.openHelper.writableDatabase.execSQL(sql, args)
    }
}

/**
 * The activity-POI matches (ActivityPoiRelation): a POI is linked to each of the user's activities whose track's
 * bounds hold it (the tree has no finer rule); earlier links of the POI are replaced.
 */
class ActivityPoiMatches(private val database: RoomDatabase) : PointSearch {
    override suspend fun searchNearby(tourId: Long, accessToken: String?, latitude: Double, longitude: Double): Any? =
        database.runInTransaction<Unit> {
            val db = database.openHelper.writableDatabase
            db.execSQL("DELETE FROM ActivityPoiRelation WHERE poiID = ?", arrayOf(tourId))
            db.execSQL(
                "INSERT INTO ActivityPoiRelation (userActivityId, poiID) SELECT id, ? FROM UserActivity" +
                    " WHERE userId = ? AND minLat <= ? AND maxLat >= ? AND minLon <= ? AND maxLon >= ?",
                arrayOf(tourId, accessToken, latitude, latitude, longitude, longitude),
            )
        }
}
