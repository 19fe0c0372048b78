/*
 * Runs one of many unrelated single-argument operations through a single Function1, chosen by the
 * byte kind and fed by the long id. Each call to invoke casts its one argument to what the chosen
 * case needs. The SQL cases take an SQLiteConnection, prepare a statement, bind id, step it, map
 * any rows and close the statement in a finally block. The drawing cases take a p75 or s02 and
 * build paths or packed float pairs from values read off that argument, and the remaining cases
 * hand id to other receivers. The two fields are fixed at construction, so one instance always
 * runs the same case, and every Throwable raised inside invoke leaves it unchanged through
 * sneakyThrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.datetime.Instant;

/**
 * Function1 is used raw, so invoke receives a plain Object and every case casts it itself. Passing
 * the wrong receiver type for a kind fails with ClassCastException at that cast, and the error
 * then escapes through the catch at the end of invoke. Kinds 0 to 12, 15 to 17 and 20 to 28 have
 * their own cases; every other byte value, including 13, 14, 18, 19 and all negative values, runs
 * the default case.
 */
public final class DatabaseAction implements Function1 {
    // Selects which operation invoke performs.
    public final byte kind;
    // Long argument used by the selected operation.
    public final long id;


    /**
     * Sets the same two fields as the two-argument constructor, but takes id first and kind last,
     * so moving a call from one constructor to the other means reordering those arguments as well.
     */
    public DatabaseAction(long id, Object owner, byte kind) {
        this.kind = kind;
        this.id = id;
    }

    /**
     * Callers must pass kind as a byte, because Java does not narrow an int argument in a method
     * call; for example new DatabaseAction((byte) 11, 42L) builds an action that reads the country
     * whose id is 42 when invoked with a connection.
     */
    public DatabaseAction(byte kind, long id) {
        this.kind = kind;
        this.id = id;
    }

    /**
     * The return value depends on the case. Writes and drawing return Unit.INSTANCE, single-row reads
     * return the entity or null, and list reads return an ArrayList that may be empty.
     */
    @Override
    public final Object invoke(Object database) {
        // The whole switch sits inside one try so that any failure, whether from a cast, preparing
        // a statement, a column lookup or a callee, is caught in one place and rethrown as it is
        // by sneakyThrow. The inner finally blocks close their statements before this catch ever
        // sees the error.
        try {
            // kind is a byte, so the labels are compared against values from -128 to 127. Every
            // case ends in a return or a throw, so no case falls through into the next one.
            switch (kind) {
                case 0: {
                    // Removes every geo object relation row of the activity whose id is bound. A
                    // DELETE yields no rows, so a single step runs it to completion, and a
                    // statement that matches no row is not an error.
                    SQLiteStatement statement = ((SQLiteConnection) database).prepare(
                            "DELETE FROM ActivityGeoObjectRelation WHERE userActivityId = ?");
                    try {
                        statement.bindLong(1, id);
                        statement.step();
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws, and it runs before the Unit.INSTANCE return below.
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Lists the activities linked to the POI whose id is bound, leaving out any
                    // activity whose syncState is 4 and putting the latest track start first. The
                    // join adds the relation columns to the result, but only the named columns
                    // below are read.
                    SQLiteStatement statement = ((SQLiteConnection) database).prepare("\n         SELECT * FROM UserActivity\n         INNER JOIN ActivityPoiRelation ON ActivityPoiRelation.userActivityId = UserActivity.id\n         WHERE ActivityPoiRelation.poiID = ? AND UserActivity.syncState != 4\n         ORDER BY UserActivity.track_startTimestamp DESC\n    ");
                    try {
                        SQLiteStatement query = statement;
                        query.bindLong(1, id);
                        // Each column index is looked up by name once, before the row loop, so the
                        // loop only does indexed reads. getColumnIndexOrThrow makes the call fail
                        // at once if the result lacks any of these names, for example after a
                        // column is renamed in the table but not here.
                        int idCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "id");
                        int uuidCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "uuid");
                        int idTourenCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "idTouren");
                        int hidCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "hid");
                        int tourTypeIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "tourTypeId");
                        int liveCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "live");
                        int liveInProgressCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "liveInProgress");
                        int userIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "userId");
                        int titleCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "title");
                        int titleLocationCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "titleLocation");
                        int feelingCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "feeling");
                        int utcOffsetCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "utcOffset");
                        int noteCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "note");
                        int numberCommentsCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "numberComments");
                        int numberVotesCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "numberVotes");
                        int numberPhotosCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "numberPhotos");
                        int processingVersionCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "processingVersion");
                        int syncStateCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "syncState");
                        int lastSyncedTimestampCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "lastSyncedTimestamp");
                        int importReferenceCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "importReference");
                        int importReferenceIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "importReferenceId");
                        int minLatCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "minLat");
                        int maxLatCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "maxLat");
                        int minLonCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "minLon");
                        int maxLonCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "maxLon");
                        int nameCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "name");
                        int displayNameCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "displayName");
                        int skiResortIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "skiResortId");
                        int initialsCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "initials");
                        int temperatureMinCelsiusCol = SQLiteStatementUtil.getColumnIndexOrThrow(query,
                                "temperatureMinCelsius");
                        int temperatureMaxCelsiusCol = SQLiteStatementUtil.getColumnIndexOrThrow(query,
                                "temperatureMaxCelsius");
                        int weatherSymbolCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "weatherSymbol");
                        int snowMinCmCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "snowMinCm");
                        int snowMaxCmCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "snowMaxCm");
                        int trackTypePredictionRawValueCol = SQLiteStatementUtil.getColumnIndexOrThrow(query,
                                "trackTypePredictionRawValue");
                        int visibilityRawValueCol = SQLiteStatementUtil.getColumnIndexOrThrow(query,
                                "visibilityRawValue");
                        int flagsCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "flags");
                        int didSyncUpAnonymouslyCol = SQLiteStatementUtil.getColumnIndexOrThrow(query,
                                "didSyncUpAnonymously");
                        int track_distanceMeterCol = SQLiteStatementUtil.getColumnIndexOrThrow(query,
                                "track_distanceMeter");
                        int track_altitudeMinCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "track_altitudeMin");
                        int track_altitudeMaxCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "track_altitudeMax");
                        int track_ascentCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "track_ascent");
                        int track_descentCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "track_descent");
                        int track_vCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "track_v");
                        int track_vMaxCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "track_vMax");
                        int track_iCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "track_i");
                        int track_iMaxCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "track_iMax");
                        int track_durationInSecCol = SQLiteStatementUtil.getColumnIndexOrThrow(query,
                                "track_durationInSec");
                        int track_durationInMotionInSecCol = SQLiteStatementUtil.getColumnIndexOrThrow(query,
                                "track_durationInMotionInSec");
                        int track_startTimestampCol = SQLiteStatementUtil.getColumnIndexOrThrow(query,
                                "track_startTimestamp");
                        int track_heartRateCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "track_heartRate");
                        int track_heartRateMaxCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "track_heartRateMax");
                        int track_cadenceCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "track_cadence");
                        int track_cadenceMaxCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "track_cadenceMax");
                        int track_powerCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "track_power");
                        int track_powerMaxCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "track_powerMax");
                        int track_caloriesCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "track_calories");
                        int stats_downhill_countCol = SQLiteStatementUtil.getColumnIndexOrThrow(query,
                                "stats_downhill_count");
                        int stats_downhill_durationCol = SQLiteStatementUtil.getColumnIndexOrThrow(query,
                                "stats_downhill_duration");
                        int stats_downhill_distanceCol = SQLiteStatementUtil.getColumnIndexOrThrow(query,
                                "stats_downhill_distance");
                        int stats_downhill_descentCol = SQLiteStatementUtil.getColumnIndexOrThrow(query,
                                "stats_downhill_descent");
                        // The list is returned even when no row matches, so callers get an empty
                        // list rather than null.
                        ArrayList<UserActivityEntity> result = new ArrayList<>();
                        while (query.step()) {
                            long newId = query.getLong(idCol);
                            // Nullable columns are tested with isNull first and come back as boxed
                            // values or null. Columns read without that test, such as id,
                            // utcOffset, the three counters, flags and the track totals, are read
                            // as primitives.
                            Long newUuid = query.isNull(uuidCol) ? null :
                                    query.getLong(uuidCol);
                            // The (int) cast keeps only the low 32 bits of the stored long, so a
                            // stored 4294967297 would come back as 1; the same holds for every int
                            // read in this loop.
                            Integer newIdTouren = query.isNull(idTourenCol) ? null :
                                    (int) query.getLong(idTourenCol);
                            String newHid = query.isNull(hidCol) ? null : query.getText(hidCol);
                            Long newTourTypeId = query.isNull(tourTypeIdCol) ? null :
                                    query.getLong(tourTypeIdCol);
                            Integer newLive = query.isNull(liveCol) ? null :
                                    (int) query.getLong(liveCol);
                            Integer newLiveInProgress = query.isNull(liveInProgressCol) ? null :
                                    (int) query.getLong(liveInProgressCol);
                            String newUserId = query.isNull(userIdCol) ? null :
                                    query.getText(userIdCol);
                            String newTitle = query.isNull(titleCol) ? null : query.getText(titleCol);
                            String newTitleLocation = query.isNull(titleLocationCol) ? null :
                                    query.getText(titleLocationCol);
                            Integer newFeeling = query.isNull(feelingCol) ? null :
                                    (int) query.getLong(feelingCol);
                            // utcOffset is read with no isNull test, unlike the neighbouring
                            // columns.
                            int newUtcOffset = (int) query.getLong(utcOffsetCol);
                            String newNote = query.isNull(noteCol) ? null : query.getText(noteCol);
                            int newNumberComments = (int) query.getLong(numberCommentsCol);
                            int newNumberVotes = (int) query.getLong(numberVotesCol);
                            int newNumberPhotos = (int) query.getLong(numberPhotosCol);
                            // processingVersion is kept as text and may be null.
                            String newProcessingVersion = query.isNull(processingVersionCol) ?
                                    null : query.getText(processingVersionCol);
                            // The stored integer is turned into a SyncState by
                            // SyncState.fromIdentifier.
                            SyncState newSyncState =
                                    SyncState.fromIdentifier((int) query.getLong(syncStateCol));
                            Long newLastSyncedTimestamp = query.isNull(lastSyncedTimestampCol) ?
                                    null : query.getLong(lastSyncedTimestampCol);
                            String newImportReference = query.isNull(importReferenceCol) ? null :
                                    query.getText(importReferenceCol);
                            String newImportReferenceId = query.isNull(importReferenceIdCol) ?
                                    null : query.getText(importReferenceIdCol);
                            // The four bounding values are each nullable on their own, so a row
                            // can carry some of them and lack others; each is tested separately.
                            Double newMinLat = query.isNull(minLatCol) ? null :
                                    query.getDouble(minLatCol);
                            Double newMaxLat = query.isNull(maxLatCol) ? null :
                                    query.getDouble(maxLatCol);
                            Double newMinLon = query.isNull(minLonCol) ? null :
                                    query.getDouble(minLonCol);
                            Double newMaxLon = query.isNull(maxLonCol) ? null :
                                    query.getDouble(maxLonCol);
                            String newName = query.isNull(nameCol) ? null : query.getText(nameCol);
                            String newDisplayName = query.isNull(displayNameCol) ? null :
                                    query.getText(displayNameCol);
                            String newSkiResortId = query.isNull(skiResortIdCol) ? null :
                                    query.getText(skiResortIdCol);
                            String newInitials = query.isNull(initialsCol) ? null :
                                    query.getText(initialsCol);
                            // The weather values, temperatures and snow depths, are nullable
                            // doubles kept at full double precision, unlike the track values
                            // further down, which are narrowed to float.
                            Double newTemperatureMinCelsius = query.isNull(temperatureMinCelsiusCol) ?
                                    null : query.getDouble(temperatureMinCelsiusCol);
                            Double newTemperatureMaxCelsius = query.isNull(temperatureMaxCelsiusCol) ?
                                    null : query.getDouble(temperatureMaxCelsiusCol);
                            String newWeatherSymbol = query.isNull(weatherSymbolCol) ? null :
                                    query.getText(weatherSymbolCol);
                            Double newSnowMinCm = query.isNull(snowMinCmCol) ? null :
                                    query.getDouble(snowMinCmCol);
                            Double newSnowMaxCm = query.isNull(snowMaxCmCol) ? null :
                                    query.getDouble(snowMaxCmCol);
                            String newTrackTypePredictionRawValue =
                                    query.isNull(trackTypePredictionRawValueCol) ? null :
                                            query.getText(trackTypePredictionRawValueCol);
                            // visibilityRawValue stays a nullable Integer here and is not turned
                            // into any other type in this method.
                            Integer newVisibilityRawValue = query.isNull(visibilityRawValueCol) ?
                                    null : (int) query.getLong(visibilityRawValueCol);
                            int newFlags = (int) query.getLong(flagsCol);
                            // Any nonzero stored value counts as true, so 1 and 2 both give true
                            // and only 0 gives false.
                            boolean newDidSyncUpAnonymously =
                                    ((int) query.getLong(didSyncUpAnonymouslyCol)) != 0;
                            // The distance is stored as a double and narrowed to float, which
                            // keeps about seven significant digits; values such as 12345.6
                            // survive, while finer fractions on large distances are rounded.
                            float vDistanceMeter = (float) query.getDouble(track_distanceMeterCol);
                            int vAltitudeMin = (int) query.getLong(track_altitudeMinCol);
                            int vAltitudeMax = (int) query.getLong(track_altitudeMaxCol);
                            int vAscent = (int) query.getLong(track_ascentCol);
                            int vDescent = (int) query.getLong(track_descentCol);
                            // Speed and the i values are nullable, so a track may have a distance
                            // but no speed figures.
                            Float vV = query.isNull(track_vCol) ? null :
                                    (float) query.getDouble(track_vCol);
                            Float vVMax = query.isNull(track_vMaxCol) ? null :
                                    (float) query.getDouble(track_vMaxCol);
                            Float vI = query.isNull(track_iCol) ? null :
                                    (float) query.getDouble(track_iCol);
                            Float vIMax = query.isNull(track_iMaxCol) ? null :
                                    (float) query.getDouble(track_iMaxCol);
                            // The two durations and the start timestamp are read as plain longs
                            // without a null test; the start timestamp is also the column the SQL
                            // sorts by.
                            long vDurationInSec = query.getLong(track_durationInSecCol);
                            long vDurationInMotionInSec = query.getLong(
                                    track_durationInMotionInSecCol);
                            long vStartTimestamp = query.getLong(
                                    track_startTimestampCol);
                            // Heart rate, cadence, power and calories are each nullable and
                            // narrowed to int, keeping only the low 32 bits.
                            Integer vHeartRate = query.isNull(track_heartRateCol) ? null :
                                    (int) query.getLong(track_heartRateCol);
                            Integer vHeartRateMax = query.isNull(track_heartRateMaxCol) ? null :
                                    (int) query.getLong(track_heartRateMaxCol);
                            Integer vCadence = query.isNull(track_cadenceCol) ? null :
                                    (int) query.getLong(track_cadenceCol);
                            Integer vCadenceMax = query.isNull(track_cadenceMaxCol) ? null :
                                    (int) query.getLong(track_cadenceMaxCol);
                            Integer vPower = query.isNull(track_powerCol) ? null :
                                    (int) query.getLong(track_powerCol);
                            Integer vPowerMax = query.isNull(track_powerMaxCol) ? null :
                                    (int) query.getLong(track_powerMaxCol);
                            Integer vCalories = query.isNull(track_caloriesCol) ? null :
                                    (int) query.getLong(track_caloriesCol);
                            // The track_ columns are grouped into one TrackStats that is
                            // nested in the entity.
                            TrackStats newTrack = new TrackStats(vDistanceMeter,
                                    vAltitudeMin, vAltitudeMax, vAscent,
                                    vDescent, vV, vVMax, vI, vIMax,
                                    vDurationInSec, vDurationInMotionInSec, vStartTimestamp,
                                    vHeartRate, vHeartRateMax, vCadence, vCadenceMax,
                                    vPower, vPowerMax, vCalories);
                            // DownhillStats is null only when all four stats_downhill columns are
                            // NULL. If any one of them has a value the object is built, and the
                            // other three are then read with getLong or getDouble without a null
                            // test.
                            DownhillStats newStatsDownhill;
                            if (query.isNull(stats_downhill_countCol) &&
                                    query.isNull(stats_downhill_durationCol) &&
                                    query.isNull(stats_downhill_distanceCol) &&
                                    query.isNull(stats_downhill_descentCol)) {
                                newStatsDownhill = null;
                            } else {
                                // The count is narrowed to int, while duration, distance and
                                // descent stay doubles.
                                newStatsDownhill = new DownhillStats(
                                        (int) query.getLong(stats_downhill_countCol),
                                        query.getDouble(stats_downhill_durationCol),
                                        query.getDouble(stats_downhill_distanceCol),
                                        query.getDouble(stats_downhill_descentCol)
                                );
                            }
                            // The constructor's argument order differs from the order the columns
                            // are read above: the grouped track and downhill values come right
                            // after feeling and before utcOffset. A new column must therefore be
                            // slotted into the constructor by its parameter position, not by where
                            // it is read.
                            result.add(new UserActivityEntity(newId, newUuid, newIdTouren,
                                    newHid, newTourTypeId, newLive, newLiveInProgress,
                                    newUserId, newTitle, newTitleLocation, newFeeling,
                                    newTrack, newStatsDownhill, newUtcOffset,
                                    newNote, newNumberComments, newNumberVotes,
                                    newNumberPhotos, newProcessingVersion, newSyncState,
                                    newLastSyncedTimestamp, newImportReference, newImportReferenceId,
                                    newMinLat, newMaxLat, newMinLon, newMaxLon,
                                    newName, newDisplayName, newSkiResortId,
                                    newInitials, newTemperatureMinCelsius,
                                    newTemperatureMaxCelsius,
                                    newWeatherSymbol, newSnowMinCm, newSnowMaxCm,
                                    newTrackTypePredictionRawValue,
                                    newVisibilityRawValue, newFlags,
                                    newDidSyncUpAnonymously));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    // Unlinks one activity from all of its POIs. Case 3 clears the same table from
                    // the POI side, so the two together cover both ends of ActivityPoiRelation.
                    SQLiteStatement statement = ((SQLiteConnection) database).prepare(
                            "DELETE FROM ActivityPoiRelation WHERE userActivityId = ?");
                    try {
                        statement.bindLong(1, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    // Removes all activity links of the POI whose id is bound, whichever
                    // activities they belong to. This statement leaves the POI row and its photos
                    // untouched.
                    SQLiteStatement statement = ((SQLiteConnection) database).prepare(
                            "DELETE FROM ActivityPoiRelation WHERE poiID = ?");
                    try {
                        statement.bindLong(1, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Returns the ids of the POIs linked to the bound activity, leaving out any
                    // POI whose deleted flag is not 0, such as one marked by case 22. There is no
                    // ORDER BY, so the order of the ids is whatever SQLite produces.
                    SQLiteStatement statement = ((SQLiteConnection) database).prepare("\n         SELECT id FROM POI\n         INNER JOIN ActivityPoiRelation ON ActivityPoiRelation.poiID = POI.id\n         WHERE ActivityPoiRelation.userActivityId = ? AND POI.deleted = 0\n    ");
                    try {
                        SQLiteStatement query = statement;
                        query.bindLong(1, id);
                        ArrayList<Long> result = new ArrayList<>();
                        while (query.step()) {
                            // Column 0 is read directly because the query selects only id, so no
                            // name lookup is needed.
                            long newID = query.getLong(0);
                            result.add(newID);
                        }
                        // No linked POI gives an empty list, not null.
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 5: {
                    s02 cacheScope = (s02) database;
                    // The high 32 bits of the long from cacheScope.a.c() are read as a float. Half
                    // of that value goes both to DimensionsFactory.create and to DrawCommand; for
                    // example a value of 200 there gives 100 for both.
                    float canvasSize = Float.intBitsToFloat((int) (cacheScope.a.c() >> 32));
                    Dimensions destSize = DimensionsFactory.create(cacheScope, canvasSize / 2.0F);
                    // id and the fixed 5 go into ColorDrawAction, which DrawCommand then receives
                    // along with the two halved sizes.
                    ColorDrawAction colorFilter = new ColorDrawAction(id, 5);
                    // Unlike the other drawing cases, this one returns whatever cacheScope.b
                    // returns instead of Unit.INSTANCE.
                    return cacheScope.b(
                            new DrawCommand(canvasSize / 2.0F, destSize, colorFilter, (byte) 0));
                }
                case 6: {
                    // Nothing runs unless both cnt.b and cnt.a are non-null. In that case only
                    // Unit.INSTANCE is returned.
                    yt1 cnt = (yt1) database;
                    // block.invoke(id) boxes id into a Long before the call.
                    Function1 block = cnt.b;
                    if (block != null) {
                        ka2 continuation = cnt.a;
                        if (continuation != null) {
                            Object result;
                            // Any Throwable from block, errors included, is caught and passed
                            // through k11.g. The value that results in either branch then reaches
                            // resumeWith, so the continuation is resumed exactly once whether
                            // block succeeds or throws.
                            try {
                                Result.Companion companion = Result.Companion;
                                result = 
                                        block.invoke(id);
                            } catch (Throwable th) {
                                Result.Companion companion2 = Result.Companion;
                                result = k11.g(th);
                            }
                            // resumeWith runs outside the try, so a throw from it is not turned
                            // into a value here; it is caught by the outer catch and rethrown
                            // unchanged.
                            continuation.resumeWith(result);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    p75 scope = (p75) database;
                    pu path = su.a();
                    // Figure-eight outline around the center, scaled by the width.
                    int count = 101;
                    // i runs from 0 to 100, so 101 points are made, and the last angle equals the
                    // first angle plus a full turn, which lands back on the first point.
                    for (int i = 0; i < count; i++) {
                        // 6.2831855F is 2π in float, so angle grows from 0 to a full turn in steps
                        // of 1/100 of a turn.
                        float angle = i / 100.0F * 6.2831855F;
                        // The x center comes from the high 32 bits of M1() and the y center from
                        // the low 32 bits, each read as a float; both are read again on every pass
                        // through the loop.
                        float center = Float.intBitsToFloat((int) (scope.M1() >> 32));
                        // The x reach is 0.42 of the high half of c(), and y uses the same high
                        // half scaled by 0.22 and halved, so y swings at most 0.11 of it either
                        // side. sin(2·angle) runs two cycles while cos runs one. With 100 in that
                        // high half and center (50, 50), i = 0 gives (92, 50) and i = 25 gives
                        // (50, 50).
                        float x = Float.intBitsToFloat((int) (scope.c() >> 32))
                                * (float) Math.cos(angle) * 0.42F + center;
                        float center2 = Float.intBitsToFloat((int) (scope.M1() & 4294967295L));
                        float y = Float.intBitsToFloat((int) (scope.c() >> 32))
                                * ((float) Math.sin(angle * 2.0F) / 2.0F) * 0.22F + center2;
                        // The first point goes to path.n and every later point to path.s, so the
                        // order of the loop decides the shape.
                        if (i == 0) {
                            path.n(x, y);
                        } else {
                            path.s(x, y);
                        }
                    }
                    // close is called only after all 101 points are added.
                    path.close();
                    float strokeWidth = scope.B1(2.5F);
                    // DashPathEffect with intervals {12, 12} and phase 0 alternates 12-unit dashes
                    // and 12-unit gaps from the start of the path.
                    qu dashEffect = new qu(new DashPathEffect(new float[]{12.0F, 12.0F}, 0.0F));
                    // The stroke width from scope.B1(2.5F) and the dash effect are the only values
                    // given to juh besides zeros and the fixed 14.
                    juh style = new juh(strokeWidth, 0.0F, 0, 0, dashEffect, 14);
                    // id is passed straight to p75.L1 next to the path and the style built above.
                    p75.L1(scope, path, id, 0.0F, style, 52);
                    return Unit.INSTANCE;
                }
                case 8: {
                    p75 scope = (p75) database;
                    // id and 0.8F go through jo2.b, and that result is passed to p75.a2 with fixed
                    // zeros, null and 126 for the other arguments.
                    p75.a2(scope, jo2.b(id, 0.8F), 0.0F, 0L, 0.0F, null, 126);
                    return Unit.INSTANCE;
                }
                case 9: {
                    p75 scope = (p75) database;
                    // Sizes are laid out on a grid of 24 units across the width.
                    float unit = Float.intBitsToFloat((int) (scope.c() >> 32)) / 24.0F;
                    // Two floats are packed into one long with the first in the high 32 bits and
                    // the second in the low 32. The & 0xffffffffL mask stops the sign bits of a
                    // negative low value from spilling into the high half, and & binds tighter
                    // than |, so no further parentheses are needed. topLeft pairs 5 units with 1
                    // unit and size pairs 14 units with 22.
                    long topLeft = (long) Float.floatToRawIntBits(5.0F * unit) << 32
                            | Float.floatToRawIntBits(1.0F * unit) & 0xffffffffL;
                    long size = (long) Float.floatToRawIntBits(14.0F * unit) << 32
                            | Float.floatToRawIntBits(22.0F * unit) & 0xffffffffL;
                    // With 240 in the high half of c(), unit is 10, so topLeft packs (50, 10),
                    // size packs (140, 220) and both halves of cornerRadius hold 20.
                    float radius = unit * 2.0F;
                    long radiusBits = Float.floatToRawIntBits(radius);
                    // cornerRadius carries the same float in both halves, so swapping the two
                    // operands of | gives the same long.
                    long cornerRadius = 0xffffffffL & Float.floatToRawIntBits(radius) | radiusBits << 32;
                    // id is passed to p75.U1 together with the three packed longs, null and the
                    // fixed 240.
                    p75.U1(scope, id, topLeft, size, cornerRadius, null, 240);
                    return Unit.INSTANCE;
                }
                case 10: {
                    uqg receiver = (uqg) database;
                    // id is placed in a new npg with py7.Cursor, mpg.Middle and true, and that
                    // object is passed to receiver.c together with opg.a.
                    receiver.c(opg.a, new npg(py7.Cursor, id, mpg.Middle, true));
                    return Unit.INSTANCE;
                }
                case 11: {
                    // Reads at most one country. step is called once, so if several rows shared
                    // the id only the first would be used, and no row at all gives null.
                    SQLiteStatement statement = ((SQLiteConnection) database).prepare(
                            "SELECT * FROM countries WHERE id = ?");
                    try {
                        SQLiteStatement query = statement;
                        query.bindLong(1, id);
                        int idCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "id");
                        int nameCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "name");
                        int symbolCol = SQLiteStatementUtil.getColumnIndexOrThrow(query, "symbol");
                        Country result;
                        if (query.step()) {
                            long newId = query.getLong(idCol);
                            // name and symbol may both be null, while id is always read as a plain
                            // long.
                            String newName = query.isNull(nameCol) ? null : query.getText(nameCol);
                            String newSymbol = query.isNull(symbolCol) ? null : query.getText(symbolCol);
                            result = new Country(newId, newName, newSymbol);
                        } else {
                            result = null;
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    UserActivityViewModel.Factory factory = (UserActivityViewModel.Factory) database;
                    // getClass() throws a NullPointerException here when the argument is null,
                    // before create is reached.
                    factory.getClass();
                    return factory.create(id);
                }
                case 15: {
                    // Ignores the argument and returns id boxed as a Long.
                    return id;
                }
                case 16: {
                    // Lists the stations linked to the federal state whose id is bound, sorted by
                    // name in ascending order. An empty list results when the state has no
                    // stations.
                    final String _sql = "\n        SELECT ws.* FROM legacy_weather_stations AS ws\n        INNER JOIN federal_state_weather_station AS fsws\n        ON ws.id = fsws.weather_station_id\n        WHERE fsws.federal_state_id = ?\n        ORDER BY name ASC\n    ";
                    final SQLiteConnection _connection = ((SQLiteConnection) database);
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, id);
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        final int _columnIndexOfElevation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "elevation");
                        final int _columnIndexOfSymbol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "symbol");
                        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
                        final int _columnIndexOfTemperature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperature");
                        final int _columnIndexOfPrecipitation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precipitation");
                        final int _columnIndexOfSunIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sun_index");
                        final int _columnIndexOfLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link");
                        final ArrayList<WeatherStation> _result = new ArrayList<WeatherStation>();
                        while (_stmt.step()) {
                            final int _tmpId;
                            // The station id is narrowed to int, keeping only the low 32 bits, and
                            // name is read with getText without a null test.
                            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                            final String _tmpName;
                            _tmpName = _stmt.getText(_columnIndexOfName);
                            final Integer _tmpElevation;
                            if (_stmt.isNull(_columnIndexOfElevation)) {
                                _tmpElevation = null;
                            } else {
                                _tmpElevation = (int) (_stmt.getLong(_columnIndexOfElevation));
                            }
                            final String _tmpSymbol;
                            if (_stmt.isNull(_columnIndexOfSymbol)) {
                                _tmpSymbol = null;
                            } else {
                                _tmpSymbol = _stmt.getText(_columnIndexOfSymbol);
                            }
                            final Instant _tmpTimestamp;
                            final Long _tmp;
                            if (_stmt.isNull(_columnIndexOfTimestamp)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt.getLong(_columnIndexOfTimestamp);
                            }
                            // The timestamp is turned into an Instant even when the column is NULL.
                            // The null check comes after the conversion.
                            final Instant _tmp_1 = DateConverter.toInstant(_tmp);
                            // A null Instant stops the whole read with IllegalStateException, so
                            // one row with a bad timestamp fails the entire list. The statement is
                            // still closed by the finally block, and the exception leaves through
                            // sneakyThrow.
                            if (_tmp_1 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                            } else {
                                _tmpTimestamp = _tmp_1;
                            }
                            final Float _tmpTemperature;
                            if (_stmt.isNull(_columnIndexOfTemperature)) {
                                _tmpTemperature = null;
                            } else {
                                // Temperature and precipitation are stored as doubles and narrowed
                                // to float, and each stays null when its column is NULL.
                                _tmpTemperature = (float) (_stmt.getDouble(_columnIndexOfTemperature));
                            }
                            final Float _tmpPrecipitation;
                            if (_stmt.isNull(_columnIndexOfPrecipitation)) {
                                _tmpPrecipitation = null;
                            } else {
                                _tmpPrecipitation = (float) (_stmt.getDouble(_columnIndexOfPrecipitation));
                            }
                            final Integer _tmpSunIndex;
                            if (_stmt.isNull(_columnIndexOfSunIndex)) {
                                _tmpSunIndex = null;
                            } else {
                                _tmpSunIndex = (int) (_stmt.getLong(_columnIndexOfSunIndex));
                            }
                            final String _tmpLink;
                            if (_stmt.isNull(_columnIndexOfLink)) {
                                _tmpLink = null;
                            } else {
                                _tmpLink = _stmt.getText(_columnIndexOfLink);
                            }
                            _result.add(new WeatherStation(_tmpId, _tmpName, _tmpElevation, _tmpSymbol, _tmpTimestamp, _tmpTemperature, _tmpPrecipitation, _tmpSunIndex, _tmpLink));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 17: {
                    // Same row mapping as case 16, but id is a country id: the subquery collects
                    // all state ids having that country_id, and each join row whose state is among
                    // them yields a row. Sorting uses ws.name, so the order is by station name.
                    final String _sql = "\n        SELECT ws.* FROM legacy_weather_stations AS ws\n        INNER JOIN federal_state_weather_station AS fsws\n        ON ws.id = fsws.weather_station_id\n        WHERE fsws.federal_state_id IN (\n             SELECT id FROM states WHERE country_id = ?\n        )\n        ORDER BY ws.name ASC\n    ";
                    final SQLiteConnection _connection = ((SQLiteConnection) database);
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, id);
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        final int _columnIndexOfElevation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "elevation");
                        final int _columnIndexOfSymbol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "symbol");
                        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
                        final int _columnIndexOfTemperature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperature");
                        final int _columnIndexOfPrecipitation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "precipitation");
                        final int _columnIndexOfSunIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sun_index");
                        final int _columnIndexOfLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link");
                        final ArrayList<WeatherStation> _result = new ArrayList<WeatherStation>();
                        while (_stmt.step()) {
                            final int _tmpId;
                            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                            final String _tmpName;
                            _tmpName = _stmt.getText(_columnIndexOfName);
                            final Integer _tmpElevation;
                            if (_stmt.isNull(_columnIndexOfElevation)) {
                                _tmpElevation = null;
                            } else {
                                _tmpElevation = (int) (_stmt.getLong(_columnIndexOfElevation));
                            }
                            final String _tmpSymbol;
                            if (_stmt.isNull(_columnIndexOfSymbol)) {
                                _tmpSymbol = null;
                            } else {
                                _tmpSymbol = _stmt.getText(_columnIndexOfSymbol);
                            }
                            final Instant _tmpTimestamp;
                            final Long _tmp;
                            if (_stmt.isNull(_columnIndexOfTimestamp)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt.getLong(_columnIndexOfTimestamp);
                            }
                            // As in case 16, the possibly null timestamp goes through
                            // DateConverter.toInstant first, and only a null result throws.
                            final Instant _tmp_1 = DateConverter.toInstant(_tmp);
                            if (_tmp_1 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                            } else {
                                _tmpTimestamp = _tmp_1;
                            }
                            final Float _tmpTemperature;
                            if (_stmt.isNull(_columnIndexOfTemperature)) {
                                _tmpTemperature = null;
                            } else {
                                _tmpTemperature = (float) (_stmt.getDouble(_columnIndexOfTemperature));
                            }
                            final Float _tmpPrecipitation;
                            if (_stmt.isNull(_columnIndexOfPrecipitation)) {
                                _tmpPrecipitation = null;
                            } else {
                                _tmpPrecipitation = (float) (_stmt.getDouble(_columnIndexOfPrecipitation));
                            }
                            final Integer _tmpSunIndex;
                            if (_stmt.isNull(_columnIndexOfSunIndex)) {
                                _tmpSunIndex = null;
                            } else {
                                _tmpSunIndex = (int) (_stmt.getLong(_columnIndexOfSunIndex));
                            }
                            final String _tmpLink;
                            if (_stmt.isNull(_columnIndexOfLink)) {
                                _tmpLink = null;
                            } else {
                                _tmpLink = _stmt.getText(_columnIndexOfLink);
                            }
                            _result.add(new WeatherStation(_tmpId, _tmpName, _tmpElevation, _tmpSymbol, _tmpTimestamp, _tmpTemperature, _tmpPrecipitation, _tmpSunIndex, _tmpLink));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 20: {
                    // Reads one POI. The LEFT JOIN keeps the POI even when no Friend row has its
                    // userId, and COALESCE then takes Friend.name and Friend.image when present,
                    // falling back to the POI's own userDisplayName and userAvatarUrl; the result
                    // is null only if both sources are null.
                    final String _sql = "\n        SELECT \n          POI.*,\n          COALESCE(Friend.name, POI.userDisplayName) AS userDisplayName,\n          COALESCE(Friend.image, POI.userAvatarUrl) AS userAvatarUrl\n        FROM POI\n        LEFT JOIN Friend ON POI.userId = Friend.userId\n        WHERE id = ?\n        ";
                    final SQLiteConnection _connection = ((SQLiteConnection) database);
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, id);
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
                        final int _columnIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lng");
                        final int _columnIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility");
                        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                        final int _columnIndexOfLocationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationName");
                        final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
                        final int _columnIndexOfUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated");
                        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                        final int _columnIndexOfUserDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userDisplayName");
                        final int _columnIndexOfUserInitials = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userInitials");
                        final int _columnIndexOfUserAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userAvatarUrl");
                        final PoiEntity _result;
                        if (_stmt.step()) {
                            final long _tmpId;
                            _tmpId = _stmt.getLong(_columnIndexOfId);
                            final double _tmpLat;
                            _tmpLat = _stmt.getDouble(_columnIndexOfLat);
                            final double _tmpLng;
                            _tmpLng = _stmt.getDouble(_columnIndexOfLng);
                            final Visibility2 _tmpVisibility;
                            final String _tmp;
                            // visibility is read with getText without a null test and turned into
                            // a Visibility2 by PlatformCallbackHelper.toVisibility.
                            _tmp = _stmt.getText(_columnIndexOfVisibility);
                            _tmpVisibility = PlatformCallbackHelper.toVisibility(_tmp);
                            final String _tmpTitle;
                            if (_stmt.isNull(_columnIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                            }
                            final String _tmpDescription;
                            if (_stmt.isNull(_columnIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                            }
                            final String _tmpLocationName;
                            if (_stmt.isNull(_columnIndexOfLocationName)) {
                                _tmpLocationName = null;
                            } else {
                                _tmpLocationName = _stmt.getText(_columnIndexOfLocationName);
                            }
                            final boolean _tmpDeleted;
                            final int _tmp_1;
                            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfDeleted));
                            // deleted and updated are flags where any nonzero stored value means
                            // true.
                            _tmpDeleted = _tmp_1 != 0;
                            final boolean _tmpUpdated;
                            final int _tmp_2;
                            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfUpdated));
                            _tmpUpdated = _tmp_2 != 0;
                            final String _tmpUserId;
                            if (_stmt.isNull(_columnIndexOfUserId)) {
                                _tmpUserId = null;
                            } else {
                                _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                            }
                            final String _tmpUserDisplayName;
                            if (_stmt.isNull(_columnIndexOfUserDisplayName)) {
                                _tmpUserDisplayName = null;
                            } else {
                                _tmpUserDisplayName = _stmt.getText(_columnIndexOfUserDisplayName);
                            }
                            final String _tmpUserInitials;
                            if (_stmt.isNull(_columnIndexOfUserInitials)) {
                                _tmpUserInitials = null;
                            } else {
                                _tmpUserInitials = _stmt.getText(_columnIndexOfUserInitials);
                            }
                            final String _tmpUserAvatarUrl;
                            if (_stmt.isNull(_columnIndexOfUserAvatarUrl)) {
                                _tmpUserAvatarUrl = null;
                            } else {
                                _tmpUserAvatarUrl = _stmt.getText(_columnIndexOfUserAvatarUrl);
                            }
                            _result = new PoiEntity(_tmpId, _tmpLat, _tmpLng, _tmpVisibility, _tmpTitle, _tmpDescription, _tmpLocationName, _tmpDeleted, _tmpUpdated, _tmpUserId, _tmpUserDisplayName, _tmpUserInitials, _tmpUserAvatarUrl);
                        } else {
                            // No matching POI gives null rather than an exception.
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 21: {
                    // Sets visibility to the text public for the POI whose id is bound. The text
                    // goes to parameter 1 and id to parameter 2, matching the order of the
                    // placeholders in the SQL.
                    final String _sql = "UPDATE POI SET visibility = ?  WHERE id = ?";
                    final SQLiteConnection _connection = ((SQLiteConnection) database);
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, "public");
                        _argIndex = 2;
                        _stmt.bindLong(_argIndex, id);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    // Marks the POI as deleted instead of removing the row; case 4 then leaves it
                    // out of its id lists, while case 20 still reads it by id.
                    final String _sql = "UPDATE POI SET deleted = 1 WHERE id = ?";
                    final SQLiteConnection _connection = ((SQLiteConnection) database);
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, id);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    // Removes only photos of the bound POI that are not marked deleted and have an
                    // id above 0. Rows with id 0 or below and rows already marked deleted stay in
                    // the table.
                    final String _sql = "DELETE FROM POI_photo WHERE poiID = ? AND deleted = 0 AND id > 0";
                    final SQLiteConnection _connection = ((SQLiteConnection) database);
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, id);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    // Lists the bound POI's photos that are not marked deleted, favorites first
                    // and then newest dateCreated first. SQLite sorts NULL below every value, so
                    // within each favorite group photos without dateCreated come last.
                    final String _sql = "SELECT * from POI_photo WHERE poiID = ? AND deleted = 0 ORDER BY favorite DESC, dateCreated DESC";
                    final SQLiteConnection _connection = ((SQLiteConnection) database);
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, id);
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfIdIntern = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idIntern");
                        final int _columnIndexOfPoiID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poiID");
                        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                        final int _columnIndexOfCaption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caption");
                        final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                        final int _columnIndexOfCopyright = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "copyright");
                        final int _columnIndexOfCopyrightUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "copyrightUrl");
                        final int _columnIndexOfUrlThumbnail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "urlThumbnail");
                        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                        final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
                        final int _columnIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lng");
                        final int _columnIndexOfDateCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateCreated");
                        final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
                        final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
                        final ArrayList<PoiPhoto> _result = new ArrayList<PoiPhoto>();
                        while (_stmt.step()) {
                            final long _tmpId;
                            _tmpId = _stmt.getLong(_columnIndexOfId);
                            final long _tmpIdIntern;
                            _tmpIdIntern = _stmt.getLong(_columnIndexOfIdIntern);
                            final long _tmpPoiID;
                            _tmpPoiID = _stmt.getLong(_columnIndexOfPoiID);
                            final String _tmpTitle;
                            if (_stmt.isNull(_columnIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                            }
                            final String _tmpCaption;
                            if (_stmt.isNull(_columnIndexOfCaption)) {
                                _tmpCaption = null;
                            } else {
                                _tmpCaption = _stmt.getText(_columnIndexOfCaption);
                            }
                            final String _tmpAuthor;
                            if (_stmt.isNull(_columnIndexOfAuthor)) {
                                _tmpAuthor = null;
                            } else {
                                _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
                            }
                            final String _tmpCopyright;
                            if (_stmt.isNull(_columnIndexOfCopyright)) {
                                _tmpCopyright = null;
                            } else {
                                _tmpCopyright = _stmt.getText(_columnIndexOfCopyright);
                            }
                            final String _tmpCopyrightUrl;
                            if (_stmt.isNull(_columnIndexOfCopyrightUrl)) {
                                _tmpCopyrightUrl = null;
                            } else {
                                _tmpCopyrightUrl = _stmt.getText(_columnIndexOfCopyrightUrl);
                            }
                            final String _tmpUrlThumbnail;
                            // urlThumbnail and url are read with getText without a null test,
                            // unlike the other text columns of the photo.
                            _tmpUrlThumbnail = _stmt.getText(_columnIndexOfUrlThumbnail);
                            final String _tmpUrl;
                            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                            final Double _tmpLat;
                            if (_stmt.isNull(_columnIndexOfLat)) {
                                _tmpLat = null;
                            } else {
                                _tmpLat = _stmt.getDouble(_columnIndexOfLat);
                            }
                            final Double _tmpLng;
                            if (_stmt.isNull(_columnIndexOfLng)) {
                                _tmpLng = null;
                            } else {
                                _tmpLng = _stmt.getDouble(_columnIndexOfLng);
                            }
                            final Long _tmpDateCreated;
                            if (_stmt.isNull(_columnIndexOfDateCreated)) {
                                _tmpDateCreated = null;
                            } else {
                                _tmpDateCreated = _stmt.getLong(_columnIndexOfDateCreated);
                            }
                            final boolean _tmpFavorite;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(_columnIndexOfFavorite));
                            _tmpFavorite = _tmp != 0;
                            final boolean _tmpDeleted;
                            final int _tmp_1;
                            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfDeleted));
                            _tmpDeleted = _tmp_1 != 0;
                            // Each photo is built with id, idIntern and poiID as plain longs and
                            // favorite and deleted as flags where any nonzero value is true.
                            _result.add(new PoiPhoto(_tmpId, _tmpIdIntern, _tmpPoiID, _tmpTitle, _tmpCaption, _tmpAuthor, _tmpCopyright, _tmpCopyrightUrl, _tmpUrlThumbnail, _tmpUrl, _tmpLat, _tmpLng, _tmpDateCreated, _tmpFavorite, _tmpDeleted));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 25: {
                    // Marks one photo as deleted by its own id, not by POI id. The row stays, but
                    // cases 24 and 26 stop listing it and case 23 no longer removes it.
                    final String _sql = "UPDATE POI_photo SET deleted = 1 WHERE id = ?";
                    final SQLiteConnection _connection = ((SQLiteConnection) database);
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, id);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    // Uses the same filter, ordering and row mapping as case 24, so a change to
                    // the PoiPhoto mapping has to be made in both cases to keep them alike.
                    final String _sql = "SELECT * from POI_photo WHERE poiID = ? AND deleted = 0  ORDER BY favorite DESC, dateCreated DESC";
                    final SQLiteConnection _connection = ((SQLiteConnection) database);
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, id);
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfIdIntern = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idIntern");
                        final int _columnIndexOfPoiID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poiID");
                        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                        final int _columnIndexOfCaption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "caption");
                        final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                        final int _columnIndexOfCopyright = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "copyright");
                        final int _columnIndexOfCopyrightUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "copyrightUrl");
                        final int _columnIndexOfUrlThumbnail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "urlThumbnail");
                        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                        final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
                        final int _columnIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lng");
                        final int _columnIndexOfDateCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateCreated");
                        final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
                        final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
                        final ArrayList<PoiPhoto> _result = new ArrayList<PoiPhoto>();
                        while (_stmt.step()) {
                            final long _tmpId;
                            _tmpId = _stmt.getLong(_columnIndexOfId);
                            final long _tmpIdIntern;
                            _tmpIdIntern = _stmt.getLong(_columnIndexOfIdIntern);
                            final long _tmpPoiID;
                            _tmpPoiID = _stmt.getLong(_columnIndexOfPoiID);
                            final String _tmpTitle;
                            if (_stmt.isNull(_columnIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                            }
                            final String _tmpCaption;
                            if (_stmt.isNull(_columnIndexOfCaption)) {
                                _tmpCaption = null;
                            } else {
                                _tmpCaption = _stmt.getText(_columnIndexOfCaption);
                            }
                            final String _tmpAuthor;
                            if (_stmt.isNull(_columnIndexOfAuthor)) {
                                _tmpAuthor = null;
                            } else {
                                _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
                            }
                            final String _tmpCopyright;
                            if (_stmt.isNull(_columnIndexOfCopyright)) {
                                _tmpCopyright = null;
                            } else {
                                _tmpCopyright = _stmt.getText(_columnIndexOfCopyright);
                            }
                            final String _tmpCopyrightUrl;
                            if (_stmt.isNull(_columnIndexOfCopyrightUrl)) {
                                _tmpCopyrightUrl = null;
                            } else {
                                _tmpCopyrightUrl = _stmt.getText(_columnIndexOfCopyrightUrl);
                            }
                            final String _tmpUrlThumbnail;
                            _tmpUrlThumbnail = _stmt.getText(_columnIndexOfUrlThumbnail);
                            final String _tmpUrl;
                            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                            final Double _tmpLat;
                            if (_stmt.isNull(_columnIndexOfLat)) {
                                _tmpLat = null;
                            } else {
                                _tmpLat = _stmt.getDouble(_columnIndexOfLat);
                            }
                            final Double _tmpLng;
                            if (_stmt.isNull(_columnIndexOfLng)) {
                                _tmpLng = null;
                            } else {
                                _tmpLng = _stmt.getDouble(_columnIndexOfLng);
                            }
                            final Long _tmpDateCreated;
                            if (_stmt.isNull(_columnIndexOfDateCreated)) {
                                _tmpDateCreated = null;
                            } else {
                                _tmpDateCreated = _stmt.getLong(_columnIndexOfDateCreated);
                            }
                            final boolean _tmpFavorite;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(_columnIndexOfFavorite));
                            _tmpFavorite = _tmp != 0;
                            final boolean _tmpDeleted;
                            final int _tmp_1;
                            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfDeleted));
                            _tmpDeleted = _tmp_1 != 0;
                            _result.add(new PoiPhoto(_tmpId, _tmpIdIntern, _tmpPoiID, _tmpTitle, _tmpCaption, _tmpAuthor, _tmpCopyright, _tmpCopyrightUrl, _tmpUrlThumbnail, _tmpUrl, _tmpLat, _tmpLng, _tmpDateCreated, _tmpFavorite, _tmpDeleted));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 27: {
                    // Triangle with its tip at the top center.
                    final p75 scope = ((p75) database);
                    final pu cachedPath = su.a();
                    // The points come from c(): its high 32 bits are used for x and its low 32
                    // bits for y. With 100 and 60 there, the path runs (50, 0), (100, 60), (0, 60)
                    // and is then closed.
                    cachedPath.n((Float.intBitsToFloat((int) (scope.c() >> 32)) / 2.0F), 0.0F);
                    cachedPath.s(Float.intBitsToFloat((int) (scope.c() >> 32)), Float.intBitsToFloat((int) (scope.c() & 4294967295L)));
                    cachedPath.s(0.0F, Float.intBitsToFloat((int) (scope.c() & 4294967295L)));
                    cachedPath.close();
                    long color = id;
                    // id goes to p75.L1 as the local named color, with no style object and the
                    // fixed 60.
                    p75.L1(scope, cachedPath, color, 0F, null, 60);
                    return Unit.INSTANCE;
                }
                case 28: {
                    // Triangle with its tip at the bottom center.
                    final p75 scope = ((p75) database);
                    final pu cachedPath = su.a();
                    // With 100 and 60 in the two halves of c(), the path runs (0, 0), (100, 0),
                    // (50, 60) and is then closed.
                    cachedPath.n(0F, 0F);
                    cachedPath.s(Float.intBitsToFloat((int) (scope.c() >> 32)), 0F);
                    cachedPath.s(Float.intBitsToFloat((int) (scope.c() >> 32)) / 2.0F, Float.intBitsToFloat((int) (scope.c() & 4294967295L)));
                    cachedPath.close();
                    long color = id;
                    // Apart from the points, this call matches case 27, passing id as color with
                    // null and 60.
                    p75.L1(scope, cachedPath, color, 0F, null, 60);
                    return Unit.INSTANCE;
                }
                default: {
                    // Reached for every kind without a case of its own, and the argument must then
                    // be an oib.
                    oib config = (oib) database;
                    t9e key = PreferenceKeys.activityIds;
                    // config.d(key) is cast to a set of strings and may be null.
                    Set<String> savedIds = (Set<String>) config.d(key);
                    // When that set is null, xn5.a takes its place; xxg.h receives the set and id
                    // as a decimal string, so 42 becomes "42", and its result goes to config.g
                    // under the same PreferenceKeys.activityIds key.
                    config.g(key,
                            xxg.h(savedIds == null ? xn5.a : savedIds,
                                    String.valueOf(id)));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The throw keyword lets the method end here under Java's flow rules; sneakyThrow
            // never returns normally, so its RuntimeException return value never exists.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement calls unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing at run time, and the original Throwable is
        // thrown with its own type and stack trace. Unchecked exceptions and errors pass through
        // the same way.
        throw (T) thrown;
    }
}
