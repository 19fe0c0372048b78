/*
 * Runs one parameterized SQLite query on the connection handed to invoke and maps each result row
 * to a UserActivityEntity, returning them in an ArrayList in row order. The constructor only
 * captures bind values. invoke binds a name text, four coordinate bounds, a flag and a
 * variable-length id list at fixed positions, then binds paired optional filters at positions
 * shifted by $bindingOffset. Column positions are resolved by name once before any row is stepped.
 * Each row's track columns form a TrackStats and its downhill columns an optional DownhillStats,
 * and the statement is closed on both the normal and the failing path.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Implements Function1 so the query can be passed around as a function from connection to result
 * list; invoke takes an Object and casts it.
 */
public final class TourRowLoader implements Function1 {
    /**
     * SQL text prepared in invoke. Its placeholders must line up with the positions bound there,
     * from 1 up to $bindingOffset + 22.
     */
    public final String $binaryCollationSql;
    /**
     * Bound at position 1 as text, or as SQL NULL when null.
     */
    public final String $nameQuery;
    /**
     * Coordinate bounds bound as doubles at positions 2 to 5 in the order south, north, west,
     * east; being primitives they are never null.
     */
    public final double $latitudeSouth;
    public final double $latitudeNorth;
    public final double $longitudeWest;
    public final double $longitudeEast;
    /**
     * Bound at position 6 as 1 for true and 0 for false, since SQLite stores booleans as integers.
     */
    public final boolean $includeStartnows;
    /**
     * Read as Number elements, each bound as a long at the next position from 7 on. A null list
     * binds a single NULL at 7 instead.
     */
    public final List $tourIds;
    /**
     * Shift added to every filter position after the id list. It must be at least the number of
     * positions the id list filled (one when the list is null), or filter values overwrite id
     * values. Example: ids 10, 20, 30 bind positions 7, 8, 9, and with offset 3 fromTourTypeId
     * then binds 10 and 11.
     */
    public final int $bindingOffset;
    /**
     * Optional filters. Each is bound at two consecutive positions with the same value, or NULL at
     * both when it is null.
     */
    public final Integer $fromTourTypeId;
    public final Integer $toTourTypeId;
    public final Integer $fst1;
    public final Integer $fst2;
    public final Integer $fst3;
    public final Integer $fst4;
    public final Integer $fst5;
    public final int $fst6;

    /**
     * Only stores the bind values for invoke; no statement is prepared and no query runs here.
     */
    public TourRowLoader(String binaryCollationSql, String nameQuery, double latitudeSouth, double latitudeNorth, double longitudeWest, double longitudeEast, boolean includeStartnows, List tourIds, int bindingOffset, Integer fromTourTypeId, Integer toTourTypeId, Integer fst1, Integer fst2, Integer fst3, Integer fst4, Integer fst5, int fst6, UserActivityDao userActivityDao) {
        this.$binaryCollationSql = binaryCollationSql;
        this.$nameQuery = nameQuery;
        this.$latitudeSouth = latitudeSouth;
        this.$latitudeNorth = latitudeNorth;
        this.$longitudeWest = longitudeWest;
        this.$longitudeEast = longitudeEast;
        this.$includeStartnows = includeStartnows;
        this.$tourIds = tourIds;
        this.$bindingOffset = bindingOffset;
        this.$fromTourTypeId = fromTourTypeId;
        this.$toTourTypeId = toTourTypeId;
        this.$fst1 = fst1;
        this.$fst2 = fst2;
        this.$fst3 = fst3;
        this.$fst4 = fst4;
        this.$fst5 = fst5;
        this.$fst6 = fst6;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // prepare sits outside the try, so if it throws there is no statement yet and nothing to
        // close.
        SQLiteStatement statement = connection.prepare(this.$binaryCollationSql);
        // Declared before the try so the filled list can be returned after the statement is
        // closed.
        ArrayList list;
        try {
            String nameQuery = this.$nameQuery;
            if (nameQuery == null) {
                // Binding NULL keeps position 1 filled, so every later position stays fixed.
                statement.bindNull(1);
            } else {
                statement.bindText(1, nameQuery);
            }
            // Positions 2 to 5 follow the order south, north, west, east; swapping two of these
            // calls would pair values with the wrong placeholders without any error.
            statement.bindDouble(2, this.$latitudeSouth);
            statement.bindDouble(3, this.$latitudeNorth);
            statement.bindDouble(4, this.$longitudeWest);
            statement.bindDouble(5, this.$longitudeEast);
            statement.bindLong(6, this.$includeStartnows ? 1L : 0L);
            List tourIds = this.$tourIds;
            if (tourIds == null) {
                // One NULL keeps position 7 occupied, so the offset must then be at least 1.
                statement.bindNull(7);
            } else {
                // Positions count up from 7 in list order. An empty list binds nothing here,
                // leaving position 7 to whatever the offset places there.
                int index = 7;
                for (Number number : (List<Number>) tourIds) {
                    // longValue is called on every element, so a null element throws
                    // NullPointerException, which closes the statement through the catch.
                    statement.bindLong(index, number.longValue());
                    index++;
                }
            }
            // From here on, positions run from offset + 7 through offset + 22, sixteen in all for
            // eight values.
            int offset = this.$bindingOffset;
            // Each optional filter is bound twice (null check and comparison)
            Integer fromTourTypeId = this.$fromTourTypeId;
            if (fromTourTypeId == null) {
                // A null filter binds NULL at both positions of its pair, not just one.
                statement.bindNull(offset + 7);
            } else {
                // intValue is widened to long for bindLong, and the same value goes to offset + 8
                // next.
                statement.bindLong(offset + 7, fromTourTypeId.intValue());
            }
            if (fromTourTypeId == null) {
                statement.bindNull(offset + 8);
            } else {
                statement.bindLong(offset + 8, fromTourTypeId.intValue());
            }
            // Each later filter takes the next two positions: toTourTypeId 9 and 10, fst1 11 and
            // 12, and so on up to fst5 at 19 and 20, all added to offset.
            Integer toTourTypeId = this.$toTourTypeId;
            if (toTourTypeId == null) {
                statement.bindNull(offset + 9);
            } else {
                statement.bindLong(offset + 9, toTourTypeId.intValue());
            }
            if (toTourTypeId == null) {
                statement.bindNull(offset + 10);
            } else {
                statement.bindLong(offset + 10, toTourTypeId.intValue());
            }
            Integer fst1 = this.$fst1;
            if (fst1 == null) {
                statement.bindNull(offset + 11);
            } else {
                statement.bindLong(offset + 11, fst1.intValue());
            }
            if (fst1 == null) {
                statement.bindNull(offset + 12);
            } else {
                statement.bindLong(offset + 12, fst1.intValue());
            }
            Integer fst2 = this.$fst2;
            if (fst2 == null) {
                statement.bindNull(offset + 13);
            } else {
                statement.bindLong(offset + 13, fst2.intValue());
            }
            if (fst2 == null) {
                statement.bindNull(offset + 14);
            } else {
                statement.bindLong(offset + 14, fst2.intValue());
            }
            Integer fst3 = this.$fst3;
            if (fst3 == null) {
                statement.bindNull(offset + 15);
            } else {
                statement.bindLong(offset + 15, fst3.intValue());
            }
            if (fst3 == null) {
                statement.bindNull(offset + 16);
            } else {
                statement.bindLong(offset + 16, fst3.intValue());
            }
            Integer fst4 = this.$fst4;
            if (fst4 == null) {
                statement.bindNull(offset + 17);
            } else {
                statement.bindLong(offset + 17, fst4.intValue());
            }
            if (fst4 == null) {
                statement.bindNull(offset + 18);
            } else {
                statement.bindLong(offset + 18, fst4.intValue());
            }
            Integer fst5 = this.$fst5;
            if (fst5 == null) {
                statement.bindNull(offset + 19);
            } else {
                statement.bindLong(offset + 19, fst5.intValue());
            }
            if (fst5 == null) {
                statement.bindNull(offset + 20);
            } else {
                statement.bindLong(offset + 20, fst5.intValue());
            }
            // fst6 has no null case. It is widened to long and always bound at both of its
            // positions, the last being offset + 22.
            long fst6 = this.$fst6;
            statement.bindLong(offset + 21, fst6);
            statement.bindLong(offset + 22, fst6);
            // Every column index is resolved by name once, before the first step. A name missing
            // from the result set throws here before any row is read, and the catch closes the
            // statement.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uuid");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "idTouren");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hid");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tourTypeId");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "live");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "liveInProgress");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleLocation");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "feeling");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "utcOffset");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberComments");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberVotes");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberPhotos");
            int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processingVersion");
            int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncState");
            int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSyncedTimestamp");
            int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "importReference");
            int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "importReferenceId");
            int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minLat");
            int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxLat");
            int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minLon");
            int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxLon");
            int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayName");
            int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "skiResortId");
            int columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initials");
            int columnIndexOrThrow30 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temperatureMinCelsius");
            int columnIndexOrThrow31 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temperatureMaxCelsius");
            int columnIndexOrThrow32 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weatherSymbol");
            int columnIndexOrThrow33 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snowMinCm");
            int columnIndexOrThrow34 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snowMaxCm");
            int columnIndexOrThrow35 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trackTypePredictionRawValue");
            int columnIndexOrThrow36 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "visibilityRawValue");
            int columnIndexOrThrow37 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flags");
            int columnIndexOrThrow38 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "didSyncUpAnonymously");
            int columnIndexOrThrow39 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_distanceMeter");
            int columnIndexOrThrow40 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_altitudeMin");
            int columnIndexOrThrow41 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_altitudeMax");
            int columnIndexOrThrow42 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_ascent");
            int columnIndexOrThrow43 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_descent");
            int columnIndexOrThrow44 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_v");
            int columnIndexOrThrow45 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_vMax");
            int columnIndexOrThrow46 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_i");
            int columnIndexOrThrow47 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_iMax");
            int columnIndexOrThrow48 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_durationInSec");
            int columnIndexOrThrow49 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_durationInMotionInSec");
            int columnIndexOrThrow50 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_startTimestamp");
            int columnIndexOrThrow51 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_heartRate");
            int columnIndexOrThrow52 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_heartRateMax");
            int columnIndexOrThrow53 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_cadence");
            int columnIndexOrThrow54 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_cadenceMax");
            int columnIndexOrThrow55 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_power");
            int columnIndexOrThrow56 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_powerMax");
            int columnIndexOrThrow57 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_calories");
            int columnIndexOrThrow58 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stats_downhill_count");
            int columnIndexOrThrow59 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stats_downhill_duration");
            int columnIndexOrThrow60 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stats_downhill_distance");
            int columnIndexOrThrow61 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stats_downhill_descent");
            // Created only after all binds and lookups succeed.
            list = new ArrayList();
            // step moves to the next row and returns false after the last, ending the loop; every
            // row adds exactly one entity.
            while (statement.step()) {
                // id is read without a null check and kept as a primitive long, as are utcOffset,
                // the three counters, flags and the non-nullable track values.
                long id = statement.getLong(columnIndexOrThrow);
                // Nullable columns are tested with isNull first, so a SQL NULL becomes a Java null
                // rather than a zero.
                Long uuid = statement.isNull(columnIndexOrThrow2) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow2));
                // Integer columns are read as long and cast to int, which keeps only the low 32
                // bits: a stored 4294967297 becomes 1.
                Integer idTouren = statement.isNull(columnIndexOrThrow3) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow3));
                String hid = statement.isNull(columnIndexOrThrow4) ? null : statement.getText(columnIndexOrThrow4);
                Long tourTypeId = statement.isNull(columnIndexOrThrow5) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow5));
                // live and liveInProgress are kept as nullable Integers, not booleans, so 0, 1 or
                // any other value passes through unchanged.
                Integer live = statement.isNull(columnIndexOrThrow6) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow6));
                Integer liveInProgress = statement.isNull(columnIndexOrThrow7) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow7));
                String userId = statement.isNull(columnIndexOrThrow8) ? null : statement.getText(columnIndexOrThrow8);
                String title = statement.isNull(columnIndexOrThrow9) ? null : statement.getText(columnIndexOrThrow9);
                String titleLocation = statement.isNull(columnIndexOrThrow10) ? null : statement.getText(columnIndexOrThrow10);
                Integer feeling = statement.isNull(columnIndexOrThrow11) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow11));
                // Unlike its neighbours, utcOffset is read with no null check and passed on as a
                // primitive int.
                int utcOffset = (int) statement.getLong(columnIndexOrThrow12);
                String note = statement.isNull(columnIndexOrThrow13) ? null : statement.getText(columnIndexOrThrow13);
                int numberComments = (int) statement.getLong(columnIndexOrThrow14);
                int numberVotes = (int) statement.getLong(columnIndexOrThrow15);
                int numberPhotos = (int) statement.getLong(columnIndexOrThrow16);
                String processingVersion = statement.isNull(columnIndexOrThrow17) ? null : statement.getText(columnIndexOrThrow17);
                // Stored as an integer and converted by SyncState.fromIdentifier. The column is
                // read without a null check.
                SyncState syncState = SyncState.fromIdentifier((int) statement.getLong(columnIndexOrThrow18));
                Long lastSyncedTimestamp = statement.isNull(columnIndexOrThrow19) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow19));
                String importReference = statement.isNull(columnIndexOrThrow20) ? null : statement.getText(columnIndexOrThrow20);
                String importReferenceId = statement.isNull(columnIndexOrThrow21) ? null : statement.getText(columnIndexOrThrow21);
                // Real columns stay double here, while the track columns below are narrowed to
                // float.
                Double minLat = statement.isNull(columnIndexOrThrow22) ? null : Double.valueOf(statement.getDouble(columnIndexOrThrow22));
                Double maxLat = statement.isNull(columnIndexOrThrow23) ? null : Double.valueOf(statement.getDouble(columnIndexOrThrow23));
                Double minLon = statement.isNull(columnIndexOrThrow24) ? null : Double.valueOf(statement.getDouble(columnIndexOrThrow24));
                Double maxLon = statement.isNull(columnIndexOrThrow25) ? null : Double.valueOf(statement.getDouble(columnIndexOrThrow25));
                String name = statement.isNull(columnIndexOrThrow26) ? null : statement.getText(columnIndexOrThrow26);
                String displayName = statement.isNull(columnIndexOrThrow27) ? null : statement.getText(columnIndexOrThrow27);
                String skiResortId = statement.isNull(columnIndexOrThrow28) ? null : statement.getText(columnIndexOrThrow28);
                String initials = statement.isNull(columnIndexOrThrow29) ? null : statement.getText(columnIndexOrThrow29);
                Double temperatureMinCelsius = statement.isNull(columnIndexOrThrow30) ? null : Double.valueOf(statement.getDouble(columnIndexOrThrow30));
                Double temperatureMaxCelsius = statement.isNull(columnIndexOrThrow31) ? null : Double.valueOf(statement.getDouble(columnIndexOrThrow31));
                String weatherSymbol = statement.isNull(columnIndexOrThrow32) ? null : statement.getText(columnIndexOrThrow32);
                Double snowMinCm = statement.isNull(columnIndexOrThrow33) ? null : Double.valueOf(statement.getDouble(columnIndexOrThrow33));
                Double snowMaxCm = statement.isNull(columnIndexOrThrow34) ? null : Double.valueOf(statement.getDouble(columnIndexOrThrow34));
                String trackTypePredictionRawValue = statement.isNull(columnIndexOrThrow35) ? null : statement.getText(columnIndexOrThrow35);
                Integer visibilityRawValue = statement.isNull(columnIndexOrThrow36) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow36));
                // flags is taken as a plain int with no null check and passed through unchanged.
                int flags = (int) statement.getLong(columnIndexOrThrow37);
                // Any nonzero int counts as true, so 2 maps to true. The int cast comes first, so
                // a stored 4294967296 becomes 0 and maps to false.
                boolean didSyncUpAnonymously = ((int) statement.getLong(columnIndexOrThrow38)) != 0;
                // Narrowed from double to float, which keeps about seven significant digits; for
                // example 12345.678901 becomes roughly 12345.679.
                float distanceMeter = (float) statement.getDouble(columnIndexOrThrow39);
                int altitudeMin = (int) statement.getLong(columnIndexOrThrow40);
                int altitudeMax = (int) statement.getLong(columnIndexOrThrow41);
                int ascent = (int) statement.getLong(columnIndexOrThrow42);
                int descent = (int) statement.getLong(columnIndexOrThrow43);
                // The four optional float track values keep null as null instead of defaulting to
                // 0.
                Float trackV = statement.isNull(columnIndexOrThrow44) ? null : Float.valueOf((float) statement.getDouble(columnIndexOrThrow44));
                Float trackVMax = statement.isNull(columnIndexOrThrow45) ? null : Float.valueOf((float) statement.getDouble(columnIndexOrThrow45));
                Float trackI = statement.isNull(columnIndexOrThrow46) ? null : Float.valueOf((float) statement.getDouble(columnIndexOrThrow46));
                Float trackIMax = statement.isNull(columnIndexOrThrow47) ? null : Float.valueOf((float) statement.getDouble(columnIndexOrThrow47));
                // Durations and the start timestamp are kept as full longs, with no narrowing and
                // no null check.
                long durationInSec = statement.getLong(columnIndexOrThrow48);
                long durationInMotionInSec = statement.getLong(columnIndexOrThrow49);
                long startTimestamp = statement.getLong(columnIndexOrThrow50);
                // Heart rate, cadence, power and calories are nullable and narrowed to Integer
                // like the other integer columns.
                Integer heartRate = statement.isNull(columnIndexOrThrow51) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow51));
                Integer heartRateMax = statement.isNull(columnIndexOrThrow52) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow52));
                Integer cadence = statement.isNull(columnIndexOrThrow53) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow53));
                Integer cadenceMax = statement.isNull(columnIndexOrThrow54) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow54));
                Integer power = statement.isNull(columnIndexOrThrow55) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow55));
                Integer powerMax = statement.isNull(columnIndexOrThrow56) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow56));
                Integer calories = statement.isNull(columnIndexOrThrow57) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow57));
                // The track columns are grouped into one TrackStats, built for every row even
                // when all of its nullable fields are null.
                TrackStats stats3 = new TrackStats(distanceMeter, altitudeMin, altitudeMax, ascent, descent, trackV, trackVMax, trackI, trackIMax, durationInSec, durationInMotionInSec, startTimestamp, heartRate, heartRateMax, cadence, cadenceMax, power, powerMax, calories);
                // Downhill stats are absent only when all of their columns are null
                DownhillStats downhillStats;
                // The four isNull tests run left to right and stop at the first non-null column.
                // If any one is non-null, all four are read as primitives without their own null
                // checks.
                if (statement.isNull(columnIndexOrThrow58) && statement.isNull(columnIndexOrThrow59) && statement.isNull(columnIndexOrThrow60) && statement.isNull(columnIndexOrThrow61)) {
                    downhillStats = null;
                } else {
                    // The count is narrowed to int, while duration, distance and descent stay
                    // double, unlike the float track values.
                    int downhillCount = (int) statement.getLong(columnIndexOrThrow58);
                    double downhillDuration = statement.getDouble(columnIndexOrThrow59);
                    double downhillDistance = statement.getDouble(columnIndexOrThrow60);
                    double downhillDescent = statement.getDouble(columnIndexOrThrow61);
                    // Built only in this branch, so downhillStats is either null or holds all four
                    // values.
                    downhillStats = new DownhillStats(downhillCount, downhillDuration, downhillDistance, downhillDescent);
                }
                // Argument order differs from column order: stats3 and downhillStats follow
                // feeling and come before utcOffset, so a changed column list must be matched here
                // by position, not by name.
                list.add(new UserActivityEntity(id, uuid, idTouren, hid, tourTypeId, live, liveInProgress, userId, title, titleLocation, feeling, stats3, downhillStats, utcOffset, note, numberComments, numberVotes, numberPhotos, processingVersion, syncState, lastSyncedTimestamp, importReference, importReferenceId, minLat, maxLat, minLon, maxLon, name, displayName, skiResortId, initials, temperatureMinCelsius, temperatureMaxCelsius, weatherSymbol, snowMinCm, snowMaxCm, trackTypePredictionRawValue, visibilityRawValue, flags, didSyncUpAnonymously));
            }
        } catch (Throwable th) {
            // Any failure from binding, lookup or reading closes the statement and rethrows the
            // same throwable unchanged; no partial list is returned.
            statement.close();
            throw th;
        }
        // On the normal path the statement is closed after the loop ends, and only then is the
        // list returned.
        statement.close();
        // A new ArrayList is built on every call and handed to the caller.
        return list;
    }
}
