// Moved from TourDatabaseTask (its mode 10); the query is unchanged. StreamRepository.fetchRemote's FetchByKeyBlock(str, 10), a
// name in no file, is assumed to be this case: the same (String, byte) constructor, reading the row fetchRemote returns.
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Looks up a single row in geo_objects_osm by the text id in argument and returns a
 * GeoObjectEntity, or null when no row has that id. It is typed as Function1<Any?, Any?> so it can
 * be handed to code that passes a connection as Any?.
 */
class GeoObjectByIdQuery(val argument: String?) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // The input must be an SQLiteConnection; any other value, including null, throws
        // ClassCastException before a statement is prepared.
        val _connection = o as SQLiteConnection
        val _sql: String = "SELECT * FROM `geo_objects_osm` WHERE id = ?"
        // The statement is closed in the finally block, so it is released whether the lookup
        // returns a row, returns null or throws.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // Index 1 binds the only placeholder. A null argument throws NullPointerException
            // here, and the finally block still closes the statement.
            _stmt.bindText(_argIndex, argument!!)
            // Indexes are looked up by column name, so the table's column order does not matter
            // under SELECT *. A missing column throws before any row is stepped.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfSubType: Int = getColumnIndexOrThrow(_stmt, "subType")
            val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
            val _columnIndexOfGeometry: Int = getColumnIndexOrThrow(_stmt, "geometry")
            val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
            val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
            val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
            val _columnIndexOfLocationTitle: Int = getColumnIndexOrThrow(_stmt, "locationTitle")
            val _columnIndexOfFacts: Int = getColumnIndexOrThrow(_stmt, "facts")
            val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
            val _columnIndexOfGalleries: Int = getColumnIndexOrThrow(_stmt, "galleries")
            val _result: GeoObjectEntity?
            if (_stmt.step()) {
                // id, name, type, label and geometry are read with getText without an isNull check,
                // because the entity declares them non-null. The other text columns are guarded
                // with isNull.
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpType: String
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
                // Latitude and longitude are read with getDouble and no isNull check, because the
                // entity takes them as non-null Double values.
                _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                val _tmpLongitude: Double
                _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                val _tmpElevation: Float?
                if (_stmt.isNull(_columnIndexOfElevation)) {
                    _tmpElevation = null
                } else {
                    // Elevation is read as a double, but the entity holds a Float, so it loses
                    // precision; for example, 1234.56789 becomes about 1234.5679.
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
                // Arguments are positional and several are String, so their order must match the
                // entity's constructor exactly. A swap would still compile and silently put values
                // in the wrong fields.
                _result = GeoObjectEntity(_tmpId,_tmpName,_tmpType,_tmpSubType,_tmpLabel,_tmpGeometry,_tmpLatitude,_tmpLongitude,_tmpElevation,_tmpLocationTitle,_tmpFacts,_tmpSummary,_tmpGalleries)
            } else {
                _result = null
            }
            // Only the first matching row is read; step is not called again, so any further rows
            // are ignored.
            return _result
        } finally {
            _stmt.close()
        }
    }
}
