/*
 * Single function object whose byte kind picks one of many unrelated actions: reading fields of UI
 * state, mutating display settings, mapping point lists, or running table reads and deletes over
 * an SQLite connection. Each call casts the argument to the type its branch expects, so the caller
 * must pair each kind with the matching argument type. Kinds 0 to 28 have their own branches and
 * every other value reaches the final branch.
 */
package unnamed

import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection
import kotlinx.serialization.json.JsonBuilder

class TaskDispatcher(val `kind`: Byte) : Function1<Any?, Any?> {

  // The utils instance is not kept; this constructor always selects case 24.
  constructor(utils: CoordinateUtils) : this(24)

  /**
   * A wrong argument type for the chosen kind throws ClassCastException from the cast.
   */
  override fun invoke(p1: Any?): Any? {
    return when (kind) {
      // A null Int gives the string "null" rather than failing.
      0.toByte() -> (p1 as Int?).toString()
      1.toByte() -> (p1 as Int?).toString()
      2.toByte() -> (p1 as Int?).toString()
      // True when selected is false or null, only false when it is true.
      3.toByte() -> (p1 as ItemState).selected != true
      4.toByte() -> (p1 as ItemState).label
      5.toByte() -> {
        val settings = p1 as DisplaySettings
        settings.width = 6
        Unit
      }
      6.toByte() -> ValueEncoder.boundingBoxOf(p1 as List<Points>)
      7.toByte() -> (p1 as OfflineAreaDownloadButtonState).isAvailableOffline
      8.toByte() -> (p1 as OfflineAreaDownloadButtonState).isVisible
      9.toByte() -> (p1 as OfflineAreaDownloadButtonState).canDownload
      10.toByte() -> {
        p1 as ScrollTarget
        Unit
      }
      // Yields null when the throwable has no cause.
      11.toByte() -> (p1 as Throwable).cause
      12.toByte() -> {
        BooleanBuilderUtils.configureJson(p1 as JsonBuilder, true, false, true)
        Unit
      }
      13.toByte() -> (p1 as PanelState) == PanelState.Expanded
      14.toByte() -> (p1 as PanelState) == PanelState.Expanded
      15.toByte() -> {
        p1 as Refreshable
        Unit
      }
      16.toByte() -> {
        val settings = p1 as DisplaySettings
        settings.locked = false
        Unit
      }
      // Reads all rows into Category objects; the finally block closes the statement whether the
      // loop ends or throws, and the return inside try still runs it.
      17.toByte() -> {
        val connection = p1 as SQLiteConnection
        val _stmt = connection.query("SELECT * FROM tour_category")
        try {
          // Columns are looked up by name, so the read does not depend on the table's column
          // order.
          val _columnIndexOfId = getColumnIndex(_stmt, "id")
          val _columnIndexOfName = getColumnIndex(_stmt, "name")
          val _columnIndexOfNameAlias = getColumnIndex(_stmt, "nameAlias")
          val _result = mutableListOf<Category>()
          while (_stmt.step()) {
            val _item: Category
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getString(_columnIndexOfName)
            val _tmpNameAlias: String
            _tmpNameAlias = _stmt.getString(_columnIndexOfNameAlias)
            _item = Category(_tmpId,_tmpName,_tmpNameAlias)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      18.toByte() -> {
        val connection = p1 as SQLiteConnection
        val _stmt = connection.query("SELECT * FROM tour_type")
        try {
          val _columnIndexOfId = getColumnIndex(_stmt, "id")
          val _columnIndexOfName = getColumnIndex(_stmt, "name")
          val _columnIndexOfCategoryId = getColumnIndex(_stmt, "categoryId")
          val _columnIndexOfSearchable = getColumnIndex(_stmt, "searchable")
          val _columnIndexOfActivity = getColumnIndex(_stmt, "activity")
          val _columnIndexOfNameAlias = getColumnIndex(_stmt, "nameAlias")
          val _result = mutableListOf<TourTypeEntity>()
          while (_stmt.step()) {
            val _item: TourTypeEntity
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getString(_columnIndexOfName)
            val _tmpCategoryId: Long
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
            val _tmpSearchable: Boolean
            val _tmp: Int
            // Flags are stored as integers; any nonzero value becomes true.
            _tmp = _stmt.getLong(_columnIndexOfSearchable).toInt()
            _tmpSearchable = _tmp != 0
            val _tmpActivity: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfActivity).toInt()
            _tmpActivity = _tmp_1 != 0
            val _tmpNameAlias: String
            _tmpNameAlias = _stmt.getString(_columnIndexOfNameAlias)
            // Argument order differs from column order, with categoryId passed before name.
            _item = TourTypeEntity(_tmpId,_tmpCategoryId,_tmpName,_tmpNameAlias,_tmpSearchable,_tmpActivity)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      19.toByte() -> {
        val connection = p1 as SQLiteConnection
        // The delete is prepared as a statement and executed by a single step; no row count is
        // returned, only Unit.
        val _stmt = connection.query("DELETE FROM tour_category")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }
      20.toByte() -> {
        val connection = p1 as SQLiteConnection
        val _stmt = connection.query("DELETE FROM tour_type")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }
      21.toByte() -> (p1 as ResultHolder<Any?>).value
      22.toByte() -> {
        p1 as ActionRecord
        Unit
      }
      23.toByte() -> (p1 as List<Points>).map { point -> Pair(point.latitude, point.longitude) }.toList()
      // Returns 1.0 when the number is at least 2.0 and null otherwise, never the number itself:
      // 3.5 gives 1.0, 1.9 gives null, and a null conversion or NaN also gives null.
      24.toByte() -> CoordinateUtils.toNumber(p1 as Coordinate)?.let {
        if (!(it.toDouble() >= 2.0)) null else it
      }?.let { 1.0 }
      // Sets several display fields at once; the height comes from abstractCallback.x applied to
      // 60.0f.
      25.toByte() -> {
        val settings = p1 as DisplaySettings
        settings.width = 4
        settings.height = abstractCallback.x(60.0f)
        settings.clipped = false
        settings.pinned = true
        Unit
      }
      26.toByte() -> {
        (p1 as BalloonHolder).dismiss()
        Unit
      }
      27.toByte() -> {
        (p1 as BalloonHolder).dismiss()
        Unit
      }
      28.toByte() -> {
        (p1 as BalloonHolder).confirm()
        Unit
      }
      else -> {
        // Keeps the difficulty and turns every entry not marked excluded into a RatingItem of its
        // id and detail text, preserving order.
        val result = p1 as LocationSearchResult
        val difficulty = result.difficulty
        TourList(difficulty, result.items.filterNot { params: TourEntry ->
            params.isExcluded
        }.map { params: TourEntry -> RatingItem(params.id, params.detail.text) })
      }
    }
  }
}
