/*
 * Reads and writes user activities through Room. Two loaders fill per-activity lists of geo
 * objects and photos in a LongSparseArray keyed by activity id. The suspend methods hand query or
 * action objects to performSuspending, with reads run read-only outside a transaction and writes
 * run writable inside one. observeUserActivity returns a flow that reruns whenever any of three
 * tables changes. Both loaders and deleteByIds split key sets larger than 999 into smaller
 * batches.
 */
package unnamed

import androidx.collection.LongSparseArray
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

class UserActivityDao(
    @JvmField val database: RoomDatabase,
) {
    @JvmField val insertAdapter = TableInsertAdapter(this, 18)
    val geoObjectAdapter = TableInsertAdapter(19)
    @JvmField val updateAdapter = EntityUpdateAdapter(this, 16)
    /**
     * Room's upsert adapter tries the insert adapter first and falls back to the update adapter
     * when the row already exists.
     */
    @JvmField val transactionRunner = EntityUpsertAdapter<Any?>(
        TableInsertAdapter(this, 20),
        EntityUpdateAdapter(this, 17),
    )

    /**
     * Appends to each list already stored in map the geo objects whose userActivityId matches its
     * key; keys with no rows keep their list as it was. An empty map returns without touching the
     * database.
     */
    fun loadGeoObjects(connection: SQLiteConnection, map: LongSparseArray<Any?>) {
        if (map.isEmpty()) {
            return
        }
        // Above 999 keys, recursiveFetchLongSparseArray splits the map into smaller maps and this
        // method runs once per part, so no single IN clause binds more than that.
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { chunk: LongSparseArray<Any?> ->
                loadGeoObjects(
                    connection,
                    chunk
                )
            }
            return
        }
        val builder = StringBuilder("SELECT `userActivityId`,`progress`,`shortList`,`id`,`name`,`type`,`subType`,`label`,`geometry`,`latitude`,`longitude`,`elevation`,`locationTitle`,`facts`,`summary`,`galleries` FROM `OSMGeoObjectWithUserActivityRelationEntity` WHERE `userActivityId` IN (")
        // Adds one ? per key; for example, three keys give IN (?,?,?).
        appendPlaceholders(builder, map.size())
        builder.append(")")
        val statement = connection.prepare(builder.toString())
        val size = map.size()
        // SQLite parameters are numbered from 1, so the key at position i binds to index i + 1.
        var index = 1
        for (i in 0 until size) {
            statement.bindLong(index, map.keyAt(i))
            index++
        }
        try {
            // If the result has no userActivityId column, the return adds nothing to any list, and
            // finally still closes the statement.
            val column = getColumnIndex(statement, "userActivityId")
            if (column == -1) {
                return
            }
            while (statement.step()) {
                // The map value is the list to fill; a row whose key maps to no list is skipped.
                val list = map.get(statement.getLong(column)) as MutableList<GeoObjectWithUserActivity?>?
                if (list != null) {
                    // Columns 3 to 15 are the geo object fields in SELECT order. Nullable ones are
                    // checked with isNull first, and elevation is read as a double and narrowed to
                    // Float.
                    val geoObject = GeoObjectEntity(
                        statement.getText(3),
                        statement.getText(4),
                        statement.getText(5),
                        if (statement.isNull(6)) {
                            null
                        } else {
                            statement.getText(6)
                        },
                        statement.getText(7),
                        statement.getText(8),
                        statement.getDouble(9),
                        statement.getDouble(10),
                        if (statement.isNull(11)) {
                            null
                        } else {
                            statement.getDouble(11).toFloat()
                        },
                        if (statement.isNull(12)) {
                            null
                        } else {
                            statement.getText(12)
                        },
                        if (statement.isNull(13)) {
                            null
                        } else {
                            statement.getText(13)
                        },
                        if (statement.isNull(14)) {
                            null
                        } else {
                            statement.getText(14)
                        },
                        if (statement.isNull(15)) {
                            null
                        } else {
                            statement.getText(15)
                        }
                    )

                    // Columns 0 to 2 belong to the relation row: progress may be null, and
                    // shortList is stored as an integer where any nonzero value means true.
                    val userActivityId = statement.getLong(0)
                    val progress = if (statement.isNull(1)) {
                        null
                    } else {
                        statement.getDouble(1).toFloat()
                    }

                    val element = GeoObjectWithUserActivity(
                        geoObject, userActivityId, progress, statement.getLong(2).toInt() != 0
                    )
                    list.add(element)
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Follows the same steps as loadGeoObjects, but reads activity_detail_photo rows matched on
     * activityId.
     */
    fun loadPhotos(
        connection: SQLiteConnection,
        map: LongSparseArray<Any?>,
    ) {
        if (map.isEmpty()) {
            return
        }
        // Batching above 999 keys works as in loadGeoObjects.
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, true) { chunk: LongSparseArray<Any?> ->
                loadPhotos(
                    connection,
                    chunk
                )
            }
            return
        }
        val builder = StringBuilder("SELECT `id`,`activityId`,`thumbURLString`,`urlString`,`title`,`caption`,`latitude`,`longitude`,`unixTimestampNumber`,`author`,`favourite`,`copyright`,`copyrightLink`,`userActivitySyncState` FROM `activity_detail_photo` WHERE `activityId` IN (")
        appendPlaceholders(builder, map.size())
        builder.append(")")
        val statement = connection.prepare(builder.toString())
        val size = map.size()
        var index = 1
        for (i in 0 until size) {
            statement.bindLong(index, map.keyAt(i))
            index++
        }
        try {
            // A missing activityId column ends the read with every list unchanged.
            val column = getColumnIndex(statement, "activityId")
            if (column == -1) {
                return
            }
            while (statement.step()) {
                val list = map.get(statement.getLong(column)) as MutableList<UserActivityPhotoEntity?>?
                if (list != null) {
                    // Columns follow the SELECT order 0 to 13; id, activityId, favourite and
                    // userActivitySyncState are read without a null check.
                    val id = statement.getLong(0)
                    val activityId = statement.getLong(1)
                    val thumbUrl = if (statement.isNull(2)) {
                        null
                    } else {
                        statement.getText(2)
                    }
                    val url = if (statement.isNull(3)) {
                        null
                    } else {
                        statement.getText(3)
                    }
                    val title = if (statement.isNull(4)) {
                        null
                    } else {
                        statement.getText(4)
                    }
                    val caption = if (statement.isNull(5)) {
                        null
                    } else {
                        statement.getText(5)
                    }
                    val latitude = if (statement.isNull(6)) {
                        null
                    } else {
                        statement.getDouble(6)
                    }
                    val longitude = if (statement.isNull(7)) {
                        null
                    } else {
                        statement.getDouble(7)
                    }
                    val timestamp = if (statement.isNull(8)) {
                        null
                    } else {
                        statement.getLong(8)
                    }
                    val author = if (statement.isNull(9)) {
                        null
                    } else {
                        statement.getText(9)
                    }
                    // Any nonzero integer becomes true and 0 becomes false.
                    val favouriteValue = statement.getLong(10).toInt()
                    val favourite = favouriteValue != 0
                    val copyright = if (statement.isNull(11)) {
                        null
                    } else {
                        statement.getText(11)
                    }
                    val copyrightLink = if (statement.isNull(12)) {
                        null
                    } else {
                        statement.getText(12)
                    }
                    val syncStateValue = statement.getLong(13).toInt()
                    // The stored integer is turned back into a SyncState through its identifier.
                    val syncState = SyncState.fromIdentifier(syncStateValue)
                    list.add(
                        UserActivityPhotoEntity(
                            id,
                            activityId,
                            thumbUrl,
                            url,
                            title,
                            caption,
                            latitude,
                            longitude,
                            timestamp,
                            author,
                            favourite,
                            copyright,
                            copyrightLink,
                            syncState
                        )
                    )
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * One placeholder is added per id; the newlines and spaces in the SQL text do not change the
     * query, which runs read-only outside a transaction.
     */
    suspend fun getUserActivitiesByIds(ids: Set<Long>): Any? {
        val builder = StringBuilder(
            "\n        SELECT *\n        FROM UserActivity\n        WHERE id IN ("
        )
        appendPlaceholders(builder, ids.size)
        builder.append(")")
        builder.append("\n")
        builder.append("        ")
        val sql = builder.toString()
        val query = TourDbQuery(sql, ids, this, 6)
        return performSuspending(this.database, true, false, query)
    }

    suspend fun getUserActivityById(id: Long): Any? {
        val query = UserActivityIdQuery(id, this, 14)
        return performSuspending(
            this.database,
            true,
            false, query
        )
    }

    /**
     * userId IS ? behaves like = but also matches when both sides are NULL. The IN list gets one
     * placeholder per list entry, so repeated states add placeholders without changing which rows
     * match.
     */
    suspend fun getIdsByUserAndSyncState(
        id: String,
        state: List<SyncState?>
    ): Any? {
        val sb =
            StringBuilder("SELECT id FROM UserActivity WHERE userId IS ? AND syncState IN (")
        appendPlaceholders(sb, state.size)
        sb.append(")")
        val sql = sb.toString()
        val query = SyncStateIdsQuery(sql, id, state, 23)
        return performSuspending(
            this.database, true, false, query
        )
    }

    /**
     * Runs writable inside a transaction, as the other modifying methods here do.
     */
    suspend fun deleteById(id: Long): Any? {
        val query = UserActivityIdQuery(id, this, 11)
        return performSuspending(
            this.database,
            false,
            true, query
        )
    }

    suspend fun insertUserActivity(entity: UserActivityEntity): Any? {
        val action = ActionInvoker3(this, entity, 0)
        return performSuspending(this.database, false, true, action)
    }

    /** Inserts the activity, or updates its row in place where it is stored (its photos, comments and likes stay). */
    suspend fun upsertUserActivity(entity: UserActivityEntity): Any? =
        performSuspending(this.database, false, true, ActionInvoker3(this, entity, 1))

    /** Moves the activity [oldId] to [newId]; its photos, comments, likes and relations follow (ON UPDATE CASCADE). */
    suspend fun updateId(newId: Long, oldId: Long): Any? =
        performSuspending(this.database, false, true, DatabaseUpdateTask(7, newId, oldId))

    /**
     * Unlike the other writes, this one drops the result of performSuspending and returns Unit.
     */
    suspend fun updateSyncState(
        id: Long,
        syncState: SyncState
    ) {
        val action = SyncStateUpdateAction(this, syncState, id, 0)
        performSuspending(this.database, false, true, action)
    }

    /**
     * The query is chosen by key type: HashId passes its hashId, EntityId its id and InternalId
     * its idIntern, each to its own action. Every flow lists the photo, relation and activity
     * tables, so a change to any of them reruns the query, which runs inside a transaction.
     */
    fun observeUserActivity(activityKey: HashKey): Flow<Any?>? {
        if (activityKey is HashId) {
            val key = activityKey.hashId
            val tables = arrayOf(
                "activity_detail_photo",
                "OSMGeoObjectWithUserActivityRelationEntity",
                "UserActivity"
            )
            val action = ActivityQueryAction(key, this, 2)
            return createFlow(this.database, true, tables, action)
        } else if (activityKey is EntityId) {
            val tableId = activityKey.id
            val tables = arrayOf(
                "activity_detail_photo",
                "OSMGeoObjectWithUserActivityRelationEntity",
                "UserActivity"
            )
            val action = ActivityLongQueryAction(tableId, this, 1)
            return createFlow(this.database, true, tables, action)
        } else if (activityKey is InternalId) {
            val tableId = activityKey.idIntern
            val tables = arrayOf(
                "activity_detail_photo",
                "OSMGeoObjectWithUserActivityRelationEntity",
                "UserActivity"
            )
            val action = ActivityLongQueryAction(tableId, this, 0)
            return createFlow(this.database, true, tables, action)
        }
        // Any other HashKey subtype reaches Unreachable.throwUnsupported, and the null after it is
        // what the signature returns.
        Unreachable.throwUnsupported()
        return null
    }

    companion object {
        /**
         * An empty list yields no chunks, so nothing runs. Each chunk commits in its own
         * transaction, so a failure in a later chunk leaves the earlier chunks deleted.
         */
        @JvmStatic
        suspend fun deleteByIds(
            dao: UserActivityDao,
            ids: List<Long>
        ) {
            // SQLite limits the number of bound parameters, so delete in chunks
            for (chunk in ids.chunked(999)) {
                // Each chunk gets its own performSuspending call; e.g. 2500 ids give chunks
                // of 999, 999 and 502.
                val sb = StringBuilder()
                sb.append("DELETE FROM UserActivity WHERE id IN (")
                appendPlaceholders(sb, chunk.size)
                sb.append(")")
                val sql = sb.toString()
                val action = DeleteByIdsAction(sql, chunk, 8)
                performSuspending(
                    dao.database,
                    false, true, action
                )
            }
        }
    }
}
