/*
 * Runs one SQL statement against a given SQLiteConnection and either returns Unit or maps the
 * result rows into Java objects. The constructor fixes three fields: the SQL text, a set of
 * numeric arguments and a mode byte. invoke reads the mode byte and picks one private method. Each
 * of those methods prepares the SQL on the connection it receives and binds every element of the
 * set as a long, starting at index 1 in iteration order. It then steps the statement and closes it
 * in a finally block. Each call prepares a fresh statement and the fields never change, so the
 * same instance can be invoked again with another connection.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one prepared query with the ids of {@link #args} bound in order;
 * {@link #mode} selects the query and how its rows are mapped.
 */
public final class TourDbQuery implements Function1 {
    /**
     * Chooses the private method that invoke calls. The values 0 to 5 each have their own case.
     * Every other byte value, from -128 to -1 and from 6 to 127, falls through to
     * getReTrackedTours$lambda$55, so a mistyped mode still runs a row-mapping query instead of
     * failing.
     */
    public final byte mode;
    /**
     * SQL text that is prepared again on every invoke call. Arguments are bound to it by position,
     * so its placeholders must line up with the iteration order of args. The row-mapping methods
     * also need it to return the column names they look up.
     */
    public final String sql;
    /**
     * Raw set whose elements are each cast to Number and bound with bindLong. Its iteration order
     * decides which value goes to which placeholder. For a LinkedHashSet that is insertion order;
     * for a HashSet it depends on hashing. A null element fails on the longValue call, and a
     * non-Number element fails on the cast.
     */
    public final Set args;

    /**
     * Stores the given references as they are. The set is kept, not rebuilt, so any change made to
     * it after construction is seen by later invoke calls.
     */
    public TourDbQuery(String str, Set set, byte b) {
        this.mode = b;
        this.sql = str;
        this.args = set;
    }

    /**
     * This is the one Function1 method, so an instance can be passed wherever a function from a
     * connection to a result is expected. Modes 0, 2 and 3 return Unit.INSTANCE; modes 1, 4, 5 and
     * the default return a List.
     */
    @Override
    public final Object invoke(Object obj) {
        // Example: mode 5 runs readTours and returns a list of TourDetailEntity. Mode 9 has no
        // case of its own and runs getReTrackedTours$lambda$55, the same as any other unlisted
        // value.
        switch (this.mode) {
            case 0:
                // The argument must be a SQLiteConnection, or the cast throws ClassCastException before
                // any SQL is prepared.
                return upsertTours$lambda$0((SQLiteConnection) obj);

            case 1:
                return getMyToursFolderLinks$lambda$15((SQLiteConnection) obj);

            case 2:
                return deleteActiveTourByUuid$lambda$73((SQLiteConnection) obj);

            case 3:
                return removeAllTourTypesExceptGpx$lambda$75((SQLiteConnection) obj);

            case 4:
                return getUuids$lambda$30((SQLiteConnection) obj);

            case 5:
                return readTours((SQLiteConnection) obj);

            // Every byte without its own case ends up here, so this branch is both a mode and the
            // fallback.
            default:
                return getReTrackedTours$lambda$55((SQLiteConnection) obj);
        }
    }

    // The extra parameter is not used.
    public TourDbQuery(String str, Set set, Object obj, byte b) {
        // Assigns the three fields in the same way as the three-argument constructor, so both
        // constructors build the same object for the same string, set and byte.
        this.mode = b;
        this.sql = str;
        this.args = set;
    }

    /**
     * Mode 0: binds the arguments, steps the statement once and returns Unit. The step result is
     * ignored. For a statement that produces rows, only the first row would be computed and none
     * would be read.
     */
    private Unit upsertTours$lambda$0(SQLiteConnection _database) {
        SQLiteStatement _stmt = _database.prepare(this.sql);
        try {
            // Binding example: with args iterating as 7 then 9, the loop calls bindLong(1, 7) and
            // then bindLong(2, 9). With an empty set nothing is bound, and SQLite treats any
            // unbound placeholder as NULL.
            Iterator it = this.args.iterator();
            int i = 1;
            while (it.hasNext()) {
                _stmt.bindLong(i, ((Number) it.next()).longValue());
                i++;
            }
            // A single step runs a statement that returns no rows to completion. Nothing is read
            // back from it.
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            // Closing in finally releases the prepared statement even when a cast or bindLong
            // throws partway through binding.
            _stmt.close();
        }
    }

    /**
     * Default mode: maps every result row to a UserActivityEntity. Each entity carries a
     * TrackStats built from the track_ columns and a DownhillStats built from the stats_downhill_
     * columns, which may be null. The statement is closed before the list is returned.
     */
    private List getReTrackedTours$lambda$55(SQLiteConnection _database) {
        SQLiteStatement _stmt = _database.prepare(this.sql);
        ArrayList _result;
        try {
            Iterator it = this.args.iterator();
            int i = 1;
            while (it.hasNext()) {
                _stmt.bindLong(i, ((Number) it.next()).longValue());
                i++;
            }
            // All column indexes are looked up by name once, before any row is read. The order of
            // columns in the SELECT therefore does not matter, but every name must be present. A
            // missing column throws before the first step.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
            int _columnIndexOfIdTouren = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idTouren");
            int _columnIndexOfHid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hid");
            int _columnIndexOfTourTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tourTypeId");
            int _columnIndexOfLive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "live");
            int _columnIndexOfLiveInProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveInProgress");
            int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfTitleLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleLocation");
            int _columnIndexOfFeeling = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feeling");
            int _columnIndexOfUtcOffset = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "utcOffset");
            int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
            int _columnIndexOfNumberComments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberComments");
            int _columnIndexOfNumberVotes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberVotes");
            int _columnIndexOfNumberPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberPhotos");
            int _columnIndexOfProcessingVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processingVersion");
            int _columnIndexOfSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncState");
            int _columnIndexOfLastSyncedTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSyncedTimestamp");
            int _columnIndexOfImportReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "importReference");
            int _columnIndexOfImportReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "importReferenceId");
            int _columnIndexOfMinLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minLat");
            int _columnIndexOfMaxLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxLat");
            int _columnIndexOfMinLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minLon");
            int _columnIndexOfMaxLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxLon");
            int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
            int _columnIndexOfSkiResortId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skiResortId");
            int _columnIndexOfInitials = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initials");
            int _columnIndexOfTemperatureMinCelsius = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperatureMinCelsius");
            int _columnIndexOfTemperatureMaxCelsius = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperatureMaxCelsius");
            int _columnIndexOfWeatherSymbol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weatherSymbol");
            int _columnIndexOfSnowMinCm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snowMinCm");
            int _columnIndexOfSnowMaxCm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snowMaxCm");
            int _columnIndexOfTrackTypePredictionRawValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackTypePredictionRawValue");
            int _columnIndexOfVisibilityRawValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibilityRawValue");
            int _columnIndexOfFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flags");
            int _columnIndexOfDidSyncUpAnonymously = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "didSyncUpAnonymously");
            int _columnIndexOfTrackDistanceMeter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "track_distanceMeter");
            int _columnIndexOfTrackAltitudeMin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "track_altitudeMin");
            int _columnIndexOfTrackAltitudeMax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "track_altitudeMax");
            int _columnIndexOfTrackAscent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "track_ascent");
            int _columnIndexOfTrackDescent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "track_descent");
            int _columnIndexOfTrackV = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "track_v");
            int _columnIndexOfTrackVMax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "track_vMax");
            int _columnIndexOfTrackI = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "track_i");
            int _columnIndexOfTrackIMax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "track_iMax");
            int _columnIndexOfTrackDurationInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "track_durationInSec");
            int _columnIndexOfTrackDurationInMotionInSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "track_durationInMotionInSec");
            int _columnIndexOfTrackStartTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "track_startTimestamp");
            int _columnIndexOfTrackHeartRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "track_heartRate");
            int _columnIndexOfTrackHeartRateMax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "track_heartRateMax");
            int _columnIndexOfTrackCadence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "track_cadence");
            int _columnIndexOfTrackCadenceMax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "track_cadenceMax");
            int _columnIndexOfTrackPower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "track_power");
            int _columnIndexOfTrackPowerMax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "track_powerMax");
            int _columnIndexOfTrackCalories = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "track_calories");
            int _columnIndexOfStatsDownhillCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stats_downhill_count");
            int _columnIndexOfStatsDownhillDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stats_downhill_duration");
            int _columnIndexOfStatsDownhillDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stats_downhill_distance");
            int _columnIndexOfStatsDownhillDescent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stats_downhill_descent");
            // Created only after every lookup succeeds. When the query returns no rows, the result
            // is this empty list, not null.
            _result = new ArrayList();
            // Each true result of step is one row. The loop stops when step returns false after
            // the last row.
            while (_stmt.step()) {
                // Read as a primitive long without an isNull check, so the id is always present in
                // the entity.
                long _tmpId = _stmt.getLong(_columnIndexOfId);
                Long _tmpUuid = _stmt.isNull(_columnIndexOfUuid) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfUuid));
                Integer _tmpIdTouren;
                if (_stmt.isNull(_columnIndexOfIdTouren)) {
                    _tmpIdTouren = null;
                } else {
                    // Narrowing a long to int keeps only the low 32 bits. For example, 4294967297
                    // becomes 1. The same rule applies to every (int) cast in this method.
                    _tmpIdTouren = (int) _stmt.getLong(_columnIndexOfIdTouren);
                }
                // The text columns follow one pattern: isNull is tested first, and a NULL column
                // yields a Java null, never a value from getText.
                String _tmpHid = _stmt.isNull(_columnIndexOfHid) ? null : _stmt.getText(_columnIndexOfHid);
                Long _tmpTourTypeId = _stmt.isNull(_columnIndexOfTourTypeId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTourTypeId));
                Integer _tmpLive = _stmt.isNull(_columnIndexOfLive) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfLive));
                Integer _tmpLiveInProgress = _stmt.isNull(_columnIndexOfLiveInProgress) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfLiveInProgress));
                String _tmpUserId = _stmt.isNull(_columnIndexOfUserId) ? null : _stmt.getText(_columnIndexOfUserId);
                String _tmpTitle = _stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle);
                String _tmpTitleLocation = _stmt.isNull(_columnIndexOfTitleLocation) ? null : _stmt.getText(_columnIndexOfTitleLocation);
                Integer _tmpFeeling = _stmt.isNull(_columnIndexOfFeeling) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfFeeling));
                // utcOffset is read as a primitive int with no isNull check, unlike the nullable
                // columns around it.
                int _tmpUtcOffset = (int) _stmt.getLong(_columnIndexOfUtcOffset);
                String _tmpNote;
                if (_stmt.isNull(_columnIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _stmt.getText(_columnIndexOfNote);
                }
                // The comment, vote and photo counts are primitive ints read without isNull
                // checks, so the entity always receives a number for them.
                int _tmpNumberComments = (int) _stmt.getLong(_columnIndexOfNumberComments);
                int _tmpNumberVotes = (int) _stmt.getLong(_columnIndexOfNumberVotes);
                int _tmpNumberPhotos = (int) _stmt.getLong(_columnIndexOfNumberPhotos);
                String _tmpProcessingVersion = _stmt.isNull(_columnIndexOfProcessingVersion) ? null : _stmt.getText(_columnIndexOfProcessingVersion);
                // The sync state column is read as int with no null check and handed straight to
                // SyncState.fromIdentifier.
                SyncState _tmpSyncState = SyncState.fromIdentifier((int) _stmt.getLong(_columnIndexOfSyncState));
                Long _tmpLastSyncedTimestamp = _stmt.isNull(_columnIndexOfLastSyncedTimestamp) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLastSyncedTimestamp));
                String _tmpImportReference = _stmt.isNull(_columnIndexOfImportReference) ? null : _stmt.getText(_columnIndexOfImportReference);
                String _tmpImportReferenceId = _stmt.isNull(_columnIndexOfImportReferenceId) ? null : _stmt.getText(_columnIndexOfImportReferenceId);
                // The four bounding coordinates are boxed Doubles. Any one of them can be null on
                // its own, independent of the others.
                Double _tmpMinLat = _stmt.isNull(_columnIndexOfMinLat) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfMinLat));
                Double _tmpMaxLat = _stmt.isNull(_columnIndexOfMaxLat) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfMaxLat));
                Double _tmpMinLon = _stmt.isNull(_columnIndexOfMinLon) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfMinLon));
                Double _tmpMaxLon = _stmt.isNull(_columnIndexOfMaxLon) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfMaxLon));
                String _tmpName = _stmt.isNull(_columnIndexOfName) ? null : _stmt.getText(_columnIndexOfName);
                String _tmpDisplayName = _stmt.isNull(_columnIndexOfDisplayName) ? null : _stmt.getText(_columnIndexOfDisplayName);
                String _tmpSkiResortId = _stmt.isNull(_columnIndexOfSkiResortId) ? null : _stmt.getText(_columnIndexOfSkiResortId);
                String _tmpInitials = _stmt.isNull(_columnIndexOfInitials) ? null : _stmt.getText(_columnIndexOfInitials);
                Double _tmpTemperatureMinCelsius = _stmt.isNull(_columnIndexOfTemperatureMinCelsius) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfTemperatureMinCelsius));
                Double _tmpTemperatureMaxCelsius = _stmt.isNull(_columnIndexOfTemperatureMaxCelsius) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfTemperatureMaxCelsius));
                String _tmpWeatherSymbol = _stmt.isNull(_columnIndexOfWeatherSymbol) ? null : _stmt.getText(_columnIndexOfWeatherSymbol);
                Double _tmpSnowMinCm = _stmt.isNull(_columnIndexOfSnowMinCm) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfSnowMinCm));
                Double _tmpSnowMaxCm = _stmt.isNull(_columnIndexOfSnowMaxCm) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfSnowMaxCm));
                String _tmpTrackTypePredictionRawValue = _stmt.isNull(_columnIndexOfTrackTypePredictionRawValue) ? null : _stmt.getText(_columnIndexOfTrackTypePredictionRawValue);
                Integer _tmpVisibilityRawValue;
                if (_stmt.isNull(_columnIndexOfVisibilityRawValue)) {
                    _tmpVisibilityRawValue = null;
                } else {
                    _tmpVisibilityRawValue = (int) _stmt.getLong(_columnIndexOfVisibilityRawValue);
                }
                int _tmpFlags = (int) _stmt.getLong(_columnIndexOfFlags);
                // Any nonzero value after narrowing counts as true. For example, 1 and 2 give true
                // and 0 gives false. Because the value is narrowed to int first, 4294967296
                // becomes 0 and gives false.
                boolean _tmpDidSyncUpAnonymously = (int) _stmt.getLong(_columnIndexOfDidSyncUpAnonymously) != 0;
                // The distance is read as a double and narrowed to float, so precision beyond
                // float range is lost. For example, 1234567.89 is stored as 1234567.9.
                float _tmpDistanceMeter = (float) _stmt.getDouble(_columnIndexOfTrackDistanceMeter);
                // Altitudes, ascent and descent are primitive ints read without isNull checks.
                // They always take part in TrackStats.
                int _tmpAltitudeMin = (int) _stmt.getLong(_columnIndexOfTrackAltitudeMin);
                int _tmpAltitudeMax = (int) _stmt.getLong(_columnIndexOfTrackAltitudeMax);
                int _tmpAscent = (int) _stmt.getLong(_columnIndexOfTrackAscent);
                int _tmpDescent = (int) _stmt.getLong(_columnIndexOfTrackDescent);
                // The speed values and the track_i values are nullable Floats, narrowed from
                // double only when the column is not NULL.
                Float _tmpV;
                if (_stmt.isNull(_columnIndexOfTrackV)) {
                    _tmpV = null;
                } else {
                    _tmpV = (float) _stmt.getDouble(_columnIndexOfTrackV);
                }
                Float _tmpVMax;
                if (_stmt.isNull(_columnIndexOfTrackVMax)) {
                    _tmpVMax = null;
                } else {
                    _tmpVMax = (float) _stmt.getDouble(_columnIndexOfTrackVMax);
                }
                Float _tmpI;
                if (_stmt.isNull(_columnIndexOfTrackI)) {
                    _tmpI = null;
                } else {
                    _tmpI = (float) _stmt.getDouble(_columnIndexOfTrackI);
                }
                Float _tmpIMax;
                if (_stmt.isNull(_columnIndexOfTrackIMax)) {
                    _tmpIMax = null;
                } else {
                    _tmpIMax = (float) _stmt.getDouble(_columnIndexOfTrackIMax);
                }
                // The durations and the start timestamp stay as full 64-bit longs with no
                // narrowing and no null check.
                long _tmpDurationInSec = _stmt.getLong(_columnIndexOfTrackDurationInSec);
                long _tmpDurationInMotionInSec = _stmt.getLong(_columnIndexOfTrackDurationInMotionInSec);
                long _tmpStartTimestamp = _stmt.getLong(_columnIndexOfTrackStartTimestamp);
                // Heart rate, cadence, power and calories are each nullable Integers, so the
                // absence of one does not affect the others.
                Integer _tmpHeartRate;
                if (_stmt.isNull(_columnIndexOfTrackHeartRate)) {
                    _tmpHeartRate = null;
                } else {
                    _tmpHeartRate = (int) _stmt.getLong(_columnIndexOfTrackHeartRate);
                }
                Integer _tmpHeartRateMax;
                if (_stmt.isNull(_columnIndexOfTrackHeartRateMax)) {
                    _tmpHeartRateMax = null;
                } else {
                    _tmpHeartRateMax = (int) _stmt.getLong(_columnIndexOfTrackHeartRateMax);
                }
                Integer _tmpCadence;
                if (_stmt.isNull(_columnIndexOfTrackCadence)) {
                    _tmpCadence = null;
                } else {
                    _tmpCadence = (int) _stmt.getLong(_columnIndexOfTrackCadence);
                }
                Integer _tmpCadenceMax;
                if (_stmt.isNull(_columnIndexOfTrackCadenceMax)) {
                    _tmpCadenceMax = null;
                } else {
                    _tmpCadenceMax = (int) _stmt.getLong(_columnIndexOfTrackCadenceMax);
                }
                Integer _tmpPower;
                if (_stmt.isNull(_columnIndexOfTrackPower)) {
                    _tmpPower = null;
                } else {
                    _tmpPower = (int) _stmt.getLong(_columnIndexOfTrackPower);
                }
                Integer _tmpPowerMax;
                if (_stmt.isNull(_columnIndexOfTrackPowerMax)) {
                    _tmpPowerMax = null;
                } else {
                    _tmpPowerMax = (int) _stmt.getLong(_columnIndexOfTrackPowerMax);
                }
                Integer _tmpCalories;
                if (_stmt.isNull(_columnIndexOfTrackCalories)) {
                    _tmpCalories = null;
                } else {
                    _tmpCalories = (int) _stmt.getLong(_columnIndexOfTrackCalories);
                }
                // Built for every row, unlike DownhillStats. Its nullable members carry the NULL
                // cases of the track_ columns.
                TrackStats _tmpTrackStats = new TrackStats(_tmpDistanceMeter, _tmpAltitudeMin, _tmpAltitudeMax,
                        _tmpAscent, _tmpDescent, _tmpV, _tmpVMax, _tmpI, _tmpIMax, _tmpDurationInSec,
                        _tmpDurationInMotionInSec, _tmpStartTimestamp, _tmpHeartRate, _tmpHeartRateMax,
                        _tmpCadence, _tmpCadenceMax, _tmpPower, _tmpPowerMax, _tmpCalories);
                // Downhill stats exist only if at least one of their columns is set
                DownhillStats _tmpDownhillStats;
                // The && chain stops at the first column that is not NULL. For example, a NULL
                // count with a duration of 12.5 still leads to the else branch and creates a
                // DownhillStats.
                if (_stmt.isNull(_columnIndexOfStatsDownhillCount) && (_stmt.isNull(_columnIndexOfStatsDownhillDuration)
                        && (_stmt.isNull(_columnIndexOfStatsDownhillDistance) && _stmt.isNull(_columnIndexOfStatsDownhillDescent)))) {
                    _tmpDownhillStats = null;
                } else {
                    // Inside this branch the four columns are read without their own isNull
                    // checks. A NULL among them goes through getLong or getDouble, which SQLite
                    // normally turns into 0.
                    int _tmpCount = (int) _stmt.getLong(_columnIndexOfStatsDownhillCount);
                    double _tmpDuration = _stmt.getDouble(_columnIndexOfStatsDownhillDuration);
                    double _tmpDistance = _stmt.getDouble(_columnIndexOfStatsDownhillDistance);
                    double _tmpDownhillDescent = _stmt.getDouble(_columnIndexOfStatsDownhillDescent);
                    _tmpDownhillStats = new DownhillStats(_tmpCount, _tmpDuration, _tmpDistance, _tmpDownhillDescent);
                }
                // The arguments follow the constructor's parameter order, not the order of the
                // column lookups. TrackStats and DownhillStats come right after feeling, and
                // utcOffset comes after them. Adding or moving a column means changing this call
                // to match.
                _result.add(new UserActivityEntity(_tmpId, _tmpUuid, _tmpIdTouren, _tmpHid, _tmpTourTypeId, _tmpLive,
                        _tmpLiveInProgress, _tmpUserId, _tmpTitle, _tmpTitleLocation, _tmpFeeling, _tmpTrackStats,
                        _tmpDownhillStats, _tmpUtcOffset, _tmpNote, _tmpNumberComments, _tmpNumberVotes,
                        _tmpNumberPhotos, _tmpProcessingVersion, _tmpSyncState, _tmpLastSyncedTimestamp,
                        _tmpImportReference, _tmpImportReferenceId, _tmpMinLat, _tmpMaxLat, _tmpMinLon, _tmpMaxLon,
                        _tmpName, _tmpDisplayName, _tmpSkiResortId, _tmpInitials, _tmpTemperatureMinCelsius,
                        _tmpTemperatureMaxCelsius, _tmpWeatherSymbol, _tmpSnowMinCm, _tmpSnowMaxCm,
                        _tmpTrackTypePredictionRawValue, _tmpVisibilityRawValue, _tmpFlags, _tmpDidSyncUpAnonymously));
            }
        } finally {
            // If any row fails to map, the exception passes through, the statement is closed here,
            // and no partial list is returned.
            _stmt.close();
        }
        // Reached only after the try block completes, so the list returned holds every row the
        // statement produced.
        return _result;
    }

    /**
     * Mode 5: maps every result row to a TourDetailEntity. Its binding, lookup and close steps
     * match getReTrackedTours$lambda$55, but its column set is different.
     */
    private List readTours(SQLiteConnection _database) {
        SQLiteStatement _stmt = _database.prepare(this.sql);
        ArrayList _result;
        try {
            Iterator it = this.args.iterator();
            // Same positional binding as the other modes: the first element of args goes to
            // parameter 1, the next to parameter 2, and so on.
            int _argIndex = 1;
            while (it.hasNext()) {
                _stmt.bindLong(_argIndex, ((Number) it.next()).longValue());
                _argIndex++;
            }
            // As in the other row-mapping method, a column name missing from the result throws
            // here, before any row is read.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
            int _columnIndexOfTourTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tourTypeId");
            int _columnIndexOfActivityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activityId");
            int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfDistanceMeter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distanceMeter");
            int _columnIndexOfAltitudeMin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitudeMin");
            int _columnIndexOfAltitudeMax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitudeMax");
            int _columnIndexOfAltitudeMinName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitudeMinName");
            int _columnIndexOfAltitudeMaxName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "altitudeMaxName");
            int _columnIndexOfAscent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ascent");
            int _columnIndexOfDescent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descent");
            int _columnIndexOfDurationSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationSeconds");
            int _columnIndexOfRatingStamina = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingStamina");
            int _columnIndexOfRatingStaminaNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingStaminaNote");
            int _columnIndexOfRatingTechnique = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingTechnique");
            int _columnIndexOfRatingTechniqueNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingTechniqueNote");
            int _columnIndexOfRatingLandscape = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingLandscape");
            int _columnIndexOfRatingLandscapeNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingLandscapeNote");
            int _columnIndexOfRatingAdventure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingAdventure");
            int _columnIndexOfRatingAdventureNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingAdventureNote");
            int _columnIndexOfRatingDifficulty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingDifficulty");
            int _columnIndexOfRatingDifficultyNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingDifficultyNote");
            int _columnIndexOfBestMonths = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bestMonths");
            int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneNumber");
            int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            int _columnIndexOfAuthorLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorLink");
            int _columnIndexOfExternalLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalLink");
            int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
            int _columnIndexOfCopyright = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "copyright");
            int _columnIndexOfCopyrightLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "copyrightLink");
            int _columnIndexOfDescriptionShort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descriptionShort");
            int _columnIndexOfDescriptionLong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descriptionLong");
            int _columnIndexOfPublicTransport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicTransport");
            int _columnIndexOfParking = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parking");
            int _columnIndexOfStartingPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingPoint");
            int _columnIndexOfStartingPointDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startingPointDescription");
            int _columnIndexOfEndPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endPoint");
            int _columnIndexOfDirections = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directions");
            int _columnIndexOfAlternatives = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alternatives");
            int _columnIndexOfEquipment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "equipment");
            int _columnIndexOfRetreat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retreat");
            int _columnIndexOfSecurityRemarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "securityRemarks");
            int _columnIndexOfTips = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tips");
            int _columnIndexOfAdditionalInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "additionalInfo");
            int _columnIndexOfLiterature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "literature");
            int _columnIndexOfMaps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maps");
            int _columnIndexOfLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link");
            int _columnIndexOfArrival = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arrival");
            int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userName");
            int _columnIndexOfVisibilityRawValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibilityRawValue");
            int _columnIndexOfIsOutdoorActiveTour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOutdoorActiveTour");
            int _columnIndexOfOutdoorActiveLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outdoorActiveLink");
            int _columnIndexOfAuthorLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "authorLogo");
            int _columnIndexOfRatingSummaryJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ratingSummaryJson");
            int _columnIndexOfPhotosCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosCount");
            int _columnIndexOfTrackingURLString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trackingURLString");
            int _columnIndexOfImportReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "importReference");
            int _columnIndexOfImportSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "importSource");
            int _columnIndexOfClosureStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closureStartDate");
            int _columnIndexOfClosureEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closureEndDate");
            int _columnIndexOfLastSyncedTimestampSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSyncedTimestampSec");
            int _columnIndexOfLastAccessedTimestampSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastAccessedTimestampSec");
            int _columnIndexOfIsUserTour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUserTour");
            int _columnIndexOfTourSyncStat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tourSyncStat");
            // Stays empty when the query matches no rows.
            _result = new ArrayList();
            while (_stmt.step()) {
                long _tmpId = _stmt.getLong(_columnIndexOfId);
                // This starts as null and is replaced only when the tourSyncStat column is not
                // null. TourDetailConverters.syncStatFromString therefore never receives null.
                TourExtras _tmpTourSyncStat = null;
                Long _tmpUuid = _stmt.isNull(_columnIndexOfUuid) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfUuid));
                // tourTypeId, latitude and longitude are primitives with no isNull checks, so
                // every TourDetailEntity gets concrete values for them.
                long _tmpTourTypeId = _stmt.getLong(_columnIndexOfTourTypeId);
                Long _tmpActivityId = _stmt.isNull(_columnIndexOfActivityId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfActivityId));
                double _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
                double _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
                String _tmpTitle = _stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle);
                // Here the distance is read as a long, whereas the distance in the other
                // row-mapping method is read as a float.
                long _tmpDistanceMeter = _stmt.getLong(_columnIndexOfDistanceMeter);
                int _tmpAltitudeMin = (int) _stmt.getLong(_columnIndexOfAltitudeMin);
                int _tmpAltitudeMax = (int) _stmt.getLong(_columnIndexOfAltitudeMax);
                String _tmpAltitudeMinName = _stmt.isNull(_columnIndexOfAltitudeMinName) ? null : _stmt.getText(_columnIndexOfAltitudeMinName);
                String _tmpAltitudeMaxName = _stmt.isNull(_columnIndexOfAltitudeMaxName) ? null : _stmt.getText(_columnIndexOfAltitudeMaxName);
                int _tmpAscent = (int) _stmt.getLong(_columnIndexOfAscent);
                int _tmpDescent = (int) _stmt.getLong(_columnIndexOfDescent);
                long _tmpDurationSeconds = _stmt.getLong(_columnIndexOfDurationSeconds);
                // Each rating is a nullable Integer, and its note is a nullable String checked on
                // its own. A rating can be present without its note, and the other way round.
                Integer _tmpRatingStamina;
                if (_stmt.isNull(_columnIndexOfRatingStamina)) {
                    _tmpRatingStamina = null;
                } else {
                    _tmpRatingStamina = (int) _stmt.getLong(_columnIndexOfRatingStamina);
                }
                String _tmpRatingStaminaNote = _stmt.isNull(_columnIndexOfRatingStaminaNote) ? null : _stmt.getText(_columnIndexOfRatingStaminaNote);
                Integer _tmpRatingTechnique;
                if (_stmt.isNull(_columnIndexOfRatingTechnique)) {
                    _tmpRatingTechnique = null;
                } else {
                    _tmpRatingTechnique = (int) _stmt.getLong(_columnIndexOfRatingTechnique);
                }
                String _tmpRatingTechniqueNote = _stmt.isNull(_columnIndexOfRatingTechniqueNote) ? null : _stmt.getText(_columnIndexOfRatingTechniqueNote);
                Integer _tmpRatingLandscape;
                if (_stmt.isNull(_columnIndexOfRatingLandscape)) {
                    _tmpRatingLandscape = null;
                } else {
                    _tmpRatingLandscape = (int) _stmt.getLong(_columnIndexOfRatingLandscape);
                }
                String _tmpRatingLandscapeNote = _stmt.isNull(_columnIndexOfRatingLandscapeNote) ? null : _stmt.getText(_columnIndexOfRatingLandscapeNote);
                Integer _tmpRatingAdventure;
                if (_stmt.isNull(_columnIndexOfRatingAdventure)) {
                    _tmpRatingAdventure = null;
                } else {
                    _tmpRatingAdventure = (int) _stmt.getLong(_columnIndexOfRatingAdventure);
                }
                String _tmpRatingAdventureNote = _stmt.isNull(_columnIndexOfRatingAdventureNote) ? null : _stmt.getText(_columnIndexOfRatingAdventureNote);
                Integer _tmpRatingDifficulty;
                if (_stmt.isNull(_columnIndexOfRatingDifficulty)) {
                    _tmpRatingDifficulty = null;
                } else {
                    _tmpRatingDifficulty = (int) _stmt.getLong(_columnIndexOfRatingDifficulty);
                }
                String _tmpRatingDifficultyNote = _stmt.isNull(_columnIndexOfRatingDifficultyNote) ? null : _stmt.getText(_columnIndexOfRatingDifficultyNote);
                // The string columns from here to userName all use the same isNull-then-getText
                // pattern.
                String _tmpBestMonths = _stmt.isNull(_columnIndexOfBestMonths) ? null : _stmt.getText(_columnIndexOfBestMonths);
                String _tmpPhoneNumber = _stmt.isNull(_columnIndexOfPhoneNumber) ? null : _stmt.getText(_columnIndexOfPhoneNumber);
                String _tmpAuthor = _stmt.isNull(_columnIndexOfAuthor) ? null : _stmt.getText(_columnIndexOfAuthor);
                String _tmpAuthorLink = _stmt.isNull(_columnIndexOfAuthorLink) ? null : _stmt.getText(_columnIndexOfAuthorLink);
                String _tmpExternalLink = _stmt.isNull(_columnIndexOfExternalLink) ? null : _stmt.getText(_columnIndexOfExternalLink);
                Long _tmpCreatedAt = _stmt.isNull(_columnIndexOfCreatedAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCreatedAt));
                String _tmpCopyright = _stmt.isNull(_columnIndexOfCopyright) ? null : _stmt.getText(_columnIndexOfCopyright);
                String _tmpCopyrightLink = _stmt.isNull(_columnIndexOfCopyrightLink) ? null : _stmt.getText(_columnIndexOfCopyrightLink);
                String _tmpDescriptionShort = _stmt.isNull(_columnIndexOfDescriptionShort) ? null : _stmt.getText(_columnIndexOfDescriptionShort);
                String _tmpDescriptionLong = _stmt.isNull(_columnIndexOfDescriptionLong) ? null : _stmt.getText(_columnIndexOfDescriptionLong);
                String _tmpPublicTransport = _stmt.isNull(_columnIndexOfPublicTransport) ? null : _stmt.getText(_columnIndexOfPublicTransport);
                String _tmpParking = _stmt.isNull(_columnIndexOfParking) ? null : _stmt.getText(_columnIndexOfParking);
                String _tmpStartingPoint = _stmt.isNull(_columnIndexOfStartingPoint) ? null : _stmt.getText(_columnIndexOfStartingPoint);
                String _tmpStartingPointDescription = _stmt.isNull(_columnIndexOfStartingPointDescription) ? null : _stmt.getText(_columnIndexOfStartingPointDescription);
                String _tmpEndPoint = _stmt.isNull(_columnIndexOfEndPoint) ? null : _stmt.getText(_columnIndexOfEndPoint);
                String _tmpDirections = _stmt.isNull(_columnIndexOfDirections) ? null : _stmt.getText(_columnIndexOfDirections);
                String _tmpAlternatives = _stmt.isNull(_columnIndexOfAlternatives) ? null : _stmt.getText(_columnIndexOfAlternatives);
                String _tmpEquipment = _stmt.isNull(_columnIndexOfEquipment) ? null : _stmt.getText(_columnIndexOfEquipment);
                String _tmpRetreat = _stmt.isNull(_columnIndexOfRetreat) ? null : _stmt.getText(_columnIndexOfRetreat);
                String _tmpSecurityRemarks = _stmt.isNull(_columnIndexOfSecurityRemarks) ? null : _stmt.getText(_columnIndexOfSecurityRemarks);
                String _tmpTips = _stmt.isNull(_columnIndexOfTips) ? null : _stmt.getText(_columnIndexOfTips);
                String _tmpAdditionalInfo = _stmt.isNull(_columnIndexOfAdditionalInfo) ? null : _stmt.getText(_columnIndexOfAdditionalInfo);
                String _tmpLiterature = _stmt.isNull(_columnIndexOfLiterature) ? null : _stmt.getText(_columnIndexOfLiterature);
                String _tmpMaps = _stmt.isNull(_columnIndexOfMaps) ? null : _stmt.getText(_columnIndexOfMaps);
                String _tmpLink = _stmt.isNull(_columnIndexOfLink) ? null : _stmt.getText(_columnIndexOfLink);
                String _tmpArrival = _stmt.isNull(_columnIndexOfArrival) ? null : _stmt.getText(_columnIndexOfArrival);
                String _tmpUserName = _stmt.isNull(_columnIndexOfUserName) ? null : _stmt.getText(_columnIndexOfUserName);
                // visibilityRawValue is kept as a raw Integer. No conversion to another type is
                // done here.
                Integer _tmpVisibilityRawValue;
                if (_stmt.isNull(_columnIndexOfVisibilityRawValue)) {
                    _tmpVisibilityRawValue = null;
                } else {
                    _tmpVisibilityRawValue = (int) _stmt.getLong(_columnIndexOfVisibilityRawValue);
                }
                Integer _tmp_1;
                if (_stmt.isNull(_columnIndexOfIsOutdoorActiveTour)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) _stmt.getLong(_columnIndexOfIsOutdoorActiveTour);
                }
                // Makes a three-state value: a NULL column gives null, 0 gives false, and any
                // other value gives true. For example, a stored 5 gives true.
                Boolean _tmpIsOutdoorActiveTour = _tmp_1 != null ? Boolean.valueOf(_tmp_1.intValue() != 0) : null;
                String _tmpOutdoorActiveLink = _stmt.isNull(_columnIndexOfOutdoorActiveLink) ? null : _stmt.getText(_columnIndexOfOutdoorActiveLink);
                String _tmpAuthorLogo = _stmt.isNull(_columnIndexOfAuthorLogo) ? null : _stmt.getText(_columnIndexOfAuthorLogo);
                String _tmpRatingSummaryJson = _stmt.isNull(_columnIndexOfRatingSummaryJson) ? null : _stmt.getText(_columnIndexOfRatingSummaryJson);
                Integer _tmpPhotosCount;
                if (_stmt.isNull(_columnIndexOfPhotosCount)) {
                    _tmpPhotosCount = null;
                } else {
                    _tmpPhotosCount = (int) _stmt.getLong(_columnIndexOfPhotosCount);
                }
                String _tmpTrackingURLString = _stmt.isNull(_columnIndexOfTrackingURLString) ? null : _stmt.getText(_columnIndexOfTrackingURLString);
                String _tmpImportReference = _stmt.isNull(_columnIndexOfImportReference) ? null : _stmt.getText(_columnIndexOfImportReference);
                // TourDetailConverters.sourceFromString is called only when the column is not
                // NULL, so it always receives non-null text.
                ExportType _tmpImportSource = _stmt.isNull(_columnIndexOfImportSource) ? null : TourDetailConverters.sourceFromString(_stmt.getText(_columnIndexOfImportSource));
                String _tmpClosureStartDate = _stmt.isNull(_columnIndexOfClosureStartDate) ? null : _stmt.getText(_columnIndexOfClosureStartDate);
                String _tmpClosureEndDate = _stmt.isNull(_columnIndexOfClosureEndDate) ? null : _stmt.getText(_columnIndexOfClosureEndDate);
                Long _tmpLastSyncedTimestampSec = _stmt.isNull(_columnIndexOfLastSyncedTimestampSec) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLastSyncedTimestampSec));
                Long _tmpLastAccessedTimestampSec = _stmt.isNull(_columnIndexOfLastAccessedTimestampSec) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLastAccessedTimestampSec));
                Integer _tmp_3;
                if (_stmt.isNull(_columnIndexOfIsUserTour)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = (int) _stmt.getLong(_columnIndexOfIsUserTour);
                }
                // Same three-state rule as isOutdoorActiveTour: null, false for 0, and true for
                // any other value.
                Boolean _tmpIsUserTour = _tmp_3 != null ? Boolean.valueOf(_tmp_3.intValue() != 0) : null;
                // Checked last, just before the entity is built. _tmpTourSyncStat keeps its
                // initial null for a NULL column.
                if (!_stmt.isNull(_columnIndexOfTourSyncStat)) {
                    _tmpTourSyncStat = TourDetailConverters.syncStatFromString(_stmt.getText(_columnIndexOfTourSyncStat));
                }
                // The argument order must match the TourDetailEntity constructor. The converted
                // importSource value and the two Booleans go in where their raw columns would sit.
                _result.add(new TourDetailEntity(_tmpId, _tmpUuid, _tmpTourTypeId, _tmpActivityId,
                        _tmpLatitude, _tmpLongitude, _tmpTitle, _tmpDistanceMeter, _tmpAltitudeMin,
                        _tmpAltitudeMax, _tmpAltitudeMinName, _tmpAltitudeMaxName, _tmpAscent, _tmpDescent,
                        _tmpDurationSeconds, _tmpRatingStamina, _tmpRatingStaminaNote,
                        _tmpRatingTechnique, _tmpRatingTechniqueNote, _tmpRatingLandscape,
                        _tmpRatingLandscapeNote, _tmpRatingAdventure, _tmpRatingAdventureNote,
                        _tmpRatingDifficulty, _tmpRatingDifficultyNote, _tmpBestMonths, _tmpPhoneNumber,
                        _tmpAuthor, _tmpAuthorLink, _tmpExternalLink, _tmpCreatedAt, _tmpCopyright,
                        _tmpCopyrightLink, _tmpDescriptionShort, _tmpDescriptionLong, _tmpPublicTransport,
                        _tmpParking, _tmpStartingPoint, _tmpStartingPointDescription, _tmpEndPoint,
                        _tmpDirections, _tmpAlternatives, _tmpEquipment, _tmpRetreat, _tmpSecurityRemarks,
                        _tmpTips, _tmpAdditionalInfo, _tmpLiterature, _tmpMaps, _tmpLink, _tmpArrival,
                        _tmpUserName, _tmpVisibilityRawValue, _tmpIsOutdoorActiveTour,
                        _tmpOutdoorActiveLink, _tmpAuthorLogo, _tmpRatingSummaryJson, _tmpPhotosCount,
                        _tmpTrackingURLString, _tmpImportReference, _tmpImportSource, _tmpClosureStartDate,
                        _tmpClosureEndDate, _tmpLastSyncedTimestampSec, _tmpLastAccessedTimestampSec,
                        _tmpIsUserTour, _tmpTourSyncStat));
            }
        } finally {
            // Closes the statement whether the mapping finished or threw partway through.
            _stmt.close();
        }
        return _result;
    }

    /**
     * Mode 4: collects column 0 of every row as a Long. There is no lookup by name, so whatever
     * column the SQL selects first is what ends up in the list.
     */
    private List getUuids$lambda$30(SQLiteConnection _database) {
        SQLiteStatement _stmt = _database.prepare(this.sql);
        try {
            Iterator it = this.args.iterator();
            int i = 1;
            while (it.hasNext()) {
                _stmt.bindLong(i, ((Number) it.next()).longValue());
                i++;
            }

            ArrayList result = new ArrayList();
            while (_stmt.step()) {
                // Each value is boxed and appended in row order. The list therefore keeps the
                // order the SQL returns, duplicates included.
                result.add(Long.valueOf(_stmt.getLong(0)));
            }

            // The return value is computed first. The finally block then closes the statement
            // before the caller receives the list.
            return result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Mode 1: maps each row to a MyToursFolderLink built from five named columns.
     */
    private List getMyToursFolderLinks$lambda$15(SQLiteConnection _database) {
        SQLiteStatement _stmt = _database.prepare(this.sql);
        try {
            Iterator it = this.args.iterator();
            int i = 1;
            while (it.hasNext()) {
                _stmt.bindLong(i, ((Number) it.next()).longValue());
                i++;
            }

            // The five indexes are looked up once. The SQL must return every one of these names,
            // or the lookup throws before any row is read.
            int idxId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int idxReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference");
            int idxReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
            int idxFolderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folderId");
            int idxSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncState");

            ArrayList result = new ArrayList();
            while (_stmt.step()) {
                // id, reference, referenceId and folderId are read without isNull checks, so each
                // link is built as if all four were always present.
                long id = _stmt.getLong(idxId);
                String reference = _stmt.getText(idxReference);
                long referenceId = _stmt.getLong(idxReferenceId);
                long folderId = _stmt.getLong(idxFolderId);
                // The sync state is narrowed to int and converted by
                // SyncState.fromIdentifier, without a null check.
                SyncState syncState = SyncState.fromIdentifier((int) _stmt.getLong(idxSyncState));
                // The constructor takes the values in lookup order: id, reference, referenceId,
                // folderId, syncState.
                result.add(new MyToursFolderLink(id, reference, referenceId, folderId, syncState));
            }

            return result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Mode 2: binds the arguments, steps once and returns Unit, the same as mode 0. Only the SQL
     * text decides what it does to the data.
     */
    private Unit deleteActiveTourByUuid$lambda$73(SQLiteConnection _database) {
        SQLiteStatement _stmt = _database.prepare(this.sql);
        try {
            Iterator it = this.args.iterator();
            int i = 1;
            while (it.hasNext()) {
                _stmt.bindLong(i, ((Number) it.next()).longValue());
                i++;
            }
            // The step result is ignored. Nothing is read back, and success shows only in the
            // absence of an exception.
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Mode 3: the same body as modes 0 and 2. The only thing that separates these three modes is
     * the SQL they are given.
     */
    private Unit removeAllTourTypesExceptGpx$lambda$75(SQLiteConnection _database) {
        SQLiteStatement _stmt = _database.prepare(this.sql);
        try {
            Iterator it = this.args.iterator();
            int i = 1;
            while (it.hasNext()) {
                _stmt.bindLong(i, ((Number) it.next()).longValue());
                i++;
            }
            // Runs the statement once. Unit is returned only if binding and stepping both succeed.
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            // Closing here is the last step on every path through the method.
            _stmt.close();
        }
    }
}
