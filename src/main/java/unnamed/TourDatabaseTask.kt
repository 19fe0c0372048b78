/*
 * Runs one of many small actions, chosen by the byte mode, on the single value handed to invoke.
 * Each action uses the string argument fixed at construction: it feeds builder calls on a uqg,
 * sets or compares text, combines two strings, copies a TourDetail, or runs one SQL statement on a
 * SQLiteConnection. Each database helper casts its input to SQLiteConnection, prepares one
 * statement, binds the argument as parameter 1, steps, maps columns looked up by name into entity
 * objects, and closes the statement in a finally block even when binding or mapping throws. Reads
 * give null, an empty collection or a count when nothing matches. The two null-userId
 * reassignments return getTotalChangedRows, and the other writes return Unit. Because mode and
 * argument are read-only, one instance runs the same action on every call.
 */
package unnamed

import android.widget.TextView
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brinefen.tour.common.ui.view.ExpandableTextView

/**
 * Callback whose behaviour is picked by [mode]; most modes run a database statement
 * with [argument] bound, the others update semantics, views or values with it.
 */
class TourDatabaseTask(val argument: String?, val mode: Byte) : Function1<Any?, Any?> {

    // The second parameter is not used.
    constructor(mode: Byte, unused: Any?, argument: String?) : this(argument, mode)

    /**
     * The type of p1 depends on mode. A p1 of another type, or a null p1 where a non-null type is
     * cast, throws from the cast before any work is done. Mode values outside 0 to 28, negative
     * bytes included, and mode 10 (moved to GeoObjectByIdQuery) fall into the else branch and run
     * queryRecentActivities.
     */
    override fun invoke(p1: Any?): Any? {
        // Every branch returns from inside the when, so nothing runs after it. Branches that only
        // act on p1 return Unit, so the caller never gets null from them. Only the database reads,
        // the comparisons and the string or copy modes produce a value the caller can use.
        when (mode) {
            0.toByte() -> {
                // Mode 0 needs a uqg. Any other type throws ClassCastException before the builder
                // is touched, so a wrong input changes nothing on it.
                val builder = p1 as uqg
                // This c call runs before sqg.g receives the argument, so the builder sees the
                // fixed value first. Apart from that step, mode 0 matches mode 3, which calls
                // sqg.g alone. Mode 14 runs the same sqg.g but calls c afterwards.
                builder.c(qqg.k, qx9(1))
                sqg.g(builder, argument)
                return Unit
            }

            1.toByte() -> {
                // The cast demands an ExpandableTextView, but only the TextView text setter is
                // used. A TextView of any other class fails the cast even though it has the same
                // setter.
                val uiTextView: TextView = p1 as ExpandableTextView
                val nComments = argument
                // The argument is assigned as it is, null included. No trimming or formatting
                // happens here, so the view shows exactly the string given at construction.
                uiTextView.text = nComments
                return Unit
            }

            2.toByte() -> {
                // Mode 2 returns the first event_counts row whose event equals the argument, or
                // null when there is none. A null argument throws inside the helper.
                return queryEventCount(p1, argument)
            }

            3.toByte() -> {
                // Mode 3 only forwards the argument to sqg.g. Compare mode 0, which adds a c call
                // first, and mode 14, which adds one after.
                sqg.g(p1 as uqg, argument)
                return Unit
            }

            4.toByte() -> {
                // Mode 4 returns a FavoriteEntity only for a row that is not soft-deleted. After
                // mode 5 has run for the same location, this mode returns null for it.
                return queryFavorite(p1, argument)
            }

            5.toByte() -> {
                // Mode 5 keeps the favorites row and only flips its flags. Mode 4 stops seeing it
                // from then on, but the row is still in the table.
                return markFavoriteDeleted(p1, argument)
            }

            6.toByte() -> {
                // Mode 6 removes rows outright, unlike mode 5. No count is returned, so the caller
                // cannot tell whether any row matched.
                return deleteForecasts(p1, argument)
            }

            7.toByte() -> {
                val nComments = p1 as kotlin.Pair<*, *>
                // Pair.first is compared with the argument through equals, so a null argument
                // matches a Pair whose first element is null. The second element is ignored. For
                // example, ("a", 1) against argument "a" gives true, and ("b", 1) gives false.
                return nComments.first == argument
            }

            8.toByte() -> {
                // Mode 8 returns the friend row whose userId equals the argument, or null. A null
                // argument throws inside the helper, not in this branch.
                return queryFriend(p1, argument)
            }

            9.toByte() -> {
                val resolver = p1 as StringResolvers.Resolver
                // The result is whatever resolve returns for the argument, passed on unchanged. A
                // null argument reaches resolve as null, with no check here.
                return resolver.resolve(argument)
            }

            11.toByte() -> {
                // Modes 11 and 12 run the same two calls in the same order, so either byte gives
                // the same effect on the builder.
                val builder = p1 as uqg
                sqg.e(builder, argument)
                // The fixed 5 is passed to sqg.j after the argument has gone through sqg.e. Modes
                // 20 and 21 run sqg.e without this step.
                sqg.j(builder, 5)
                return Unit
            }

            12.toByte() -> {
                // Same sequence as mode 11: sqg.e with the argument, then sqg.j with 5.
                val builder = p1 as uqg
                sqg.e(builder, argument)
                sqg.j(builder, 5)
                return Unit
            }

            13.toByte() -> {
                val item = p1 as IdentifiableItem
                // The check is equality of id with the argument, so a null argument matches only
                // an item whose id is also null. The result is a Boolean, which suits a predicate
                // such as a filter or find.
                return item.id == argument
            }

            14.toByte() -> {
                val builder = p1 as uqg
                // Mode 14 applies the argument first and then calls c with qqg.u and 0.0f. The
                // order is the reverse of mode 0, where c runs before sqg.g.
                sqg.g(builder, argument)
                builder.c(qqg.u, 0.0f)
                return Unit
            }

            15.toByte() -> {
                // Mode 15 returns an Int read from getTotalChangedRows after the POI update. A
                // null argument throws before the update runs.
                return reassignNullUserPois(p1, argument)
            }

            16.toByte() -> {
                // Mode 16 returns a possibly empty list, never null. Rows with a NULL userId
                // cannot match, because the query compares with =.
                return queryPendingPois(p1, argument)
            }

            17.toByte() -> {
                // Mode 17 counts non-deleted POIs. With a null argument it counts those whose
                // userId is NULL rather than throwing, because the query uses IS with a bound
                // NULL.
                return queryCountPois(p1, argument)
            }

            18.toByte() -> {
                // Mode 18 returns an insertion-ordered map from each of the user's non-deleted
                // POIs to its photo data, or to null when it has none.
                return queryPoisWithPhoto(p1, argument)
            }

            19.toByte() -> {
                // Mode 19 resets progress columns for every RegionContent row of the given kind.
                // It returns Unit whether or not any row matched.
                return resetRegionContent(p1, argument)
            }

            20.toByte() -> {
                // Modes 20 and 21 are identical: each forwards the argument to sqg.e and nothing
                // else. That makes them the shorter form of modes 11 and 12, which also call sqg.j
                // with 5.
                sqg.e(p1 as uqg, argument)
                return Unit
            }

            21.toByte() -> {
                // Same single sqg.e call as mode 20.
                sqg.e(p1 as uqg, argument)
                return Unit
            }

            22.toByte() -> {
                val value = p1 as String
                val min = argument
                // A blank value is kept only if it is at least as long as the argument; otherwise
                // the argument replaces it. A non-blank value always gets the argument prepended.
                // With argument "abc": "  " (two spaces) gives "abc", "   " (three spaces) stays "
                // ", and "x" gives "abcx". A null argument throws at min!! in every case.
                return if (value.isBlank()) { if (value.length >= min!!.length) value else min } else min!! + value
            }

            23.toByte() -> {
                val builder = p1 as uqg
                // Unlike modes 0 and 14, which pass fixed values to c, mode 23 passes the argument
                // itself, null included, under the key qqg.O.
                builder.c(qqg.O, argument)
                return Unit
            }

            24.toByte() -> {
                // A null argument makes argument!! throw, so a TourDetail comes back only when the
                // argument is set. copy builds a new instance and leaves the passed TourDetail
                // untouched.
                val nComments: TourDetail = p1 as TourDetail
                // Only the title comes from this task; every other field is kept.
                return nComments.copy(title = argument!!)
            }

            25.toByte() -> {
                // Only the connection is passed. The helper reads the argument field directly, and
                // a null argument selects activities whose userId is NULL.
                return queryLatestActivity(p1)
            }

            26.toByte() -> {
                // Mode 26 returns the getTotalChangedRows value after the UserActivity update. A
                // null argument throws before the statement runs.
                return reassignNullUserActivities(
                    p1, argument
                )
            }

            27.toByte() -> {
                // Mode 27 returns one ActivityWithPeak per activity–peak link, so an activity
                // linked to two peaks shows up twice. A null argument throws.
                return queryPeakActivities(p1)
            }

            28.toByte() -> {
                // Mode 28 returns at most five tourTypeId values. Like mode 25, a null argument is
                // bound as NULL rather than rejected.
                return queryRecentTourTypeIds(p1)
            }

            else -> {
                // The fallback returns at most five UserActivityEntity rows, newest
                // track_startTimestamp first, for the argument's user. A null argument selects
                // rows with a NULL userId.
                return queryRecentActivities(p1)
            }
        }
    }

    /**
     * Looks up the single event_counts row for an event and maps it to EventCountRecord, or
     * returns null when no row matches.
     */
    private fun queryEventCount(database: Any?, event: String?): EventCountRecord? {
        val _connection = database as SQLiteConnection
        val _sql: String = "SELECT * FROM event_counts WHERE event = ?"
        // Prepare sits outside the try. If it throws there is no statement to close, and once it
        // succeeds the finally always closes the statement.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // SQLite parameters are 1-based. A null event throws at event!! before any step, and
            // the finally still closes the statement.
            _stmt.bindText(_argIndex, event!!)
            // Looking columns up by name makes a missing or renamed column throw here, rather than
            // silently reading the wrong position.
            val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
            val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
            // The statement is stepped once, so if several rows share the event only the first
            // SQLite returns is mapped.
            val _result: EventCountRecord?
            if (_stmt.step()) {
                val _tmpEvent: String
                _tmpEvent = _stmt.getText(_columnIndexOfEvent)
                val _tmpCount: Int
                // The stored 64-bit value is narrowed to Int by dropping high bits. For example,
                // 3000000000 becomes -1294967296.
                _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                _result = EventCountRecord(_tmpEvent,_tmpCount)
            } else {
                _result = null
            }
            return _result
        } finally {
            // The statement is closed on every path, including when getText or the constructor
            // throws.
            _stmt.close()
        }
    }

    /**
     * Returns the live favorite for one weather location, or null when the location has no row or
     * only a soft-deleted one.
     */
    private fun queryFavorite(database: Any?, request: String?): FavoriteEntity? {
        val _connection = database as SQLiteConnection
        // Because of the isDeleted = 0 filter, any entity returned here has isDeleted false.
        // markFavoriteDeleted sets the flag to 1, after which this query returns null for that
        // location.
        val _sql: String = "SELECT * FROM favorites WHERE weatherLocationId = ? AND isDeleted = 0"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // A null request throws at request!! before the query runs. Unlike the IS queries,
            // nothing here binds NULL.
            _stmt.bindText(_argIndex, request!!)
            val _columnIndexOfWeatherLocationId: Int = getColumnIndexOrThrow(_stmt, "weatherLocationId")
            val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
            val _columnIndexOfIsPendingSync: Int = getColumnIndexOrThrow(_stmt, "isPendingSync")
            val _result: FavoriteEntity?
            if (_stmt.step()) {
                val _tmpWeatherLocationId: String
                _tmpWeatherLocationId = _stmt.getText(_columnIndexOfWeatherLocationId)
                val _tmpPosition: Float
                // position is read as a double and narrowed to Float. Values need more precision
                // than Float holds come back rounded.
                _tmpPosition = _stmt.getDouble(_columnIndexOfPosition).toFloat()
                val _tmpIsDeleted: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                // Any non-zero stored value counts as true, so 2 or -1 map to true just as 1 does.
                _tmpIsDeleted = _tmp != 0
                val _tmpIsPendingSync: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfIsPendingSync).toInt()
                // The same non-zero rule applies to isPendingSync, which markFavoriteDeleted also
                // sets to 1.
                _tmpIsPendingSync = _tmp_1 != 0
                // Values go to the constructor by position in the order weatherLocationId,
                // position, isDeleted, isPendingSync. Reordering the FavoriteEntity parameters
                // requires reordering this call.
                _result = FavoriteEntity(_tmpWeatherLocationId,_tmpPosition,_tmpIsDeleted,_tmpIsPendingSync)
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Soft-deletes every favorites row for the location by setting its flags. The row stays, so
     * later reads that filter on isDeleted stop returning it.
     */
    private fun markFavoriteDeleted(database: Any?, locationId: String?) {
        val _connection = database as SQLiteConnection
        // Setting isPendingSync together with isDeleted marks the change as not yet synced. Both
        // flags change in one statement, so neither is ever set without the other.
        val _sql: String = "UPDATE favorites SET isDeleted = 1, isPendingSync = 1 WHERE weatherLocationId = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, locationId!!)
            // The step result is ignored. Zero matching rows is not an error, and no changed-row
            // count is returned.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Deletes every weather_forecast_longs row for the location. This table names its key column
     * weather_location_id in snake case, unlike the favorites table.
     */
    private fun deleteForecasts(database: Any?, locationId: String?) {
        val _connection = database as SQLiteConnection
        val _sql: String = "DELETE FROM weather_forecast_longs WHERE weather_location_id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // A null location id throws here and nothing is deleted.
            _stmt.bindText(_argIndex, locationId!!)
            // One step runs the DELETE. Deleting zero rows completes silently.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads one friend row by userId into FriendEntity, or returns null when none matches.
     */
    private fun queryFriend(database: Any?, request: String?): FriendEntity? {
        val _connection = database as SQLiteConnection
        val _sql: String = "SELECT * FROM friend WHERE userId = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, request!!)
            // All twelve friend columns are resolved by name before stepping, so a schema missing
            // any of them throws even when no row would match.
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
            val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
            val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfInitials: Int = getColumnIndexOrThrow(_stmt, "initials")
            val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
            val _columnIndexOfNumberUserActivities: Int = getColumnIndexOrThrow(_stmt, "numberUserActivities")
            val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "userName")
            val _columnIndexOfIsPro: Int = getColumnIndexOrThrow(_stmt, "isPro")
            val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
            val _columnIndexOfImageTimestamp: Int = getColumnIndexOrThrow(_stmt, "imageTimestamp")
            val _columnIndexOfLastSyncTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastSyncTimestamp")
            val _result: FriendEntity?
            if (_stmt.step()) {
                val _tmpUserId: String
                _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                // Only columns the entity declares nullable are checked with isNull. userId,
                // displayName, userName, numberUserActivities, isPro and imageTimestamp are read
                // directly.
                val _tmpFirstName: String?
                if (_stmt.isNull(_columnIndexOfFirstName)) {
                    _tmpFirstName = null
                } else {
                    _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
                }
                val _tmpLastName: String?
                if (_stmt.isNull(_columnIndexOfLastName)) {
                    _tmpLastName = null
                } else {
                    _tmpLastName = _stmt.getText(_columnIndexOfLastName)
                }
                val _tmpName: String?
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName)
                }
                val _tmpInitials: String?
                if (_stmt.isNull(_columnIndexOfInitials)) {
                    _tmpInitials = null
                } else {
                    _tmpInitials = _stmt.getText(_columnIndexOfInitials)
                }
                val _tmpDisplayName: String
                // displayName is read without an isNull check because the entity field is a
                // non-null String.
                _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
                val _tmpNumberUserActivities: Int
                // numberUserActivities is narrowed from the 64-bit column to Int, dropping high
                // bits if the stored value exceeds the Int range.
                _tmpNumberUserActivities = _stmt.getLong(_columnIndexOfNumberUserActivities).toInt()
                val _tmpUserName: String
                _tmpUserName = _stmt.getText(_columnIndexOfUserName)
                val _tmpIsPro: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfIsPro).toInt()
                // isPro is true for any non-zero stored value.
                _tmpIsPro = _tmp != 0
                val _tmpImage: String?
                if (_stmt.isNull(_columnIndexOfImage)) {
                    _tmpImage = null
                } else {
                    _tmpImage = _stmt.getText(_columnIndexOfImage)
                }
                val _tmpImageTimestamp: Long
                // imageTimestamp is a non-null Long read directly. lastSyncTimestamp below is
                // nullable and keeps a stored NULL as null.
                _tmpImageTimestamp = _stmt.getLong(_columnIndexOfImageTimestamp)
                val _tmpLastSyncTimestamp: Long?
                if (_stmt.isNull(_columnIndexOfLastSyncTimestamp)) {
                    _tmpLastSyncTimestamp = null
                } else {
                    _tmpLastSyncTimestamp = _stmt.getLong(_columnIndexOfLastSyncTimestamp)
                }
                // Values are passed by position in column-read order. Adding or reordering
                // FriendEntity fields requires the same change here.
                _result = FriendEntity(_tmpUserId,_tmpFirstName,_tmpLastName,_tmpName,_tmpInitials,_tmpDisplayName,_tmpNumberUserActivities,_tmpUserName,_tmpIsPro,_tmpImage,_tmpImageTimestamp,_tmpLastSyncTimestamp)
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Counts non-deleted POIs belonging to a user. A null user counts non-deleted POIs whose
     * userId is NULL.
     */
    private fun queryCountPois(database: Any?, user: String?): Int {
        val _connection = database as SQLiteConnection
        // The embedded newlines and indentation are only whitespace in the SQL. IS is used instead
        // of = so that a bound NULL can match NULL userIds.
        val _sql: String = "\n" +
                "            SELECT COUNT(*) FROM POI\n" +
                "            WHERE userId IS ? AND deleted = 0\n" +
                "        "
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // A null user is bound with bindNull instead of throwing. With = a NULL parameter
            // would match nothing, but with IS it matches rows whose userId is NULL.
            if (user == null) {
                _stmt.bindNull(1)
            } else {
                _stmt.bindText(1, user)
            }
            val _result: Int
            // COUNT(*) yields one row even when no POI matches, so this branch normally runs and
            // the 0 fallback covers only a missing row.
            if (_stmt.step()) {
                // Column 0 is the only column the COUNT query returns.
                _result = _stmt.getLong(0).toInt()
            } else {
                _result = 0
            }
            return _result
        }
        finally {
            _stmt.close()
        }
    }

    /**
     * Assigns the given userId to every POI that has none, deleted ones included, since the WHERE
     * only checks userId.
     */
    private fun reassignNullUserPois(database: Any?, request: String?): Int {
        val _connection = database as SQLiteConnection
        val _sql: String = "UPDATE POI SET userId = ? WHERE userId IS NULL"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // A null request throws here and no POI is updated.
            _stmt.bindText(_argIndex, request!!)
            // A single step runs the UPDATE. The row count is read afterwards instead of from
            // step.
            _stmt.step()
            // The returned Int comes from getTotalChangedRows on the same connection. It is read after step() and
            // before the statement is closed in finally.
            return getTotalChangedRows(_connection)
        } finally {
            _stmt.close()
        }
    }

    /**
     * Lists a user's POIs that still have local changes: unsent new entries, pending deletions, or
     * pending updates.
     */
    private fun queryPendingPois(database: Any?, request: String?): MutableList<PoiEntity> {
        val _connection = database as SQLiteConnection
        // A row qualifies if any one of the three conditions holds. For example, id -3 with
        // deleted 0 and updated 0 is included, as is id 12 with updated 1. The = comparison means
        // rows with a NULL userId never match.
        val _sql: String = "SELECT * FROM POI WHERE userId =? AND (id < 0 OR deleted = 1 OR updated = 1)"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // A null request throws before stepping.
            _stmt.bindText(_argIndex, request!!)
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
            val _columnIndexOfLng: Int = getColumnIndexOrThrow(_stmt, "lng")
            val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfLocationName: Int = getColumnIndexOrThrow(_stmt, "locationName")
            val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
            val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
            val _columnIndexOfUserDisplayName: Int = getColumnIndexOrThrow(_stmt, "userDisplayName")
            val _columnIndexOfUserInitials: Int = getColumnIndexOrThrow(_stmt, "userInitials")
            val _columnIndexOfUserAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "userAvatarUrl")
            // Rows are appended in the order SQLite returns them. The query has no ORDER BY, so
            // that order is not fixed by the SQL.
            val _result: MutableList<PoiEntity> = ArrayList<PoiEntity>()
            // The loop runs until step returns false, so a user with no pending POIs gets an empty
            // list, not null.
            while (_stmt.step()) {
                val _item: PoiEntity
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpLat: Double
                _tmpLat = _stmt.getDouble(_columnIndexOfLat)
                val _tmpLng: Double
                _tmpLng = _stmt.getDouble(_columnIndexOfLng)
                val _tmpVisibility: PoiVisibility
                // visibility is read as non-null text and converted through toPoiVisibility on
                // every row.
                _tmpVisibility = toPoiVisibility(_stmt.getText(_columnIndexOfVisibility))
                val _tmpTitle: String?
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                }
                val _tmpDescription: String?
                if (_stmt.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                }
                val _tmpLocationName: String?
                if (_stmt.isNull(_columnIndexOfLocationName)) {
                    _tmpLocationName = null
                } else {
                    _tmpLocationName = _stmt.getText(_columnIndexOfLocationName)
                }
                val _tmpDeleted: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
                // deleted is true for any non-zero value. Rows that matched only through id < 0 or
                // updated = 1 can carry false here.
                _tmpDeleted = _tmp_1 != 0
                val _tmpUpdated: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfUpdated).toInt()
                // updated follows the same non-zero rule.
                _tmpUpdated = _tmp_2 != 0
                val _tmpUserId: String?
                if (_stmt.isNull(_columnIndexOfUserId)) {
                    _tmpUserId = null
                } else {
                    // userId stays nullable in the mapping, but because of the = filter every row
                    // returned here carries the requested userId.
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                }
                val _tmpUserDisplayName: String?
                if (_stmt.isNull(_columnIndexOfUserDisplayName)) {
                    _tmpUserDisplayName = null
                } else {
                    _tmpUserDisplayName = _stmt.getText(_columnIndexOfUserDisplayName)
                }
                val _tmpUserInitials: String?
                if (_stmt.isNull(_columnIndexOfUserInitials)) {
                    _tmpUserInitials = null
                } else {
                    _tmpUserInitials = _stmt.getText(_columnIndexOfUserInitials)
                }
                val _tmpUserAvatarUrl: String?
                if (_stmt.isNull(_columnIndexOfUserAvatarUrl)) {
                    _tmpUserAvatarUrl = null
                } else {
                    _tmpUserAvatarUrl = _stmt.getText(_columnIndexOfUserAvatarUrl)
                }
                // Arguments follow the PoiEntity constructor order and match the column-read order
                // above.
                _item = PoiEntity(_tmpId,_tmpLat,_tmpLng,_tmpVisibility,_tmpTitle,_tmpDescription,_tmpLocationName,_tmpDeleted,_tmpUpdated,_tmpUserId,_tmpUserDisplayName,_tmpUserInitials,_tmpUserAvatarUrl)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Maps each of a user's non-deleted POIs to a summary of its non-deleted photos, or to null
     * when it has none.
     */
    private fun queryPoisWithPhoto(database: Any?, request: String?): MutableMap<PoiEntity, FavoriteEntityPhoto?> {
        val _connection = database as SQLiteConnection
        // The subquery keeps one row per poiID over non-deleted photos, with favorite as the
        // highest flag. In SQLite a bare column beside a single max() comes from the row holding
        // that maximum, so url is the thumbnail of a favorite photo when one exists. The LEFT JOIN
        // keeps POIs without photos, giving them NULL url and favorite.
        val _sql: String = "SELECT POI.*, photo.url, photo.favorite FROM POI LEFT JOIN (SELECT poiID, POI_photo.urlThumbnail as url, Max(POI_photo.favorite) as favorite FROM POI_photo WHERE deleted = 0 GROUP BY poiID) AS photo ON POI.id=photo.poiID WHERE POI.userId =? AND POI.deleted = 0"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // A null request throws before stepping. The = comparison means POIs with a NULL
            // userId never appear.
            _stmt.bindText(_argIndex, request!!)
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
            val _columnIndexOfLng: Int = getColumnIndexOrThrow(_stmt, "lng")
            val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfLocationName: Int = getColumnIndexOrThrow(_stmt, "locationName")
            val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
            val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
            val _columnIndexOfUserDisplayName: Int = getColumnIndexOrThrow(_stmt, "userDisplayName")
            val _columnIndexOfUserInitials: Int = getColumnIndexOrThrow(_stmt, "userInitials")
            val _columnIndexOfUserAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "userAvatarUrl")
            // url and favorite come from the subquery alias, so they are looked up by the names
            // given in the SQL, not by the POI_photo column names.
            val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
            val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
            // LinkedHashMap keeps POIs in the order rows are returned, and it uses PoiEntity
            // equality for the keys.
            val _result: MutableMap<PoiEntity, FavoriteEntityPhoto?> = LinkedHashMap<PoiEntity, FavoriteEntityPhoto?>()
            while (_stmt.step()) {
                val _key: PoiEntity
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpLat: Double
                _tmpLat = _stmt.getDouble(_columnIndexOfLat)
                val _tmpLng: Double
                _tmpLng = _stmt.getDouble(_columnIndexOfLng)
                val _tmpVisibility: PoiVisibility
                _tmpVisibility = toPoiVisibility(_stmt.getText(_columnIndexOfVisibility))
                val _tmpTitle: String?
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                }
                val _tmpDescription: String?
                if (_stmt.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                }
                val _tmpLocationName: String?
                if (_stmt.isNull(_columnIndexOfLocationName)) {
                    _tmpLocationName = null
                } else {
                    _tmpLocationName = _stmt.getText(_columnIndexOfLocationName)
                }
                val _tmpDeleted: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfDeleted).toInt()
                _tmpDeleted = _tmp != 0
                val _tmpUpdated: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfUpdated).toInt()
                _tmpUpdated = _tmp_1 != 0
                val _tmpUserId: String?
                if (_stmt.isNull(_columnIndexOfUserId)) {
                    _tmpUserId = null
                } else {
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                }
                val _tmpUserDisplayName: String?
                if (_stmt.isNull(_columnIndexOfUserDisplayName)) {
                    _tmpUserDisplayName = null
                } else {
                    _tmpUserDisplayName = _stmt.getText(_columnIndexOfUserDisplayName)
                }
                val _tmpUserInitials: String?
                if (_stmt.isNull(_columnIndexOfUserInitials)) {
                    _tmpUserInitials = null
                } else {
                    _tmpUserInitials = _stmt.getText(_columnIndexOfUserInitials)
                }
                val _tmpUserAvatarUrl: String?
                if (_stmt.isNull(_columnIndexOfUserAvatarUrl)) {
                    _tmpUserAvatarUrl = null
                } else {
                    _tmpUserAvatarUrl = _stmt.getText(_columnIndexOfUserAvatarUrl)
                }
                _key = PoiEntity(_tmpId,_tmpLat,_tmpLng,_tmpVisibility,_tmpTitle,_tmpDescription,_tmpLocationName,_tmpDeleted,_tmpUpdated,_tmpUserId,_tmpUserDisplayName,_tmpUserInitials,_tmpUserAvatarUrl)
                // The null-photo branch needs both columns to be NULL, which is the LEFT JOIN
                // result for a POI with no non-deleted photo.
                if (_stmt.isNull(_columnIndexOfUrl) && _stmt.isNull(_columnIndexOfFavorite)) {
                    // put stores the null value whether or not the key is already in the map.
                    _result.put(_key, null)
                } else {
                    val _tmpUrl: String
                    // url is read as non-null text in this branch.
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    val _tmpFavorite: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfFavorite).toInt()
                    // favorite is true for any non-zero maximum, so one favorite photo marks the
                    // whole POI's photo entry.
                    _tmpFavorite = _tmp_2 != 0
                    val _tmpValues: FavoriteEntityPhoto = FavoriteEntityPhoto(_tmpUrl,_tmpFavorite)
                    // A photo value is stored only if the key is not yet present, so the first
                    // value seen for a POI is kept.
                    if(!_result.containsKey(_key))
                    _result.put(_key,_tmpValues)
                }
            }
            // The map may be empty but is never null.
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Resets download progress for every RegionContent row of one kind, so each region of that
     * kind starts again from zero bytes.
     */
    private fun resetRegionContent(database: Any?, kind: String?) {
        val _connection = database as SQLiteConnection
        // All three columns are reset in one statement, so no row is left with is_complete cleared
        // but done_bytes kept.
        val _sql: String = "UPDATE RegionContent SET is_complete = 0, is_failed = 0, done_bytes = 0 WHERE kind = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // A null kind throws and no row is touched.
            _stmt.bindText(_argIndex, kind!!)
            // One step runs the UPDATE. Zero matching rows is not an error and returns nothing.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns the activity with the greatest track_startTimestamp for the user in the argument
     * field, or null when the user has none.
     */
    private fun queryLatestActivity(database: Any?): UserActivityEntity? {
        val _connection = database as SQLiteConnection
        // LIMIT 1 with a descending sort picks the newest start timestamp. IS lets a null argument
        // select activities with a NULL userId.
        val _sql: String = "\n" +
                "        SELECT * FROM UserActivity\n" +
                "        WHERE userId IS ?  \n" +
                "        ORDER BY track_startTimestamp DESC LIMIT 1\n" +
                "        "
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // This reads the class field, not a parameter, so the user always comes from the
            // constructor.
            if (argument == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, argument)
            }
            // All 61 columns are resolved by name before the single step, so a schema missing any
            // of them throws even when no activity matches.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
            val _columnIndexOfIdTouren: Int = getColumnIndexOrThrow(_stmt, "idTouren")
            val _columnIndexOfHid: Int = getColumnIndexOrThrow(_stmt, "hid")
            val _columnIndexOfTourTypeId: Int = getColumnIndexOrThrow(_stmt, "tourTypeId")
            val _columnIndexOfLive: Int = getColumnIndexOrThrow(_stmt, "live")
            val _columnIndexOfLiveInProgress: Int = getColumnIndexOrThrow(_stmt, "liveInProgress")
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfTitleLocation: Int = getColumnIndexOrThrow(_stmt, "titleLocation")
            val _columnIndexOfFeeling: Int = getColumnIndexOrThrow(_stmt, "feeling")
            val _columnIndexOfUtcOffset: Int = getColumnIndexOrThrow(_stmt, "utcOffset")
            val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
            val _columnIndexOfNumberComments: Int = getColumnIndexOrThrow(_stmt, "numberComments")
            val _columnIndexOfNumberVotes: Int = getColumnIndexOrThrow(_stmt, "numberVotes")
            val _columnIndexOfNumberPhotos: Int = getColumnIndexOrThrow(_stmt, "numberPhotos")
            val _columnIndexOfProcessingVersion: Int = getColumnIndexOrThrow(_stmt, "processingVersion")
            val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
            val _columnIndexOfLastSyncedTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastSyncedTimestamp")
            val _columnIndexOfImportReference: Int = getColumnIndexOrThrow(_stmt, "importReference")
            val _columnIndexOfImportReferenceId: Int = getColumnIndexOrThrow(_stmt, "importReferenceId")
            val _columnIndexOfMinLat: Int = getColumnIndexOrThrow(_stmt, "minLat")
            val _columnIndexOfMaxLat: Int = getColumnIndexOrThrow(_stmt, "maxLat")
            val _columnIndexOfMinLon: Int = getColumnIndexOrThrow(_stmt, "minLon")
            val _columnIndexOfMaxLon: Int = getColumnIndexOrThrow(_stmt, "maxLon")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
            val _columnIndexOfSkiResortId: Int = getColumnIndexOrThrow(_stmt, "skiResortId")
            val _columnIndexOfInitials: Int = getColumnIndexOrThrow(_stmt, "initials")
            val _columnIndexOfTemperatureMinCelsius: Int = getColumnIndexOrThrow(_stmt, "temperatureMinCelsius")
            val _columnIndexOfTemperatureMaxCelsius: Int = getColumnIndexOrThrow(_stmt, "temperatureMaxCelsius")
            val _columnIndexOfWeatherSymbol: Int = getColumnIndexOrThrow(_stmt, "weatherSymbol")
            val _columnIndexOfSnowMinCm: Int = getColumnIndexOrThrow(_stmt, "snowMinCm")
            val _columnIndexOfSnowMaxCm: Int = getColumnIndexOrThrow(_stmt, "snowMaxCm")
            val _columnIndexOfTrackTypePredictionRawValue: Int = getColumnIndexOrThrow(_stmt, "trackTypePredictionRawValue")
            val _columnIndexOfVisibilityRawValue: Int = getColumnIndexOrThrow(_stmt, "visibilityRawValue")
            val _columnIndexOfFlags: Int = getColumnIndexOrThrow(_stmt, "flags")
            val _columnIndexOfDidSyncUpAnonymously: Int = getColumnIndexOrThrow(_stmt, "didSyncUpAnonymously")
            // The track_ columns feed TrackStats and the stats_downhill_ columns feed
            // DownhillStats, each column name carrying its group's prefix.
            val _columnIndexOfDistanceMeter: Int = getColumnIndexOrThrow(_stmt, "track_distanceMeter")
            val _columnIndexOfAltitudeMin: Int = getColumnIndexOrThrow(_stmt, "track_altitudeMin")
            val _columnIndexOfAltitudeMax: Int = getColumnIndexOrThrow(_stmt, "track_altitudeMax")
            val _columnIndexOfAscent: Int = getColumnIndexOrThrow(_stmt, "track_ascent")
            val _columnIndexOfDescent: Int = getColumnIndexOrThrow(_stmt, "track_descent")
            val _columnIndexOfV: Int = getColumnIndexOrThrow(_stmt, "track_v")
            val _columnIndexOfVMax: Int = getColumnIndexOrThrow(_stmt, "track_vMax")
            val _columnIndexOfI: Int = getColumnIndexOrThrow(_stmt, "track_i")
            val _columnIndexOfIMax: Int = getColumnIndexOrThrow(_stmt, "track_iMax")
            val _columnIndexOfDurationInSec: Int = getColumnIndexOrThrow(_stmt, "track_durationInSec")
            val _columnIndexOfDurationInMotionInSec: Int = getColumnIndexOrThrow(_stmt, "track_durationInMotionInSec")
            val _columnIndexOfStartTimestamp: Int = getColumnIndexOrThrow(_stmt, "track_startTimestamp")
            val _columnIndexOfHeartRate: Int = getColumnIndexOrThrow(_stmt, "track_heartRate")
            val _columnIndexOfHeartRateMax: Int = getColumnIndexOrThrow(_stmt, "track_heartRateMax")
            val _columnIndexOfCadence: Int = getColumnIndexOrThrow(_stmt, "track_cadence")
            val _columnIndexOfCadenceMax: Int = getColumnIndexOrThrow(_stmt, "track_cadenceMax")
            val _columnIndexOfPower: Int = getColumnIndexOrThrow(_stmt, "track_power")
            val _columnIndexOfPowerMax: Int = getColumnIndexOrThrow(_stmt, "track_powerMax")
            val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "track_calories")
            val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "stats_downhill_count")
            val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "stats_downhill_duration")
            val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "stats_downhill_distance")
            val _columnIndexOfDescent_1: Int = getColumnIndexOrThrow(_stmt, "stats_downhill_descent")
            // At most one row can come back because of LIMIT 1, so one step is enough.
            val _result: UserActivityEntity?
            if (_stmt.step()) {
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpUuid: Long?
                if (_stmt.isNull(_columnIndexOfUuid)) {
                    _tmpUuid = null
                } else {
                    _tmpUuid = _stmt.getLong(_columnIndexOfUuid)
                }
                val _tmpIdTouren: Int?
                if (_stmt.isNull(_columnIndexOfIdTouren)) {
                    _tmpIdTouren = null
                } else {
                    // idTouren is narrowed from 64 bits to Int, dropping high bits if the stored
                    // value exceeds the Int range.
                    _tmpIdTouren = _stmt.getLong(_columnIndexOfIdTouren).toInt()
                }
                val _tmpHid: String?
                if (_stmt.isNull(_columnIndexOfHid)) {
                    _tmpHid = null
                } else {
                    _tmpHid = _stmt.getText(_columnIndexOfHid)
                }
                val _tmpTourTypeId: Long?
                if (_stmt.isNull(_columnIndexOfTourTypeId)) {
                    _tmpTourTypeId = null
                } else {
                    _tmpTourTypeId = _stmt.getLong(_columnIndexOfTourTypeId)
                }
                val _tmpLive: Int?
                if (_stmt.isNull(_columnIndexOfLive)) {
                    _tmpLive = null
                } else {
                    _tmpLive = _stmt.getLong(_columnIndexOfLive).toInt()
                }
                val _tmpLiveInProgress: Int?
                if (_stmt.isNull(_columnIndexOfLiveInProgress)) {
                    _tmpLiveInProgress = null
                } else {
                    _tmpLiveInProgress = _stmt.getLong(_columnIndexOfLiveInProgress).toInt()
                }
                val _tmpUserId: String?
                if (_stmt.isNull(_columnIndexOfUserId)) {
                    _tmpUserId = null
                } else {
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                }
                val _tmpTitle: String?
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                }
                val _tmpTitleLocation: String?
                if (_stmt.isNull(_columnIndexOfTitleLocation)) {
                    _tmpTitleLocation = null
                } else {
                    _tmpTitleLocation = _stmt.getText(_columnIndexOfTitleLocation)
                }
                val _tmpFeeling: Int?
                if (_stmt.isNull(_columnIndexOfFeeling)) {
                    _tmpFeeling = null
                } else {
                    _tmpFeeling = _stmt.getLong(_columnIndexOfFeeling).toInt()
                }
                val _tmpUtcOffset: Int
                // utcOffset is read as a non-null Int without an isNull check.
                _tmpUtcOffset = _stmt.getLong(_columnIndexOfUtcOffset).toInt()
                val _tmpNote: String?
                if (_stmt.isNull(_columnIndexOfNote)) {
                    _tmpNote = null
                } else {
                    _tmpNote = _stmt.getText(_columnIndexOfNote)
                }
                val _tmpNumberComments: Int
                // numberComments, numberVotes and numberPhotos are non-null counts, each narrowed
                // to Int.
                _tmpNumberComments = _stmt.getLong(_columnIndexOfNumberComments).toInt()
                val _tmpNumberVotes: Int
                _tmpNumberVotes = _stmt.getLong(_columnIndexOfNumberVotes).toInt()
                val _tmpNumberPhotos: Int
                _tmpNumberPhotos = _stmt.getLong(_columnIndexOfNumberPhotos).toInt()
                val _tmpProcessingVersion: String?
                if (_stmt.isNull(_columnIndexOfProcessingVersion)) {
                    _tmpProcessingVersion = null
                } else {
                    _tmpProcessingVersion = _stmt.getText(_columnIndexOfProcessingVersion)
                }
                val _tmpSyncState: SyncState
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfSyncState).toInt()
                // syncState is read as a non-null Int and mapped through SyncState.fromIdentifier. A NULL in
                // this column is not guarded here.
                _tmpSyncState = SyncState.fromIdentifier(_tmp_1)
                val _tmpLastSyncedTimestamp: Long?
                if (_stmt.isNull(_columnIndexOfLastSyncedTimestamp)) {
                    _tmpLastSyncedTimestamp = null
                } else {
                    _tmpLastSyncedTimestamp = _stmt.getLong(_columnIndexOfLastSyncedTimestamp)
                }
                val _tmpImportReference: String?
                if (_stmt.isNull(_columnIndexOfImportReference)) {
                    _tmpImportReference = null
                } else {
                    _tmpImportReference = _stmt.getText(_columnIndexOfImportReference)
                }
                val _tmpImportReferenceId: String?
                if (_stmt.isNull(_columnIndexOfImportReferenceId)) {
                    _tmpImportReferenceId = null
                } else {
                    _tmpImportReferenceId = _stmt.getText(_columnIndexOfImportReferenceId)
                }
                val _tmpMinLat: Double?
                if (_stmt.isNull(_columnIndexOfMinLat)) {
                    _tmpMinLat = null
                } else {
                    _tmpMinLat = _stmt.getDouble(_columnIndexOfMinLat)
                }
                val _tmpMaxLat: Double?
                if (_stmt.isNull(_columnIndexOfMaxLat)) {
                    _tmpMaxLat = null
                } else {
                    _tmpMaxLat = _stmt.getDouble(_columnIndexOfMaxLat)
                }
                val _tmpMinLon: Double?
                if (_stmt.isNull(_columnIndexOfMinLon)) {
                    _tmpMinLon = null
                } else {
                    _tmpMinLon = _stmt.getDouble(_columnIndexOfMinLon)
                }
                val _tmpMaxLon: Double?
                if (_stmt.isNull(_columnIndexOfMaxLon)) {
                    _tmpMaxLon = null
                } else {
                    _tmpMaxLon = _stmt.getDouble(_columnIndexOfMaxLon)
                }
                val _tmpName: String?
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName)
                }
                val _tmpDisplayName: String?
                if (_stmt.isNull(_columnIndexOfDisplayName)) {
                    _tmpDisplayName = null
                } else {
                    _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
                }
                val _tmpSkiResortId: String?
                if (_stmt.isNull(_columnIndexOfSkiResortId)) {
                    _tmpSkiResortId = null
                } else {
                    _tmpSkiResortId = _stmt.getText(_columnIndexOfSkiResortId)
                }
                val _tmpInitials: String?
                if (_stmt.isNull(_columnIndexOfInitials)) {
                    _tmpInitials = null
                } else {
                    _tmpInitials = _stmt.getText(_columnIndexOfInitials)
                }
                val _tmpTemperatureMinCelsius: Double?
                if (_stmt.isNull(_columnIndexOfTemperatureMinCelsius)) {
                    _tmpTemperatureMinCelsius = null
                } else {
                    _tmpTemperatureMinCelsius = _stmt.getDouble(_columnIndexOfTemperatureMinCelsius)
                }
                val _tmpTemperatureMaxCelsius: Double?
                if (_stmt.isNull(_columnIndexOfTemperatureMaxCelsius)) {
                    _tmpTemperatureMaxCelsius = null
                } else {
                    _tmpTemperatureMaxCelsius = _stmt.getDouble(_columnIndexOfTemperatureMaxCelsius)
                }
                val _tmpWeatherSymbol: String?
                if (_stmt.isNull(_columnIndexOfWeatherSymbol)) {
                    _tmpWeatherSymbol = null
                } else {
                    _tmpWeatherSymbol = _stmt.getText(_columnIndexOfWeatherSymbol)
                }
                val _tmpSnowMinCm: Double?
                if (_stmt.isNull(_columnIndexOfSnowMinCm)) {
                    _tmpSnowMinCm = null
                } else {
                    _tmpSnowMinCm = _stmt.getDouble(_columnIndexOfSnowMinCm)
                }
                val _tmpSnowMaxCm: Double?
                if (_stmt.isNull(_columnIndexOfSnowMaxCm)) {
                    _tmpSnowMaxCm = null
                } else {
                    _tmpSnowMaxCm = _stmt.getDouble(_columnIndexOfSnowMaxCm)
                }
                val _tmpTrackTypePredictionRawValue: String?
                if (_stmt.isNull(_columnIndexOfTrackTypePredictionRawValue)) {
                    _tmpTrackTypePredictionRawValue = null
                } else {
                    _tmpTrackTypePredictionRawValue = _stmt.getText(_columnIndexOfTrackTypePredictionRawValue)
                }
                val _tmpVisibilityRawValue: Int?
                if (_stmt.isNull(_columnIndexOfVisibilityRawValue)) {
                    _tmpVisibilityRawValue = null
                } else {
                    _tmpVisibilityRawValue = _stmt.getLong(_columnIndexOfVisibilityRawValue).toInt()
                }
                val _tmpFlags: Int
                // flags is a non-null Int taken from the stored 64-bit value.
                _tmpFlags = _stmt.getLong(_columnIndexOfFlags).toInt()
                val _tmpDidSyncUpAnonymously: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfDidSyncUpAnonymously).toInt()
                // didSyncUpAnonymously is true for any non-zero stored value.
                _tmpDidSyncUpAnonymously = _tmp_2 != 0
                val _tmpDistanceMeter: Float
                // track_distanceMeter is read as a double and narrowed to Float, so long distances
                // lose fractional precision.
                _tmpDistanceMeter = _stmt.getDouble(_columnIndexOfDistanceMeter).toFloat()
                val _tmpAltitudeMin: Int
                // The altitude, ascent and descent values are non-null Ints, narrowed from the
                // stored integers.
                _tmpAltitudeMin = _stmt.getLong(_columnIndexOfAltitudeMin).toInt()
                val _tmpAltitudeMax: Int
                _tmpAltitudeMax = _stmt.getLong(_columnIndexOfAltitudeMax).toInt()
                val _tmpAscent: Int
                _tmpAscent = _stmt.getLong(_columnIndexOfAscent).toInt()
                val _tmpDescent: Int
                _tmpDescent = _stmt.getLong(_columnIndexOfDescent).toInt()
                val _tmpV: Float?
                if (_stmt.isNull(_columnIndexOfV)) {
                    _tmpV = null
                } else {
                    _tmpV = _stmt.getDouble(_columnIndexOfV).toFloat()
                }
                val _tmpVMax: Float?
                if (_stmt.isNull(_columnIndexOfVMax)) {
                    _tmpVMax = null
                } else {
                    _tmpVMax = _stmt.getDouble(_columnIndexOfVMax).toFloat()
                }
                val _tmpI: Float?
                if (_stmt.isNull(_columnIndexOfI)) {
                    _tmpI = null
                } else {
                    _tmpI = _stmt.getDouble(_columnIndexOfI).toFloat()
                }
                val _tmpIMax: Float?
                if (_stmt.isNull(_columnIndexOfIMax)) {
                    _tmpIMax = null
                } else {
                    _tmpIMax = _stmt.getDouble(_columnIndexOfIMax).toFloat()
                }
                val _tmpDurationInSec: Long
                // Both durations are kept as Long with no narrowing.
                _tmpDurationInSec = _stmt.getLong(_columnIndexOfDurationInSec)
                val _tmpDurationInMotionInSec: Long
                _tmpDurationInMotionInSec = _stmt.getLong(_columnIndexOfDurationInMotionInSec)
                val _tmpStartTimestamp: Long
                // track_startTimestamp is the same column the query sorts on, so this value is the
                // largest among the user's activities.
                _tmpStartTimestamp = _stmt.getLong(_columnIndexOfStartTimestamp)
                val _tmpHeartRate: Int?
                if (_stmt.isNull(_columnIndexOfHeartRate)) {
                    _tmpHeartRate = null
                } else {
                    _tmpHeartRate = _stmt.getLong(_columnIndexOfHeartRate).toInt()
                }
                val _tmpHeartRateMax: Int?
                if (_stmt.isNull(_columnIndexOfHeartRateMax)) {
                    _tmpHeartRateMax = null
                } else {
                    _tmpHeartRateMax = _stmt.getLong(_columnIndexOfHeartRateMax).toInt()
                }
                val _tmpCadence: Int?
                if (_stmt.isNull(_columnIndexOfCadence)) {
                    _tmpCadence = null
                } else {
                    _tmpCadence = _stmt.getLong(_columnIndexOfCadence).toInt()
                }
                val _tmpCadenceMax: Int?
                if (_stmt.isNull(_columnIndexOfCadenceMax)) {
                    _tmpCadenceMax = null
                } else {
                    _tmpCadenceMax = _stmt.getLong(_columnIndexOfCadenceMax).toInt()
                }
                val _tmpPower: Int?
                if (_stmt.isNull(_columnIndexOfPower)) {
                    _tmpPower = null
                } else {
                    _tmpPower = _stmt.getLong(_columnIndexOfPower).toInt()
                }
                val _tmpPowerMax: Int?
                if (_stmt.isNull(_columnIndexOfPowerMax)) {
                    _tmpPowerMax = null
                } else {
                    _tmpPowerMax = _stmt.getLong(_columnIndexOfPowerMax).toInt()
                }
                val _tmpCalories: Int?
                if (_stmt.isNull(_columnIndexOfCalories)) {
                    _tmpCalories = null
                } else {
                    _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
                }
                // The track_ columns are always grouped into a TrackStats, even when every
                // nullable part is NULL, so the track object itself is never null.
                val _tmpTrack: TrackStats = TrackStats(_tmpDistanceMeter,_tmpAltitudeMin,_tmpAltitudeMax,_tmpAscent,_tmpDescent,_tmpV,_tmpVMax,_tmpI,_tmpIMax,_tmpDurationInSec,_tmpDurationInMotionInSec,_tmpStartTimestamp,_tmpHeartRate,_tmpHeartRateMax,_tmpCadence,_tmpCadenceMax,_tmpPower,_tmpPowerMax,_tmpCalories)
                // DownhillStats is null only when all four stats_downhill_ columns are NULL.
                // If even one of them has a value, all four are read, the NULL ones included.
                val _tmpStatsDownhill: DownhillStats?
                if (!(_stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfDuration) && _stmt.isNull(_columnIndexOfDistance) && _stmt.isNull(_columnIndexOfDescent_1))) {
                    val _tmpCount: Int
                    _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                    val _tmpDuration: Double
                    _tmpDuration = _stmt.getDouble(_columnIndexOfDuration)
                    val _tmpDistance: Double
                    _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
                    val _tmpDescent_1: Double
                    _tmpDescent_1 = _stmt.getDouble(_columnIndexOfDescent_1)
                    _tmpStatsDownhill = DownhillStats(_tmpCount,_tmpDuration,_tmpDistance,_tmpDescent_1)
                } else {
                    _tmpStatsDownhill = null
                }
                // Arguments go by position in the UserActivityEntity constructor order. That order
                // puts track and statsDownhill right after feeling, ahead of utcOffset, so it
                // differs from the order the columns are read.
                _result = UserActivityEntity(_tmpId,_tmpUuid,_tmpIdTouren,_tmpHid,_tmpTourTypeId,_tmpLive,_tmpLiveInProgress,_tmpUserId,_tmpTitle,_tmpTitleLocation,_tmpFeeling,_tmpTrack,_tmpStatsDownhill,_tmpUtcOffset,_tmpNote,_tmpNumberComments,_tmpNumberVotes,_tmpNumberPhotos,_tmpProcessingVersion,_tmpSyncState,_tmpLastSyncedTimestamp,_tmpImportReference,_tmpImportReferenceId,_tmpMinLat,_tmpMaxLat,_tmpMinLon,_tmpMaxLon,_tmpName,_tmpDisplayName,_tmpSkiResortId,_tmpInitials,_tmpTemperatureMinCelsius,_tmpTemperatureMaxCelsius,_tmpWeatherSymbol,_tmpSnowMinCm,_tmpSnowMaxCm,_tmpTrackTypePredictionRawValue,_tmpVisibilityRawValue,_tmpFlags,_tmpDidSyncUpAnonymously)
            } else {
                // No row for the user gives null instead of an empty entity.
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Gives every activity without a user the given userId and returns the value from getTotalChangedRows.
     */
    private fun reassignNullUserActivities(database: Any?, userId: String?) : Int {
        val _connection = database as SQLiteConnection
        // Every activity with a NULL userId is updated, whatever its sync state. Rows that already
        // have a userId are left alone.
        val _sql: String = "UPDATE UserActivity SET userId = ? WHERE userId IS NULL"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // A null userId throws here and nothing is updated.
            _stmt.bindText(_argIndex, userId!!)
            // A single step runs the UPDATE.
            _stmt.step()
            // As in reassignNullUserPois, the result is read from getTotalChangedRows on this connection after
            // step(), while the statement is still open.
            return getTotalChangedRows(_connection)
        } finally {
            _stmt.close()
        }
    }

    /**
     * Lists each of the argument user's activities paired with a linked geo object of type 'peak',
     * one entry per link.
     */
    private fun queryPeakActivities(database: Any?) : MutableList<ActivityWithPeak> {
        val _connection = database as SQLiteConnection
        // The geo columns are aliased with a peak_ prefix so they do not collide with UserActivity
        // columns of the same name, such as id and name. Both INNER JOINs drop activities that
        // have no relation or no peak.
        val _sql: String = "\n" +
                "        SELECT a.*,\n" +
                "            g.id AS peak_id,\n" +
                "            g.name AS peak_name,\n" +
                "            g.type AS peak_type,\n" +
                "            g.subType AS peak_subType,\n" +
                "            g.label AS peak_label,\n" +
                "            g.geometry AS peak_geometry,\n" +
                "            g.latitude AS peak_latitude,\n" +
                "            g.longitude AS peak_longitude,\n" +
                "            g.elevation AS peak_elevation,\n" +
                "            g.locationTitle AS peak_locationTitle,\n" +
                "            g.facts AS peak_facts,\n" +
                "            g.summary AS peak_summary,\n" +
                "            g.galleries AS peak_galleries\n" +
                "        FROM UserActivity a\n" +
                "        INNER JOIN ActivityGeoObjectRelation r ON a.id = r.userActivityId\n" +
                "        INNER JOIN geo_objects_osm g ON g.id = r.geoObjectId\n" +
                "        WHERE a.userId = ? \n" +
                "        AND g.type = 'peak'\n" +
                "    "
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // Unlike the other activity queries, this one compares with = and uses argument!!, so
            // a null argument throws instead of matching NULL userIds.
            _stmt.bindText(_argIndex, argument!!)
            // Because the geo id is aliased as peak_id, the name id resolves only to the
            // activity's id.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
            val _columnIndexOfIdTouren: Int = getColumnIndexOrThrow(_stmt, "idTouren")
            val _columnIndexOfHid: Int = getColumnIndexOrThrow(_stmt, "hid")
            val _columnIndexOfTourTypeId: Int = getColumnIndexOrThrow(_stmt, "tourTypeId")
            val _columnIndexOfLive: Int = getColumnIndexOrThrow(_stmt, "live")
            val _columnIndexOfLiveInProgress: Int = getColumnIndexOrThrow(_stmt, "liveInProgress")
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfTitleLocation: Int = getColumnIndexOrThrow(_stmt, "titleLocation")
            val _columnIndexOfFeeling: Int = getColumnIndexOrThrow(_stmt, "feeling")
            val _columnIndexOfUtcOffset: Int = getColumnIndexOrThrow(_stmt, "utcOffset")
            val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
            val _columnIndexOfNumberComments: Int = getColumnIndexOrThrow(_stmt, "numberComments")
            val _columnIndexOfNumberVotes: Int = getColumnIndexOrThrow(_stmt, "numberVotes")
            val _columnIndexOfNumberPhotos: Int = getColumnIndexOrThrow(_stmt, "numberPhotos")
            val _columnIndexOfProcessingVersion: Int = getColumnIndexOrThrow(_stmt, "processingVersion")
            val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
            val _columnIndexOfLastSyncedTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastSyncedTimestamp")
            val _columnIndexOfImportReference: Int = getColumnIndexOrThrow(_stmt, "importReference")
            val _columnIndexOfImportReferenceId: Int = getColumnIndexOrThrow(_stmt, "importReferenceId")
            val _columnIndexOfMinLat: Int = getColumnIndexOrThrow(_stmt, "minLat")
            val _columnIndexOfMaxLat: Int = getColumnIndexOrThrow(_stmt, "maxLat")
            val _columnIndexOfMinLon: Int = getColumnIndexOrThrow(_stmt, "minLon")
            val _columnIndexOfMaxLon: Int = getColumnIndexOrThrow(_stmt, "maxLon")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
            val _columnIndexOfSkiResortId: Int = getColumnIndexOrThrow(_stmt, "skiResortId")
            val _columnIndexOfInitials: Int = getColumnIndexOrThrow(_stmt, "initials")
            val _columnIndexOfTemperatureMinCelsius: Int = getColumnIndexOrThrow(_stmt, "temperatureMinCelsius")
            val _columnIndexOfTemperatureMaxCelsius: Int = getColumnIndexOrThrow(_stmt, "temperatureMaxCelsius")
            val _columnIndexOfWeatherSymbol: Int = getColumnIndexOrThrow(_stmt, "weatherSymbol")
            val _columnIndexOfSnowMinCm: Int = getColumnIndexOrThrow(_stmt, "snowMinCm")
            val _columnIndexOfSnowMaxCm: Int = getColumnIndexOrThrow(_stmt, "snowMaxCm")
            val _columnIndexOfTrackTypePredictionRawValue: Int = getColumnIndexOrThrow(_stmt, "trackTypePredictionRawValue")
            val _columnIndexOfVisibilityRawValue: Int = getColumnIndexOrThrow(_stmt, "visibilityRawValue")
            val _columnIndexOfFlags: Int = getColumnIndexOrThrow(_stmt, "flags")
            val _columnIndexOfDidSyncUpAnonymously: Int = getColumnIndexOrThrow(_stmt, "didSyncUpAnonymously")
            val _columnIndexOfDistanceMeter: Int = getColumnIndexOrThrow(_stmt, "track_distanceMeter")
            val _columnIndexOfAltitudeMin: Int = getColumnIndexOrThrow(_stmt, "track_altitudeMin")
            val _columnIndexOfAltitudeMax: Int = getColumnIndexOrThrow(_stmt, "track_altitudeMax")
            val _columnIndexOfAscent: Int = getColumnIndexOrThrow(_stmt, "track_ascent")
            val _columnIndexOfDescent: Int = getColumnIndexOrThrow(_stmt, "track_descent")
            val _columnIndexOfV: Int = getColumnIndexOrThrow(_stmt, "track_v")
            val _columnIndexOfVMax: Int = getColumnIndexOrThrow(_stmt, "track_vMax")
            val _columnIndexOfI: Int = getColumnIndexOrThrow(_stmt, "track_i")
            val _columnIndexOfIMax: Int = getColumnIndexOrThrow(_stmt, "track_iMax")
            val _columnIndexOfDurationInSec: Int = getColumnIndexOrThrow(_stmt, "track_durationInSec")
            val _columnIndexOfDurationInMotionInSec: Int = getColumnIndexOrThrow(_stmt, "track_durationInMotionInSec")
            val _columnIndexOfStartTimestamp: Int = getColumnIndexOrThrow(_stmt, "track_startTimestamp")
            val _columnIndexOfHeartRate: Int = getColumnIndexOrThrow(_stmt, "track_heartRate")
            val _columnIndexOfHeartRateMax: Int = getColumnIndexOrThrow(_stmt, "track_heartRateMax")
            val _columnIndexOfCadence: Int = getColumnIndexOrThrow(_stmt, "track_cadence")
            val _columnIndexOfCadenceMax: Int = getColumnIndexOrThrow(_stmt, "track_cadenceMax")
            val _columnIndexOfPower: Int = getColumnIndexOrThrow(_stmt, "track_power")
            val _columnIndexOfPowerMax: Int = getColumnIndexOrThrow(_stmt, "track_powerMax")
            val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "track_calories")
            val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "stats_downhill_count")
            val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "stats_downhill_duration")
            val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "stats_downhill_distance")
            val _columnIndexOfDescent_1: Int = getColumnIndexOrThrow(_stmt, "stats_downhill_descent")
            // The peak_ names are the aliases chosen in the SQL, so renaming an alias there
            // requires the same change here.
            val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "peak_id")
            val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "peak_name")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "peak_type")
            val _columnIndexOfSubType: Int = getColumnIndexOrThrow(_stmt, "peak_subType")
            val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "peak_label")
            val _columnIndexOfGeometry: Int = getColumnIndexOrThrow(_stmt, "peak_geometry")
            val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "peak_latitude")
            val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "peak_longitude")
            val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "peak_elevation")
            val _columnIndexOfLocationTitle: Int = getColumnIndexOrThrow(_stmt, "peak_locationTitle")
            val _columnIndexOfFacts: Int = getColumnIndexOrThrow(_stmt, "peak_facts")
            val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "peak_summary")
            val _columnIndexOfGalleries: Int = getColumnIndexOrThrow(_stmt, "peak_galleries")
            val _result: MutableList<ActivityWithPeak> = ArrayList<ActivityWithPeak>()
            // Each joined row produces one item, so an activity linked to several peaks is mapped
            // once per peak.
            while (_stmt.step()) {
                val _item: ActivityWithPeak
                val _tmpEntity: UserActivityEntity
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpUuid: Long?
                if (_stmt.isNull(_columnIndexOfUuid)) {
                    _tmpUuid = null
                } else {
                    _tmpUuid = _stmt.getLong(_columnIndexOfUuid)
                }
                val _tmpIdTouren: Int?
                if (_stmt.isNull(_columnIndexOfIdTouren)) {
                    _tmpIdTouren = null
                } else {
                    _tmpIdTouren = _stmt.getLong(_columnIndexOfIdTouren).toInt()
                }
                val _tmpHid: String?
                if (_stmt.isNull(_columnIndexOfHid)) {
                    _tmpHid = null
                } else {
                    _tmpHid = _stmt.getText(_columnIndexOfHid)
                }
                val _tmpTourTypeId: Long?
                if (_stmt.isNull(_columnIndexOfTourTypeId)) {
                    _tmpTourTypeId = null
                } else {
                    _tmpTourTypeId = _stmt.getLong(_columnIndexOfTourTypeId)
                }
                val _tmpLive: Int?
                if (_stmt.isNull(_columnIndexOfLive)) {
                    _tmpLive = null
                } else {
                    _tmpLive = _stmt.getLong(_columnIndexOfLive).toInt()
                }
                val _tmpLiveInProgress: Int?
                if (_stmt.isNull(_columnIndexOfLiveInProgress)) {
                    _tmpLiveInProgress = null
                } else {
                    _tmpLiveInProgress = _stmt.getLong(_columnIndexOfLiveInProgress).toInt()
                }
                val _tmpUserId: String?
                if (_stmt.isNull(_columnIndexOfUserId)) {
                    _tmpUserId = null
                } else {
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                }
                val _tmpTitle: String?
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                }
                val _tmpTitleLocation: String?
                if (_stmt.isNull(_columnIndexOfTitleLocation)) {
                    _tmpTitleLocation = null
                } else {
                    _tmpTitleLocation = _stmt.getText(_columnIndexOfTitleLocation)
                }
                val _tmpFeeling: Int?
                if (_stmt.isNull(_columnIndexOfFeeling)) {
                    _tmpFeeling = null
                } else {
                    _tmpFeeling = _stmt.getLong(_columnIndexOfFeeling).toInt()
                }
                val _tmpUtcOffset: Int
                _tmpUtcOffset = _stmt.getLong(_columnIndexOfUtcOffset).toInt()
                val _tmpNote: String?
                if (_stmt.isNull(_columnIndexOfNote)) {
                    _tmpNote = null
                } else {
                    _tmpNote = _stmt.getText(_columnIndexOfNote)
                }
                val _tmpNumberComments: Int
                _tmpNumberComments = _stmt.getLong(_columnIndexOfNumberComments).toInt()
                val _tmpNumberVotes: Int
                _tmpNumberVotes = _stmt.getLong(_columnIndexOfNumberVotes).toInt()
                val _tmpNumberPhotos: Int
                _tmpNumberPhotos = _stmt.getLong(_columnIndexOfNumberPhotos).toInt()
                val _tmpProcessingVersion: String?
                if (_stmt.isNull(_columnIndexOfProcessingVersion)) {
                    _tmpProcessingVersion = null
                } else {
                    _tmpProcessingVersion = _stmt.getText(_columnIndexOfProcessingVersion)
                }
                val _tmpSyncState: SyncState
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfSyncState).toInt()
                // syncState is mapped through SyncState.fromIdentifier, as in the single-activity
                // query.
                _tmpSyncState = SyncState.fromIdentifier(_tmp_1)
                val _tmpLastSyncedTimestamp: Long?
                if (_stmt.isNull(_columnIndexOfLastSyncedTimestamp)) {
                    _tmpLastSyncedTimestamp = null
                } else {
                    _tmpLastSyncedTimestamp = _stmt.getLong(_columnIndexOfLastSyncedTimestamp)
                }
                val _tmpImportReference: String?
                if (_stmt.isNull(_columnIndexOfImportReference)) {
                    _tmpImportReference = null
                } else {
                    _tmpImportReference = _stmt.getText(_columnIndexOfImportReference)
                }
                val _tmpImportReferenceId: String?
                if (_stmt.isNull(_columnIndexOfImportReferenceId)) {
                    _tmpImportReferenceId = null
                } else {
                    _tmpImportReferenceId = _stmt.getText(_columnIndexOfImportReferenceId)
                }
                val _tmpMinLat: Double?
                if (_stmt.isNull(_columnIndexOfMinLat)) {
                    _tmpMinLat = null
                } else {
                    _tmpMinLat = _stmt.getDouble(_columnIndexOfMinLat)
                }
                val _tmpMaxLat: Double?
                if (_stmt.isNull(_columnIndexOfMaxLat)) {
                    _tmpMaxLat = null
                } else {
                    _tmpMaxLat = _stmt.getDouble(_columnIndexOfMaxLat)
                }
                val _tmpMinLon: Double?
                if (_stmt.isNull(_columnIndexOfMinLon)) {
                    _tmpMinLon = null
                } else {
                    _tmpMinLon = _stmt.getDouble(_columnIndexOfMinLon)
                }
                val _tmpMaxLon: Double?
                if (_stmt.isNull(_columnIndexOfMaxLon)) {
                    _tmpMaxLon = null
                } else {
                    _tmpMaxLon = _stmt.getDouble(_columnIndexOfMaxLon)
                }
                val _tmpName: String?
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName)
                }
                val _tmpDisplayName: String?
                if (_stmt.isNull(_columnIndexOfDisplayName)) {
                    _tmpDisplayName = null
                } else {
                    _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
                }
                val _tmpSkiResortId: String?
                if (_stmt.isNull(_columnIndexOfSkiResortId)) {
                    _tmpSkiResortId = null
                } else {
                    _tmpSkiResortId = _stmt.getText(_columnIndexOfSkiResortId)
                }
                val _tmpInitials: String?
                if (_stmt.isNull(_columnIndexOfInitials)) {
                    _tmpInitials = null
                } else {
                    _tmpInitials = _stmt.getText(_columnIndexOfInitials)
                }
                val _tmpTemperatureMinCelsius: Double?
                if (_stmt.isNull(_columnIndexOfTemperatureMinCelsius)) {
                    _tmpTemperatureMinCelsius = null
                } else {
                    _tmpTemperatureMinCelsius = _stmt.getDouble(_columnIndexOfTemperatureMinCelsius)
                }
                val _tmpTemperatureMaxCelsius: Double?
                if (_stmt.isNull(_columnIndexOfTemperatureMaxCelsius)) {
                    _tmpTemperatureMaxCelsius = null
                } else {
                    _tmpTemperatureMaxCelsius = _stmt.getDouble(_columnIndexOfTemperatureMaxCelsius)
                }
                val _tmpWeatherSymbol: String?
                if (_stmt.isNull(_columnIndexOfWeatherSymbol)) {
                    _tmpWeatherSymbol = null
                } else {
                    _tmpWeatherSymbol = _stmt.getText(_columnIndexOfWeatherSymbol)
                }
                val _tmpSnowMinCm: Double?
                if (_stmt.isNull(_columnIndexOfSnowMinCm)) {
                    _tmpSnowMinCm = null
                } else {
                    _tmpSnowMinCm = _stmt.getDouble(_columnIndexOfSnowMinCm)
                }
                val _tmpSnowMaxCm: Double?
                if (_stmt.isNull(_columnIndexOfSnowMaxCm)) {
                    _tmpSnowMaxCm = null
                } else {
                    _tmpSnowMaxCm = _stmt.getDouble(_columnIndexOfSnowMaxCm)
                }
                val _tmpTrackTypePredictionRawValue: String?
                if (_stmt.isNull(_columnIndexOfTrackTypePredictionRawValue)) {
                    _tmpTrackTypePredictionRawValue = null
                } else {
                    _tmpTrackTypePredictionRawValue = _stmt.getText(_columnIndexOfTrackTypePredictionRawValue)
                }
                val _tmpVisibilityRawValue: Int?
                if (_stmt.isNull(_columnIndexOfVisibilityRawValue)) {
                    _tmpVisibilityRawValue = null
                } else {
                    _tmpVisibilityRawValue = _stmt.getLong(_columnIndexOfVisibilityRawValue).toInt()
                }
                val _tmpFlags: Int
                _tmpFlags = _stmt.getLong(_columnIndexOfFlags).toInt()
                val _tmpDidSyncUpAnonymously: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfDidSyncUpAnonymously).toInt()
                _tmpDidSyncUpAnonymously = _tmp_2 != 0
                val _tmpDistanceMeter: Float
                _tmpDistanceMeter = _stmt.getDouble(_columnIndexOfDistanceMeter).toFloat()
                val _tmpAltitudeMin: Int
                _tmpAltitudeMin = _stmt.getLong(_columnIndexOfAltitudeMin).toInt()
                val _tmpAltitudeMax: Int
                _tmpAltitudeMax = _stmt.getLong(_columnIndexOfAltitudeMax).toInt()
                val _tmpAscent: Int
                _tmpAscent = _stmt.getLong(_columnIndexOfAscent).toInt()
                val _tmpDescent: Int
                _tmpDescent = _stmt.getLong(_columnIndexOfDescent).toInt()
                val _tmpV: Float?
                if (_stmt.isNull(_columnIndexOfV)) {
                    _tmpV = null
                } else {
                    _tmpV = _stmt.getDouble(_columnIndexOfV).toFloat()
                }
                val _tmpVMax: Float?
                if (_stmt.isNull(_columnIndexOfVMax)) {
                    _tmpVMax = null
                } else {
                    _tmpVMax = _stmt.getDouble(_columnIndexOfVMax).toFloat()
                }
                val _tmpI: Float?
                if (_stmt.isNull(_columnIndexOfI)) {
                    _tmpI = null
                } else {
                    _tmpI = _stmt.getDouble(_columnIndexOfI).toFloat()
                }
                val _tmpIMax: Float?
                if (_stmt.isNull(_columnIndexOfIMax)) {
                    _tmpIMax = null
                } else {
                    _tmpIMax = _stmt.getDouble(_columnIndexOfIMax).toFloat()
                }
                val _tmpDurationInSec: Long
                _tmpDurationInSec = _stmt.getLong(_columnIndexOfDurationInSec)
                val _tmpDurationInMotionInSec: Long
                _tmpDurationInMotionInSec = _stmt.getLong(_columnIndexOfDurationInMotionInSec)
                val _tmpStartTimestamp: Long
                _tmpStartTimestamp = _stmt.getLong(_columnIndexOfStartTimestamp)
                val _tmpHeartRate: Int?
                if (_stmt.isNull(_columnIndexOfHeartRate)) {
                    _tmpHeartRate = null
                } else {
                    _tmpHeartRate = _stmt.getLong(_columnIndexOfHeartRate).toInt()
                }
                val _tmpHeartRateMax: Int?
                if (_stmt.isNull(_columnIndexOfHeartRateMax)) {
                    _tmpHeartRateMax = null
                } else {
                    _tmpHeartRateMax = _stmt.getLong(_columnIndexOfHeartRateMax).toInt()
                }
                val _tmpCadence: Int?
                if (_stmt.isNull(_columnIndexOfCadence)) {
                    _tmpCadence = null
                } else {
                    _tmpCadence = _stmt.getLong(_columnIndexOfCadence).toInt()
                }
                val _tmpCadenceMax: Int?
                if (_stmt.isNull(_columnIndexOfCadenceMax)) {
                    _tmpCadenceMax = null
                } else {
                    _tmpCadenceMax = _stmt.getLong(_columnIndexOfCadenceMax).toInt()
                }
                val _tmpPower: Int?
                if (_stmt.isNull(_columnIndexOfPower)) {
                    _tmpPower = null
                } else {
                    _tmpPower = _stmt.getLong(_columnIndexOfPower).toInt()
                }
                val _tmpPowerMax: Int?
                if (_stmt.isNull(_columnIndexOfPowerMax)) {
                    _tmpPowerMax = null
                } else {
                    _tmpPowerMax = _stmt.getLong(_columnIndexOfPowerMax).toInt()
                }
                val _tmpCalories: Int?
                if (_stmt.isNull(_columnIndexOfCalories)) {
                    _tmpCalories = null
                } else {
                    _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
                }
                // The TrackStats is always built, and DownhillStats below stays null only when all
                // four stats_downhill_ columns are NULL, the same rule as in queryLatestActivity.
                val _tmpTrack: TrackStats = TrackStats(_tmpDistanceMeter,_tmpAltitudeMin,_tmpAltitudeMax,_tmpAscent,_tmpDescent,_tmpV,_tmpVMax,_tmpI,_tmpIMax,_tmpDurationInSec,_tmpDurationInMotionInSec,_tmpStartTimestamp,_tmpHeartRate,_tmpHeartRateMax,_tmpCadence,_tmpCadenceMax,_tmpPower,_tmpPowerMax,_tmpCalories)
                val _tmpStatsDownhill: DownhillStats?
                if (!(_stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfDuration) && _stmt.isNull(_columnIndexOfDistance) && _stmt.isNull(_columnIndexOfDescent_1))) {
                    val _tmpCount: Int
                    _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                    val _tmpDuration: Double
                    _tmpDuration = _stmt.getDouble(_columnIndexOfDuration)
                    val _tmpDistance: Double
                    _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
                    val _tmpDescent_1: Double
                    _tmpDescent_1 = _stmt.getDouble(_columnIndexOfDescent_1)
                    _tmpStatsDownhill = DownhillStats(_tmpCount,_tmpDuration,_tmpDistance,_tmpDescent_1)
                } else {
                    _tmpStatsDownhill = null
                }
                // The activity part is built first, then the peak part is read from the same row.
                _tmpEntity = UserActivityEntity(_tmpId,_tmpUuid,_tmpIdTouren,_tmpHid,_tmpTourTypeId,_tmpLive,_tmpLiveInProgress,_tmpUserId,_tmpTitle,_tmpTitleLocation,_tmpFeeling,_tmpTrack,_tmpStatsDownhill,_tmpUtcOffset,_tmpNote,_tmpNumberComments,_tmpNumberVotes,_tmpNumberPhotos,_tmpProcessingVersion,_tmpSyncState,_tmpLastSyncedTimestamp,_tmpImportReference,_tmpImportReferenceId,_tmpMinLat,_tmpMaxLat,_tmpMinLon,_tmpMaxLon,_tmpName,_tmpDisplayName,_tmpSkiResortId,_tmpInitials,_tmpTemperatureMinCelsius,_tmpTemperatureMaxCelsius,_tmpWeatherSymbol,_tmpSnowMinCm,_tmpSnowMaxCm,_tmpTrackTypePredictionRawValue,_tmpVisibilityRawValue,_tmpFlags,_tmpDidSyncUpAnonymously)
                val _tmpEntity_1: GeoObjectEntity
                val _tmpId_1: String
                // peak_id, peak_name, peak_type, peak_label and peak_geometry are read as non-null
                // text. The other peak text columns are nullable.
                _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
                val _tmpName_1: String
                _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
                val _tmpType: String
                // Because the WHERE requires g.type = 'peak', this value is 'peak' on every row.
                _tmpType = _stmt.getText(_columnIndexOfType)
                val _tmpSubType: String?
                if (_stmt.isNull(_columnIndexOfSubType)) {
                    _tmpSubType = null
                } else {
                    _tmpSubType = _stmt.getText(_columnIndexOfSubType)
                }
                val _tmpLabel: String
                _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                val _tmpGeometry: String
                _tmpGeometry = _stmt.getText(_columnIndexOfGeometry)
                val _tmpLatitude: Double
                _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                val _tmpLongitude: Double
                _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                val _tmpElevation: Float?
                if (_stmt.isNull(_columnIndexOfElevation)) {
                    _tmpElevation = null
                } else {
                    // elevation is nullable and narrowed from double to Float.
                    _tmpElevation = _stmt.getDouble(_columnIndexOfElevation).toFloat()
                }
                val _tmpLocationTitle: String?
                if (_stmt.isNull(_columnIndexOfLocationTitle)) {
                    _tmpLocationTitle = null
                } else {
                    _tmpLocationTitle = _stmt.getText(_columnIndexOfLocationTitle)
                }
                val _tmpFacts: String?
                if (_stmt.isNull(_columnIndexOfFacts)) {
                    _tmpFacts = null
                } else {
                    _tmpFacts = _stmt.getText(_columnIndexOfFacts)
                }
                val _tmpSummary: String?
                if (_stmt.isNull(_columnIndexOfSummary)) {
                    _tmpSummary = null
                } else {
                    _tmpSummary = _stmt.getText(_columnIndexOfSummary)
                }
                val _tmpGalleries: String?
                if (_stmt.isNull(_columnIndexOfGalleries)) {
                    _tmpGalleries = null
                } else {
                    _tmpGalleries = _stmt.getText(_columnIndexOfGalleries)
                }
                _tmpEntity_1 = GeoObjectEntity(_tmpId_1,_tmpName_1,_tmpType,_tmpSubType,_tmpLabel,_tmpGeometry,_tmpLatitude,_tmpLongitude,_tmpElevation,_tmpLocationTitle,_tmpFacts,_tmpSummary,_tmpGalleries)
                // Each ActivityWithPeak holds the row's activity and geo object, and the loop adds
                // it in row order.
                _item = ActivityWithPeak(_tmpEntity,_tmpEntity_1)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns up to five distinct tourTypeId values from the argument user's activities, ordered
     * by start timestamp, newest first.
     */
    private fun queryRecentTourTypeIds(database: Any?) : MutableList<Long> {
        val _connection = database as SQLiteConnection
        // DISTINCT applies to tourTypeId, and the limit comes from the second bound parameter, not
        // from the SQL text.
        val _sql: String = "\n" +
                "        SELECT DISTINCT tourTypeId \n" +
                "        FROM UserActivity \n" +
                "        WHERE userId IS ?  \n" +
                "        ORDER BY track_startTimestamp DESC LIMIT ?\n" +
                "        "
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // As in the other IS queries, a null argument is bound as NULL and selects activities
            // with a NULL userId.
            if (argument == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, argument)
            }
            _argIndex = 2
            // The limit is bound as parameter 2 with the fixed value 5, so the list never has more
            // than five entries.
            _stmt.bindLong(_argIndex, 5L)
            val _result: MutableList<Long> = ArrayList<Long>()
            while (_stmt.step()) {
                // Column 0 is tourTypeId, the only selected column, read as Long.
                _result.add(_stmt.getLong(0))
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns up to five of the argument user's activities, newest track_startTimestamp first.
     * This is the fallback used for unmatched modes.
     */
    private fun queryRecentActivities(database: Any?): MutableList<UserActivityEntity> {
        val _connection = database as SQLiteConnection
        // The limit of 5 is written into the SQL here, whereas the tour-type query binds it as a
        // parameter.
        val _sql: String = "SELECT * FROM UserActivity WHERE userId IS ? ORDER BY track_startTimestamp DESC LIMIT 5"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // A null argument is bound as NULL, so IS selects activities whose userId is NULL.
            if (argument == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, argument)
            }
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
            val _columnIndexOfIdTouren: Int = getColumnIndexOrThrow(_stmt, "idTouren")
            val _columnIndexOfHid: Int = getColumnIndexOrThrow(_stmt, "hid")
            val _columnIndexOfTourTypeId: Int = getColumnIndexOrThrow(_stmt, "tourTypeId")
            val _columnIndexOfLive: Int = getColumnIndexOrThrow(_stmt, "live")
            val _columnIndexOfLiveInProgress: Int = getColumnIndexOrThrow(_stmt, "liveInProgress")
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfTitleLocation: Int = getColumnIndexOrThrow(_stmt, "titleLocation")
            val _columnIndexOfFeeling: Int = getColumnIndexOrThrow(_stmt, "feeling")
            val _columnIndexOfUtcOffset: Int = getColumnIndexOrThrow(_stmt, "utcOffset")
            val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
            val _columnIndexOfNumberComments: Int = getColumnIndexOrThrow(_stmt, "numberComments")
            val _columnIndexOfNumberVotes: Int = getColumnIndexOrThrow(_stmt, "numberVotes")
            val _columnIndexOfNumberPhotos: Int = getColumnIndexOrThrow(_stmt, "numberPhotos")
            val _columnIndexOfProcessingVersion: Int = getColumnIndexOrThrow(_stmt, "processingVersion")
            val _columnIndexOfSyncState: Int = getColumnIndexOrThrow(_stmt, "syncState")
            val _columnIndexOfLastSyncedTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastSyncedTimestamp")
            val _columnIndexOfImportReference: Int = getColumnIndexOrThrow(_stmt, "importReference")
            val _columnIndexOfImportReferenceId: Int = getColumnIndexOrThrow(_stmt, "importReferenceId")
            val _columnIndexOfMinLat: Int = getColumnIndexOrThrow(_stmt, "minLat")
            val _columnIndexOfMaxLat: Int = getColumnIndexOrThrow(_stmt, "maxLat")
            val _columnIndexOfMinLon: Int = getColumnIndexOrThrow(_stmt, "minLon")
            val _columnIndexOfMaxLon: Int = getColumnIndexOrThrow(_stmt, "maxLon")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
            val _columnIndexOfSkiResortId: Int = getColumnIndexOrThrow(_stmt, "skiResortId")
            val _columnIndexOfInitials: Int = getColumnIndexOrThrow(_stmt, "initials")
            val _columnIndexOfTemperatureMinCelsius: Int = getColumnIndexOrThrow(_stmt, "temperatureMinCelsius")
            val _columnIndexOfTemperatureMaxCelsius: Int = getColumnIndexOrThrow(_stmt, "temperatureMaxCelsius")
            val _columnIndexOfWeatherSymbol: Int = getColumnIndexOrThrow(_stmt, "weatherSymbol")
            val _columnIndexOfSnowMinCm: Int = getColumnIndexOrThrow(_stmt, "snowMinCm")
            val _columnIndexOfSnowMaxCm: Int = getColumnIndexOrThrow(_stmt, "snowMaxCm")
            val _columnIndexOfTrackTypePredictionRawValue: Int = getColumnIndexOrThrow(_stmt, "trackTypePredictionRawValue")
            val _columnIndexOfVisibilityRawValue: Int = getColumnIndexOrThrow(_stmt, "visibilityRawValue")
            val _columnIndexOfFlags: Int = getColumnIndexOrThrow(_stmt, "flags")
            val _columnIndexOfDidSyncUpAnonymously: Int = getColumnIndexOrThrow(_stmt, "didSyncUpAnonymously")
            val _columnIndexOfDistanceMeter: Int = getColumnIndexOrThrow(_stmt, "track_distanceMeter")
            val _columnIndexOfAltitudeMin: Int = getColumnIndexOrThrow(_stmt, "track_altitudeMin")
            val _columnIndexOfAltitudeMax: Int = getColumnIndexOrThrow(_stmt, "track_altitudeMax")
            val _columnIndexOfAscent: Int = getColumnIndexOrThrow(_stmt, "track_ascent")
            val _columnIndexOfDescent: Int = getColumnIndexOrThrow(_stmt, "track_descent")
            val _columnIndexOfV: Int = getColumnIndexOrThrow(_stmt, "track_v")
            val _columnIndexOfVMax: Int = getColumnIndexOrThrow(_stmt, "track_vMax")
            val _columnIndexOfI: Int = getColumnIndexOrThrow(_stmt, "track_i")
            val _columnIndexOfIMax: Int = getColumnIndexOrThrow(_stmt, "track_iMax")
            val _columnIndexOfDurationInSec: Int = getColumnIndexOrThrow(_stmt, "track_durationInSec")
            val _columnIndexOfDurationInMotionInSec: Int = getColumnIndexOrThrow(_stmt, "track_durationInMotionInSec")
            val _columnIndexOfStartTimestamp: Int = getColumnIndexOrThrow(_stmt, "track_startTimestamp")
            val _columnIndexOfHeartRate: Int = getColumnIndexOrThrow(_stmt, "track_heartRate")
            val _columnIndexOfHeartRateMax: Int = getColumnIndexOrThrow(_stmt, "track_heartRateMax")
            val _columnIndexOfCadence: Int = getColumnIndexOrThrow(_stmt, "track_cadence")
            val _columnIndexOfCadenceMax: Int = getColumnIndexOrThrow(_stmt, "track_cadenceMax")
            val _columnIndexOfPower: Int = getColumnIndexOrThrow(_stmt, "track_power")
            val _columnIndexOfPowerMax: Int = getColumnIndexOrThrow(_stmt, "track_powerMax")
            val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "track_calories")
            val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "stats_downhill_count")
            val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "stats_downhill_duration")
            val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "stats_downhill_distance")
            val _columnIndexOfDescent_1: Int = getColumnIndexOrThrow(_stmt, "stats_downhill_descent")
            val _result: MutableList<UserActivityEntity> = ArrayList<UserActivityEntity>()
            // Each row becomes one UserActivityEntity, so the list holds between zero and five
            // items in sort order.
            while (_stmt.step()) {
                val _item: UserActivityEntity
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpUuid: Long?
                if (_stmt.isNull(_columnIndexOfUuid)) {
                    _tmpUuid = null
                } else {
                    _tmpUuid = _stmt.getLong(_columnIndexOfUuid)
                }
                val _tmpIdTouren: Int?
                if (_stmt.isNull(_columnIndexOfIdTouren)) {
                    _tmpIdTouren = null
                } else {
                    _tmpIdTouren = _stmt.getLong(_columnIndexOfIdTouren).toInt()
                }
                val _tmpHid: String?
                if (_stmt.isNull(_columnIndexOfHid)) {
                    _tmpHid = null
                } else {
                    _tmpHid = _stmt.getText(_columnIndexOfHid)
                }
                val _tmpTourTypeId: Long?
                if (_stmt.isNull(_columnIndexOfTourTypeId)) {
                    _tmpTourTypeId = null
                } else {
                    _tmpTourTypeId = _stmt.getLong(_columnIndexOfTourTypeId)
                }
                val _tmpLive: Int?
                if (_stmt.isNull(_columnIndexOfLive)) {
                    _tmpLive = null
                } else {
                    _tmpLive = _stmt.getLong(_columnIndexOfLive).toInt()
                }
                val _tmpLiveInProgress: Int?
                if (_stmt.isNull(_columnIndexOfLiveInProgress)) {
                    _tmpLiveInProgress = null
                } else {
                    _tmpLiveInProgress = _stmt.getLong(_columnIndexOfLiveInProgress).toInt()
                }
                val _tmpUserId: String?
                if (_stmt.isNull(_columnIndexOfUserId)) {
                    _tmpUserId = null
                } else {
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                }
                val _tmpTitle: String?
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                }
                val _tmpTitleLocation: String?
                if (_stmt.isNull(_columnIndexOfTitleLocation)) {
                    _tmpTitleLocation = null
                } else {
                    _tmpTitleLocation = _stmt.getText(_columnIndexOfTitleLocation)
                }
                val _tmpFeeling: Int?
                if (_stmt.isNull(_columnIndexOfFeeling)) {
                    _tmpFeeling = null
                } else {
                    _tmpFeeling = _stmt.getLong(_columnIndexOfFeeling).toInt()
                }
                val _tmpUtcOffset: Int
                _tmpUtcOffset = _stmt.getLong(_columnIndexOfUtcOffset).toInt()
                val _tmpNote: String?
                if (_stmt.isNull(_columnIndexOfNote)) {
                    _tmpNote = null
                } else {
                    _tmpNote = _stmt.getText(_columnIndexOfNote)
                }
                val _tmpNumberComments: Int
                _tmpNumberComments = _stmt.getLong(_columnIndexOfNumberComments).toInt()
                val _tmpNumberVotes: Int
                _tmpNumberVotes = _stmt.getLong(_columnIndexOfNumberVotes).toInt()
                val _tmpNumberPhotos: Int
                _tmpNumberPhotos = _stmt.getLong(_columnIndexOfNumberPhotos).toInt()
                val _tmpProcessingVersion: String?
                if (_stmt.isNull(_columnIndexOfProcessingVersion)) {
                    _tmpProcessingVersion = null
                } else {
                    _tmpProcessingVersion = _stmt.getText(_columnIndexOfProcessingVersion)
                }
                val _tmpSyncState: SyncState
                val _tmp_1: Int
                // syncState is narrowed to Int before being mapped.
                _tmp_1 = _stmt.getLong(_columnIndexOfSyncState).toInt()
                // syncState goes through SyncState.fromIdentifier from a non-null Int, matching the other
                // UserActivity mappings.
                _tmpSyncState = SyncState.fromIdentifier(_tmp_1)
                val _tmpLastSyncedTimestamp: Long?
                if (_stmt.isNull(_columnIndexOfLastSyncedTimestamp)) {
                    _tmpLastSyncedTimestamp = null
                } else {
                    _tmpLastSyncedTimestamp = _stmt.getLong(_columnIndexOfLastSyncedTimestamp)
                }
                val _tmpImportReference: String?
                if (_stmt.isNull(_columnIndexOfImportReference)) {
                    _tmpImportReference = null
                } else {
                    _tmpImportReference = _stmt.getText(_columnIndexOfImportReference)
                }
                val _tmpImportReferenceId: String?
                if (_stmt.isNull(_columnIndexOfImportReferenceId)) {
                    _tmpImportReferenceId = null
                } else {
                    _tmpImportReferenceId = _stmt.getText(_columnIndexOfImportReferenceId)
                }
                val _tmpMinLat: Double?
                if (_stmt.isNull(_columnIndexOfMinLat)) {
                    _tmpMinLat = null
                } else {
                    _tmpMinLat = _stmt.getDouble(_columnIndexOfMinLat)
                }
                val _tmpMaxLat: Double?
                if (_stmt.isNull(_columnIndexOfMaxLat)) {
                    _tmpMaxLat = null
                } else {
                    _tmpMaxLat = _stmt.getDouble(_columnIndexOfMaxLat)
                }
                val _tmpMinLon: Double?
                if (_stmt.isNull(_columnIndexOfMinLon)) {
                    _tmpMinLon = null
                } else {
                    _tmpMinLon = _stmt.getDouble(_columnIndexOfMinLon)
                }
                val _tmpMaxLon: Double?
                if (_stmt.isNull(_columnIndexOfMaxLon)) {
                    _tmpMaxLon = null
                } else {
                    _tmpMaxLon = _stmt.getDouble(_columnIndexOfMaxLon)
                }
                val _tmpName: String?
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName)
                }
                val _tmpDisplayName: String?
                if (_stmt.isNull(_columnIndexOfDisplayName)) {
                    _tmpDisplayName = null
                } else {
                    _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
                }
                val _tmpSkiResortId: String?
                if (_stmt.isNull(_columnIndexOfSkiResortId)) {
                    _tmpSkiResortId = null
                } else {
                    _tmpSkiResortId = _stmt.getText(_columnIndexOfSkiResortId)
                }
                val _tmpInitials: String?
                if (_stmt.isNull(_columnIndexOfInitials)) {
                    _tmpInitials = null
                } else {
                    _tmpInitials = _stmt.getText(_columnIndexOfInitials)
                }
                val _tmpTemperatureMinCelsius: Double?
                if (_stmt.isNull(_columnIndexOfTemperatureMinCelsius)) {
                    _tmpTemperatureMinCelsius = null
                } else {
                    _tmpTemperatureMinCelsius = _stmt.getDouble(_columnIndexOfTemperatureMinCelsius)
                }
                val _tmpTemperatureMaxCelsius: Double?
                if (_stmt.isNull(_columnIndexOfTemperatureMaxCelsius)) {
                    _tmpTemperatureMaxCelsius = null
                } else {
                    _tmpTemperatureMaxCelsius = _stmt.getDouble(_columnIndexOfTemperatureMaxCelsius)
                }
                val _tmpWeatherSymbol: String?
                if (_stmt.isNull(_columnIndexOfWeatherSymbol)) {
                    _tmpWeatherSymbol = null
                } else {
                    _tmpWeatherSymbol = _stmt.getText(_columnIndexOfWeatherSymbol)
                }
                val _tmpSnowMinCm: Double?
                if (_stmt.isNull(_columnIndexOfSnowMinCm)) {
                    _tmpSnowMinCm = null
                } else {
                    _tmpSnowMinCm = _stmt.getDouble(_columnIndexOfSnowMinCm)
                }
                val _tmpSnowMaxCm: Double?
                if (_stmt.isNull(_columnIndexOfSnowMaxCm)) {
                    _tmpSnowMaxCm = null
                } else {
                    _tmpSnowMaxCm = _stmt.getDouble(_columnIndexOfSnowMaxCm)
                }
                val _tmpTrackTypePredictionRawValue: String?
                if (_stmt.isNull(_columnIndexOfTrackTypePredictionRawValue)) {
                    _tmpTrackTypePredictionRawValue = null
                } else {
                    _tmpTrackTypePredictionRawValue = _stmt.getText(_columnIndexOfTrackTypePredictionRawValue)
                }
                val _tmpVisibilityRawValue: Int?
                if (_stmt.isNull(_columnIndexOfVisibilityRawValue)) {
                    _tmpVisibilityRawValue = null
                } else {
                    _tmpVisibilityRawValue = _stmt.getLong(_columnIndexOfVisibilityRawValue).toInt()
                }
                val _tmpFlags: Int
                _tmpFlags = _stmt.getLong(_columnIndexOfFlags).toInt()
                val _tmpDidSyncUpAnonymously: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfDidSyncUpAnonymously).toInt()
                _tmpDidSyncUpAnonymously = _tmp_2 != 0
                val _tmpDistanceMeter: Float
                _tmpDistanceMeter = _stmt.getDouble(_columnIndexOfDistanceMeter).toFloat()
                val _tmpAltitudeMin: Int
                _tmpAltitudeMin = _stmt.getLong(_columnIndexOfAltitudeMin).toInt()
                val _tmpAltitudeMax: Int
                _tmpAltitudeMax = _stmt.getLong(_columnIndexOfAltitudeMax).toInt()
                val _tmpAscent: Int
                _tmpAscent = _stmt.getLong(_columnIndexOfAscent).toInt()
                val _tmpDescent: Int
                _tmpDescent = _stmt.getLong(_columnIndexOfDescent).toInt()
                val _tmpV: Float?
                if (_stmt.isNull(_columnIndexOfV)) {
                    _tmpV = null
                } else {
                    _tmpV = _stmt.getDouble(_columnIndexOfV).toFloat()
                }
                val _tmpVMax: Float?
                if (_stmt.isNull(_columnIndexOfVMax)) {
                    _tmpVMax = null
                } else {
                    _tmpVMax = _stmt.getDouble(_columnIndexOfVMax).toFloat()
                }
                val _tmpI: Float?
                if (_stmt.isNull(_columnIndexOfI)) {
                    _tmpI = null
                } else {
                    _tmpI = _stmt.getDouble(_columnIndexOfI).toFloat()
                }
                val _tmpIMax: Float?
                if (_stmt.isNull(_columnIndexOfIMax)) {
                    _tmpIMax = null
                } else {
                    _tmpIMax = _stmt.getDouble(_columnIndexOfIMax).toFloat()
                }
                val _tmpDurationInSec: Long
                _tmpDurationInSec = _stmt.getLong(_columnIndexOfDurationInSec)
                val _tmpDurationInMotionInSec: Long
                _tmpDurationInMotionInSec = _stmt.getLong(_columnIndexOfDurationInMotionInSec)
                val _tmpStartTimestamp: Long
                _tmpStartTimestamp = _stmt.getLong(_columnIndexOfStartTimestamp)
                val _tmpHeartRate: Int?
                if (_stmt.isNull(_columnIndexOfHeartRate)) {
                    _tmpHeartRate = null
                } else {
                    _tmpHeartRate = _stmt.getLong(_columnIndexOfHeartRate).toInt()
                }
                val _tmpHeartRateMax: Int?
                if (_stmt.isNull(_columnIndexOfHeartRateMax)) {
                    _tmpHeartRateMax = null
                } else {
                    _tmpHeartRateMax = _stmt.getLong(_columnIndexOfHeartRateMax).toInt()
                }
                val _tmpCadence: Int?
                if (_stmt.isNull(_columnIndexOfCadence)) {
                    _tmpCadence = null
                } else {
                    _tmpCadence = _stmt.getLong(_columnIndexOfCadence).toInt()
                }
                val _tmpCadenceMax: Int?
                if (_stmt.isNull(_columnIndexOfCadenceMax)) {
                    _tmpCadenceMax = null
                } else {
                    _tmpCadenceMax = _stmt.getLong(_columnIndexOfCadenceMax).toInt()
                }
                val _tmpPower: Int?
                if (_stmt.isNull(_columnIndexOfPower)) {
                    _tmpPower = null
                } else {
                    _tmpPower = _stmt.getLong(_columnIndexOfPower).toInt()
                }
                val _tmpPowerMax: Int?
                if (_stmt.isNull(_columnIndexOfPowerMax)) {
                    _tmpPowerMax = null
                } else {
                    _tmpPowerMax = _stmt.getLong(_columnIndexOfPowerMax).toInt()
                }
                val _tmpCalories: Int?
                if (_stmt.isNull(_columnIndexOfCalories)) {
                    _tmpCalories = null
                } else {
                    _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
                }
                // The TrackStats is built on every row, and the downhill group below is null only
                // when all four of its columns are NULL.
                val _tmpTrack: TrackStats = TrackStats(_tmpDistanceMeter,_tmpAltitudeMin,_tmpAltitudeMax,_tmpAscent,_tmpDescent,_tmpV,_tmpVMax,_tmpI,_tmpIMax,_tmpDurationInSec,_tmpDurationInMotionInSec,_tmpStartTimestamp,_tmpHeartRate,_tmpHeartRateMax,_tmpCadence,_tmpCadenceMax,_tmpPower,_tmpPowerMax,_tmpCalories)
                val _tmpStatsDownhill: DownhillStats?
                if (!(_stmt.isNull(_columnIndexOfCount) && _stmt.isNull(_columnIndexOfDuration) && _stmt.isNull(_columnIndexOfDistance) && _stmt.isNull(_columnIndexOfDescent_1))) {
                    val _tmpCount: Int
                    _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                    val _tmpDuration: Double
                    _tmpDuration = _stmt.getDouble(_columnIndexOfDuration)
                    val _tmpDistance: Double
                    _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
                    val _tmpDescent_1: Double
                    _tmpDescent_1 = _stmt.getDouble(_columnIndexOfDescent_1)
                    _tmpStatsDownhill = DownhillStats(_tmpCount,_tmpDuration,_tmpDistance,_tmpDescent_1)
                } else {
                    _tmpStatsDownhill = null
                }
                // Arguments follow the same constructor order as in queryLatestActivity, with
                // track and statsDownhill placed after feeling.
                _item = UserActivityEntity(_tmpId,_tmpUuid,_tmpIdTouren,_tmpHid,_tmpTourTypeId,_tmpLive,_tmpLiveInProgress,_tmpUserId,_tmpTitle,_tmpTitleLocation,_tmpFeeling,_tmpTrack,_tmpStatsDownhill,_tmpUtcOffset,_tmpNote,_tmpNumberComments,_tmpNumberVotes,_tmpNumberPhotos,_tmpProcessingVersion,_tmpSyncState,_tmpLastSyncedTimestamp,_tmpImportReference,_tmpImportReferenceId,_tmpMinLat,_tmpMaxLat,_tmpMinLon,_tmpMaxLon,_tmpName,_tmpDisplayName,_tmpSkiResortId,_tmpInitials,_tmpTemperatureMinCelsius,_tmpTemperatureMaxCelsius,_tmpWeatherSymbol,_tmpSnowMinCm,_tmpSnowMaxCm,_tmpTrackTypePredictionRawValue,_tmpVisibilityRawValue,_tmpFlags,_tmpDidSyncUpAnonymously)
                _result.add(_item)
            }
            // An empty list, never null, is returned when the user has no activities.
            return _result
        } finally {
            _stmt.close()
        }
    }
}
