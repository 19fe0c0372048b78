// Written from its callers (the partner POI's and the POI photos' view models, the POI detail and its actions dialog):
// the app's POI repository. A partner POI comes from the backend's partner POIs; a stored POI and its photos are
// TourenDatabase's POI and POI_photo rows, followed as the tables change; a deleted POI is marked so (and for upload,
// as PoiSyncRepository's sync deletes it on the backend); a report goes to the backend's POI API.
package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class PoiRepository(
    private val database: RoomDatabase,
    private val partnerPois: ContwisePoiApi,
    private val poiApi: PoiApi,
) {
    /** A partner POI by its id. */
    suspend fun getPOI(poiId: Long): ContwisePoiResponse? = partnerPois.fetchPoi(poiId).getOrNull()

    /** The stored POI, null while no row has its id. */
    fun observePoi(poiId: Long): Flow<PoiEntity?> =
        database.invalidationTracker.createFlow("POI").map { database.loadPoi(poiId) }.flowOn(Dispatchers.IO)

    /** The stored POI's photos that are not deleted, in the order they were stored. */
    fun observePhotos(poiId: Long): Flow<List<PoiPhoto>> = database.invalidationTracker.createFlow("POI_photo").map {
        database.query(SimpleSQLiteQuery(
            "SELECT id, idIntern, poiID, title, caption, author, copyright, copyrightUrl, urlThumbnail, url, lat, lng," +
                " dateCreated, favorite, deleted FROM POI_photo WHERE poiID = ? AND deleted = 0 ORDER BY idIntern",
            arrayOf(poiId),
        )).use { c ->
            buildList {
                while (c.moveToNext()) add(PoiPhoto(
                    c.getLong(0), c.getLong(1), c.getLong(2), c.text(3), c.text(4), c.text(5), c.text(6), c.text(7),
                    c.getString(8), c.getString(9), c.real(10), c.real(11), if (c.isNull(12)) null else c.getLong(12),
                    c.getInt(13) != 0, c.getInt(14) != 0,
                ))
            }
        }
    }.flowOn(Dispatchers.IO)

    /** Marks the POI deleted and for upload: the overview leaves it out, the next upload deletes it on the backend. */
    suspend fun deletePoi(poiId: Long) = withContext(Dispatchers.IO) {
        database.runInTransaction {
            database.openHelper.writableDatabase.execSQL("UPDATE POI SET deleted = 1, updated = 1 WHERE id = ?", arrayOf(poiId))
        }
    }

    /** Reports another user's POI to the backend. */
    suspend fun reportPoi(poiId: Long): Result<Unit> = poiApi.reportPoi(poiId).map { }
}

/** TourenDatabase's POI row [id], null when there is none. */
fun RoomDatabase.loadPoi(id: Long): PoiEntity? = query(SimpleSQLiteQuery(
    "SELECT id, lat, lng, visibility, title, description, locationName, deleted, updated, userId, userDisplayName," +
        " userInitials, userAvatarUrl FROM POI WHERE id = ?",
    arrayOf(id),
)).use { c ->
    if (!c.moveToFirst()) return null
    PoiEntity(
        c.getLong(0), c.getDouble(1), c.getDouble(2), Visibility2.valueOf(c.getString(3)),
        c.text(4), c.text(5), c.text(6), c.getInt(7) != 0, c.getInt(8) != 0, c.text(9), c.text(10), c.text(11), c.text(12),
    )
}

private fun Cursor.text(index: Int): String? = if (isNull(index)) null else getString(index)

private fun Cursor.real(index: Int): Double? = if (isNull(index)) null else getDouble(index)

/** The POI repository over the graph's TourenDatabase and the backend's APIs. */
object PoiGraph {
    @JvmStatic
    fun repository(graph: AppGraph): PoiRepository {
        val services = ServiceFactory(graph, 0)
        return PoiRepository(graph.tourenDatabaseProvider.get() as RoomDatabase, services.api(ContwisePoiApi::class.java),
            services.api(PoiApi::class.java))
    }
}
