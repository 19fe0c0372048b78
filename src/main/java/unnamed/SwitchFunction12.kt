/*
 * Packs many unrelated one-argument callbacks into one class, chosen by caseId. Each branch casts
 * p1 to the type it needs and returns a value or Unit, so a wrong argument type throws
 * ClassCastException. Cases 4 to 13 run SQL on a SQLiteConnection over the RegionContent, Region,
 * RegionTile and tile tables, closing each statement in finally. Other cases replace unreadable
 * preferences with defaults, configure DisplaySettings or a JsonBuilder, or test simple
 * conditions. The remaining cases, and any unlisted caseId, restore saved text styles and
 * annotated strings from a list.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.brinefen.tour.routing.ui.RoutingSheetDefaults
import kotlinx.serialization.json.JsonBuilder
import timber.log.Timber

class SwitchFunction12(val caseId: Byte) : Function1<Any?, Any?> {
    /**
     * caseId is fixed for the instance, so each instance always acts as the same single callback;
     * the when is evaluated again on every invoke.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.caseId) {
            // Cases 0, 1, 3 and 15 ignore the argument and return Unit.
            0.toByte() -> {
                Unit
            }
            1.toByte() -> {
                Unit
            }
            2.toByte() -> {
                // The exception is only logged at error level. The fresh defaults returned here
                // replace the unreadable preferences instead of failing the read.
                val exception = p1 as SettingsReadException
                Timber.e(exception, "Replacing corrupted preferences file")
                DefaultPreferences.create()
            }
            3.toByte() -> {
                Unit
            }
            4.toByte() -> {
                // In every SQL case, the cast throws before any statement is prepared if p1 is not
                // a SQLiteConnection.
                p1 as SQLiteConnection
                // Selects contents that are neither complete nor failed and whose region still
                // exists in Region. Rows are ordered by region, then by the comparison attached_by
                // != 'user'. That comparison is 0 for user rows and 1 for all others, so within
                // each region the rows attached by 'user' come first.
                val _rawStmt = p1.prepare(
                    "SELECT * FROM RegionContent WHERE is_complete = 0 AND is_failed = 0 AND region_id IN (SELECT id FROM Region) ORDER BY region_id, attached_by != 'user'",
                )
                try {
                    // Column positions are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if a column is missing, so a renamed column
                    // fails here rather than while rows are being read.
                    val _columnIndexOfRegionId =
                        getColumnIndexOrThrow(_rawStmt, "region_id")
                    val _columnIndexOfKind = getColumnIndexOrThrow(_rawStmt, "kind")
                    val _columnIndexOfKey = getColumnIndexOrThrow(_rawStmt, "key")
                    val _columnIndexOfDoneBytes =
                        getColumnIndexOrThrow(_rawStmt, "done_bytes")
                    val _columnIndexOfTotalBytes =
                        getColumnIndexOrThrow(_rawStmt, "total_bytes")
                    val _columnIndexOfIsComplete =
                        getColumnIndexOrThrow(_rawStmt, "is_complete")
                    val _columnIndexOfIsFailed =
                        getColumnIndexOrThrow(_rawStmt, "is_failed")
                    val _columnIndexOfAttachedBy =
                        getColumnIndexOrThrow(_rawStmt, "attached_by")
                    val _result = java.util.ArrayList<RegionContent>()
                    // step returns false once no row remains, so a query with no matching rows
                    // yields an empty list.
                    while (_rawStmt.step()) {
                        val _item: RegionContent
                        val _tmpRegionId: Long = _rawStmt.getLong(_columnIndexOfRegionId)
                        val _tmpKind: String = _rawStmt.getText(_columnIndexOfKind)
                        val _tmpKey: String = _rawStmt.getText(_columnIndexOfKey)
                        val _tmpDoneBytes: Long = _rawStmt.getLong(_columnIndexOfDoneBytes)
                        val _tmpTotalBytes: Long = _rawStmt.getLong(_columnIndexOfTotalBytes)
                        val _tmpIsComplete: Boolean
                        // SQLite holds booleans as integers; any nonzero value reads as true, e.g.
                        // 1 gives true and 0 gives false.
                        val _tmp: Int = _rawStmt.getLong(_columnIndexOfIsComplete).toInt()
                        _tmpIsComplete = _tmp != 0
                        val _tmpIsFailed: Boolean
                        val _tmp_1: Int = _rawStmt.getLong(_columnIndexOfIsFailed).toInt()
                        _tmpIsFailed = _tmp_1 != 0
                        val _tmpAttachedBy: String = _rawStmt.getText(_columnIndexOfAttachedBy)
                        // Arguments are positional and must follow RegionContent's constructor
                        // order; cases 8 and 10 repeat this same mapping.
                        _item = RegionContent(
                            _tmpRegionId,
                            _tmpKind,
                            _tmpKey,
                            _tmpDoneBytes,
                            _tmpTotalBytes,
                            _tmpIsComplete,
                            _tmpIsFailed,
                            _tmpAttachedBy,
                        )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // Closing in finally releases the statement even when a column lookup or a row
                    // read throws.
                    _rawStmt.close()
                }
            }
            5.toByte() -> {
                p1 as SQLiteConnection
                // Per region, doneBytes counts a complete row as its full total_bytes and an
                // incomplete row as done_bytes capped at total_bytes. For example, an incomplete
                // row with 150 done of 100 total adds 100, and a complete row with 40 done of 100
                // also adds 100. COALESCE turns a SUM over only NULL values into 0. Regions with
                // no RegionContent rows produce no result row at all.
                val _rawStmt = p1.prepare("\n        SELECT region_id AS regionId,\n            COALESCE(SUM(CASE WHEN is_complete THEN total_bytes ELSE MIN(done_bytes, total_bytes) END), 0) AS doneBytes,\n            COALESCE(SUM(total_bytes), 0) AS totalBytes,\n            COALESCE(SUM(is_complete = 0 AND is_failed = 0), 0) AS pendingContents,\n            COALESCE(SUM(is_complete = 0 AND is_failed = 0 AND total_bytes = 0), 0) AS pendingContentsWithoutSize,\n            COALESCE(SUM(is_complete = 0 AND is_failed = 0 AND attached_by = 'user'), 0) AS pendingUserContents,\n            COALESCE(SUM(is_failed AND attached_by = 'user'), 0) AS failedUserContents\n        FROM RegionContent\n        GROUP BY region_id\n        ")
                try {
                    val _result = java.util.ArrayList<RegionProgress>()
                    while (_rawStmt.step()) {
                        val _item: RegionProgress
                        // Columns are read by position 0 to 6, following the SELECT list, so any
                        // reordering of that list must be mirrored here.
                        val _tmpRegionId: Long = _rawStmt.getLong(0)
                        val _tmpDoneBytes: Long = _rawStmt.getLong(1)
                        val _tmpTotalBytes: Long = _rawStmt.getLong(2)
                        // Each count is a SUM of a 0-or-1 comparison, so it counts the rows that
                        // match. Rows (pending, total 0), (pending, total 50) and (complete) give
                        // pendingContents 2 and pendingContentsWithoutSize 1. toInt keeps only the
                        // low 32 bits.
                        val _tmpPendingContents: Int = _rawStmt.getLong(3).toInt()
                        val _tmpPendingContentsWithoutSize: Int = _rawStmt.getLong(4).toInt()
                        val _tmpPendingUserContents: Int = _rawStmt.getLong(5).toInt()
                        val _tmpFailedUserContents: Int = _rawStmt.getLong(6).toInt()
                        // Constructor order differs from column order: the pending counts come
                        // before the byte totals, so the arguments are rearranged here.
                        _item = RegionProgress(
                            _tmpRegionId,
                            _tmpPendingContents,
                            _tmpPendingContentsWithoutSize,
                            _tmpDoneBytes,
                            _tmpTotalBytes,
                            _tmpPendingUserContents,
                            _tmpFailedUserContents,
                        )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _rawStmt.close()
                }
            }
            6.toByte() -> {
                p1 as SQLiteConnection
                // Marks every unfinished row as failed, including rows already failed, so cases 4
                // and 7 then find nothing pending. step runs the update once and its result is
                // ignored.
                val _rawStmt = p1.prepare("UPDATE RegionContent SET is_failed = 1 WHERE is_complete = 0")
                try {
                    _rawStmt.step()
                } finally {
                    _rawStmt.close()
                }
                Unit
            }
            7.toByte() -> {
                p1 as SQLiteConnection
                // EXISTS returns a single row holding 1 or 0: 1 when at least one pending row
                // belongs to a region present in Region. The else branch gives false if no row
                // comes back.
                val _rawStmt = p1.prepare(
                    "SELECT EXISTS(SELECT 1 FROM RegionContent WHERE is_complete = 0 AND is_failed = 0 AND region_id IN (SELECT id FROM Region))",
                )
                try {
                    val _result: Boolean
                    if (_rawStmt.step()) {
                        val _tmp: Int
                        _tmp = _rawStmt.getLong(0).toInt()
                        _result = _tmp != 0
                    } else {
                        _result = false
                    }
                    _result
                } finally {
                    _rawStmt.close()
                }
            }
            8.toByte() -> {
                p1 as SQLiteConnection
                // Reads every RegionContent row, complete and failed ones included, with the same
                // mapping as case 4; case 10 repeats this query unchanged.
                val _rawStmt = p1.prepare("SELECT * FROM RegionContent")
                try {
                    val _columnIndexOfRegionId =
                        getColumnIndexOrThrow(_rawStmt, "region_id")
                    val _columnIndexOfKind = getColumnIndexOrThrow(_rawStmt, "kind")
                    val _columnIndexOfKey = getColumnIndexOrThrow(_rawStmt, "key")
                    val _columnIndexOfDoneBytes =
                        getColumnIndexOrThrow(_rawStmt, "done_bytes")
                    val _columnIndexOfTotalBytes =
                        getColumnIndexOrThrow(_rawStmt, "total_bytes")
                    val _columnIndexOfIsComplete =
                        getColumnIndexOrThrow(_rawStmt, "is_complete")
                    val _columnIndexOfIsFailed =
                        getColumnIndexOrThrow(_rawStmt, "is_failed")
                    val _columnIndexOfAttachedBy =
                        getColumnIndexOrThrow(_rawStmt, "attached_by")
                    val _result = java.util.ArrayList<RegionContent>()
                    while (_rawStmt.step()) {
                        val _item: RegionContent
                        val _tmpRegionId: Long = _rawStmt.getLong(_columnIndexOfRegionId)
                        val _tmpKind: String = _rawStmt.getText(_columnIndexOfKind)
                        val _tmpKey: String = _rawStmt.getText(_columnIndexOfKey)
                        val _tmpDoneBytes: Long = _rawStmt.getLong(_columnIndexOfDoneBytes)
                        val _tmpTotalBytes: Long = _rawStmt.getLong(_columnIndexOfTotalBytes)
                        val _tmpIsComplete: Boolean
                        val _tmp: Int = _rawStmt.getLong(_columnIndexOfIsComplete).toInt()
                        _tmpIsComplete = _tmp != 0
                        val _tmpIsFailed: Boolean
                        val _tmp_1: Int = _rawStmt.getLong(_columnIndexOfIsFailed).toInt()
                        _tmpIsFailed = _tmp_1 != 0
                        val _tmpAttachedBy: String = _rawStmt.getText(_columnIndexOfAttachedBy)
                        _item = RegionContent(
                            _tmpRegionId,
                            _tmpKind,
                            _tmpKey,
                            _tmpDoneBytes,
                            _tmpTotalBytes,
                            _tmpIsComplete,
                            _tmpIsFailed,
                            _tmpAttachedBy,
                        )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _rawStmt.close()
                }
            }
            9.toByte() -> {
                p1 as SQLiteConnection
                // Clears the failed flag on all failed rows, so incomplete ones count as pending
                // again in cases 4, 5 and 7, undoing case 6.
                val _rawStmt = p1.prepare("UPDATE RegionContent SET is_failed = 0 WHERE is_failed = 1")
                try {
                    _rawStmt.step()
                } finally {
                    _rawStmt.close()
                }
                Unit
            }
            10.toByte() -> {
                p1 as SQLiteConnection
                // Same query and mapping as case 8; a change to the RegionContent mapping belongs
                // in cases 4, 8 and 10 alike.
                val _rawStmt = p1.prepare("SELECT * FROM RegionContent")
                try {
                    val _columnIndexOfRegionId =
                        getColumnIndexOrThrow(_rawStmt, "region_id")
                    val _columnIndexOfKind = getColumnIndexOrThrow(_rawStmt, "kind")
                    val _columnIndexOfKey = getColumnIndexOrThrow(_rawStmt, "key")
                    val _columnIndexOfDoneBytes =
                        getColumnIndexOrThrow(_rawStmt, "done_bytes")
                    val _columnIndexOfTotalBytes =
                        getColumnIndexOrThrow(_rawStmt, "total_bytes")
                    val _columnIndexOfIsComplete =
                        getColumnIndexOrThrow(_rawStmt, "is_complete")
                    val _columnIndexOfIsFailed =
                        getColumnIndexOrThrow(_rawStmt, "is_failed")
                    val _columnIndexOfAttachedBy =
                        getColumnIndexOrThrow(_rawStmt, "attached_by")
                    val _result = java.util.ArrayList<RegionContent>()
                    while (_rawStmt.step()) {
                        val _item: RegionContent
                        val _tmpRegionId: Long = _rawStmt.getLong(_columnIndexOfRegionId)
                        val _tmpKind: String = _rawStmt.getText(_columnIndexOfKind)
                        val _tmpKey: String = _rawStmt.getText(_columnIndexOfKey)
                        val _tmpDoneBytes: Long = _rawStmt.getLong(_columnIndexOfDoneBytes)
                        val _tmpTotalBytes: Long = _rawStmt.getLong(_columnIndexOfTotalBytes)
                        val _tmpIsComplete: Boolean
                        val _tmp: Int = _rawStmt.getLong(_columnIndexOfIsComplete).toInt()
                        _tmpIsComplete = _tmp != 0
                        val _tmpIsFailed: Boolean
                        val _tmp_1: Int = _rawStmt.getLong(_columnIndexOfIsFailed).toInt()
                        _tmpIsFailed = _tmp_1 != 0
                        val _tmpAttachedBy: String = _rawStmt.getText(_columnIndexOfAttachedBy)
                        _item = RegionContent(
                            _tmpRegionId,
                            _tmpKind,
                            _tmpKey,
                            _tmpDoneBytes,
                            _tmpTotalBytes,
                            _tmpIsComplete,
                            _tmpIsFailed,
                            _tmpAttachedBy,
                        )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _rawStmt.close()
                }
            }
            11.toByte() -> {
                p1 as SQLiteConnection
                // SQLite matches table names case-insensitively, so region here is the same Region
                // table that the other queries reference.
                val _rawStmt = p1.prepare("SELECT * FROM region")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_rawStmt, "id")
                    val _columnIndexOfUuid = getColumnIndexOrThrow(_rawStmt, "uuid")
                    val _columnIndexOfName = getColumnIndexOrThrow(_rawStmt, "name")
                    val _columnIndexOfLatNorth =
                        getColumnIndexOrThrow(_rawStmt, "lat_north")
                    val _columnIndexOfLatSouth =
                        getColumnIndexOrThrow(_rawStmt, "lat_south")
                    val _columnIndexOfLongEast =
                        getColumnIndexOrThrow(_rawStmt, "long_east")
                    val _columnIndexOfLongWest =
                        getColumnIndexOrThrow(_rawStmt, "long_west")
                    val _columnIndexOfUpdatedAt =
                        getColumnIndexOrThrow(_rawStmt, "updated_at")
                    val _result = java.util.ArrayList<Region2>()
                    while (_rawStmt.step()) {
                        val _item: Region2
                        val _tmpId: Long = _rawStmt.getLong(_columnIndexOfId)
                        val _tmpUuid: String = _rawStmt.getText(_columnIndexOfUuid)
                        val _tmpName: String = _rawStmt.getText(_columnIndexOfName)
                        val _tmpLatNorth: Double = _rawStmt.getDouble(_columnIndexOfLatNorth)
                        val _tmpLatSouth: Double = _rawStmt.getDouble(_columnIndexOfLatSouth)
                        val _tmpLongEast: Double = _rawStmt.getDouble(_columnIndexOfLongEast)
                        val _tmpLongWest: Double = _rawStmt.getDouble(_columnIndexOfLongWest)
                        val _tmpUpdatedAt: Long = _rawStmt.getLong(_columnIndexOfUpdatedAt)
                        // The bounds go to Region2 in north, south, east, west order after id,
                        // uuid and name; updated_at is read as a Long.
                        _item = Region2(_tmpId, _tmpUuid, _tmpName, _tmpLatNorth, _tmpLatSouth, _tmpLongEast, _tmpLongWest, _tmpUpdatedAt)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _rawStmt.close()
                }
            }
            12.toByte() -> {
                p1 as SQLiteConnection
                // Deletes tiles that no region references. The LEFT JOIN leaves region_id NULL
                // only for a tile with no RegionTile row, so a tile linked to no region is removed
                // while one linked to any region stays.
                val _rawStmt = p1.prepare("\n        DELETE FROM tile WHERE id IN (\n          SELECT tile.id FROM tile\n          LEFT JOIN RegionTile RT on Tile.id = RT.tile_id\n          WHERE region_id IS NULL\n        )\n    ")
                try {
                    _rawStmt.step()
                } finally {
                    _rawStmt.close()
                }
                Unit
            }
            13.toByte() -> {
                p1 as SQLiteConnection
                // Gives one row per region for each distinct tile source and version among its
                // tiles; the inner joins leave out regions that have no tiles.
                val _rawStmt = p1.prepare("\n        SELECT region.id, region.name, tile.source, tile.version\n        FROM region\n        INNER JOIN regiontile ON region.id = regiontile.region_id\n        INNER JOIN tile ON tile.id = regiontile.tile_id\n        GROUP BY region.id, source, version\n        ")
                try {
                    val _result = java.util.ArrayList<RegionTileVersionQuery>()
                    while (_rawStmt.step()) {
                        val _item: RegionTileVersionQuery
                        val _tmpId: Long = _rawStmt.getLong(0)
                        val _tmpName: String = _rawStmt.getText(1)
                        val _tmpSource: String = _rawStmt.getText(2)
                        val _tmpVersion: String = _rawStmt.getText(3)
                        _item = RegionTileVersionQuery(_tmpId, _tmpName, _tmpSource, _tmpVersion)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _rawStmt.close()
                }
            }
            14.toByte() -> {
                // Returns p1 unchanged once the cast confirms it is a ReportReason; any other type
                // throws.
                p1 as ReportReason
            }
            15.toByte() -> {
                Unit
            }
            16.toByte() -> {
                p1 as ClassEntry
                val defaults = MappingDefaults.instance
                // The result is ValueMapper.map applied to the entry's value.
                ValueMapper.map(p1.value)
            }
            17.toByte() -> {
                (p1 as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }
            18.toByte() -> {
                p1 as DisplaySettings
                val defaultPeekHeight = RoutingSheetDefaults.peekHeight
                // Only case 18 sets more than state. Cases 19 to 21 change state alone and keep
                // whatever peek height, dragging and hiding settings the object already has.
                p1.state = 4
                p1.peekHeight = RoutingSheetDefaults.peekHeight
                p1.fitToContents = true
                p1.draggable = false
                p1.hideable = true
                Unit
            }
            19.toByte() -> {
                p1 as DisplaySettings
                val defaultPeekHeight = RoutingSheetDefaults.peekHeight
                // Case 19 sets state 3, while cases 20 and 21 both set 4.
                p1.state = 3
                Unit
            }
            20.toByte() -> {
                p1 as DisplaySettings
                val defaultPeekHeight = RoutingSheetDefaults.peekHeight
                p1.state = 4
                Unit
            }
            21.toByte() -> {
                p1 as DisplaySettings
                val defaultPeekHeight = RoutingSheetDefaults.peekHeight
                p1.state = 4
                Unit
            }
            22.toByte() -> {
                val exception = p1 as SettingsReadException
                // Timber.tag applies only to the next log call on this thread, so it must come
                // directly before Timber.e.
                Timber.tag("RoutingRepository")
                Timber.e(exception, "[ReplaceFileCorruptionHandler] Replacing corrupted preferences file")
                // Same recovery as case 2, but logged under the RoutingRepository tag; the fresh
                // defaults become the handler's result.
                DefaultPreferences.create()
            }
            // True when the state holds a non-null value, false for null.
            23.toByte() -> {
                (p1 as FilterState2).value != null
            }
            24.toByte() -> {
                // True for a list with at least one element, false for an empty one.
                p1 as List<*>
                p1.isNotEmpty()
            }
            25.toByte() -> {
                // The result is the count minus whatever AbstractCallback.toPixels returns for
                // 6.0.
                p1 as IndexResolver
                (p1.getCount() - AbstractCallback.toPixels(6.0f))
            }
            26.toByte() -> {
                // Generic type arguments are erased, so the cast checks only that p1 is a Map; the
                // map is wrapped in PropertyMap as it is.
                val json = p1 as Map<*, kotlin.Any>
                PropertyMap(json)
            }
            27.toByte() -> {
                // Returns the argument unchanged, null included.
                p1
            }
            28.toByte() -> {
                // Expects a list of at least four elements; reading p1[0] to p1[3] throws
                // IndexOutOfBoundsException on a shorter one.
                p1 as List<*>
                // A stored false restores to null unless the saver only handles non-null values; null always does
                val firstValue = p1[0]
                val saver = RestoreSavers.styleSaver
                @Suppress("UNCHECKED_CAST")
                val restore = saver.restore as Function1<Any?, Any?>
                // && binds tighter than ||, so a slot is null when it is null, or when it is false
                // and the saver is not a NonNullSaver. For example, with such a saver, [false, x,
                // null, y] gives ItemQuad(null, restore(x), null, restore(y)).
                val first = if (firstValue == false && (saver as Any) !is NonNullSaver || firstValue == null) null
                    else restore.invoke(firstValue) as TextStyleSpan?
                val secondValue = p1[1]
                val second = if (secondValue == false && (saver as Any) !is NonNullSaver || secondValue == null) null
                    else restore.invoke(secondValue) as TextStyleSpan?
                val thirdValue = p1[2]
                val third = if (thirdValue == false && (saver as Any) !is NonNullSaver || thirdValue == null) null
                    else restore.invoke(thirdValue) as TextStyleSpan?
                val fourthValue = p1[3]
                val fourth = if (fourthValue == false && (saver as Any) !is NonNullSaver || fourthValue == null) null
                    else restore.invoke(fourthValue) as TextStyleSpan?
                ItemQuad(first, second, third, fourth)
            }
            else -> {
                // Expects the text as a String at p1[0] and saved annotations at p1[1]. The
                // annotations become null when stored as null, or as false with a saver that is
                // not a NonNullSaver; otherwise annotationsSaver restores them.
                p1 as List<*>
                val annotationsValue = p1[1]
                val saver = RestoreSavers.annotationsSaver
                @Suppress("UNCHECKED_CAST")
                val annotations = if (annotationsValue == false && (saver as Any) !is NonNullSaver || annotationsValue == null) null
                    else (saver.restore as Function1<Any?, Any?>).invoke(annotationsValue) as List<*>?
                AnnotatedString(annotations, p1[0] as String)
            }
        }
    }
}
