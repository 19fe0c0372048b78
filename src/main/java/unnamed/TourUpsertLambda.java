/*
 * Two constructors fill one set of fields, and invoke casts each field back to the type its kind
 * stored: longIds holds a Long[] or a single Long, tagIds an Integer[] or a list of strings, and
 * repository a TourDetailDao or a list of numbers. Kind 0 forwards every field and the connection
 * to TourDetailDao.loadTours and returns its result. Kind 1 prepares the query on the connection,
 * binds parameters by position, looks up result columns by name and turns each stepped row into a
 * UserActivityEntity. Its statement is closed in a finally block whether binding and reading
 * succeed or throw.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Query callback with two shapes, chosen by kind. Kind 0 hands every value to
 * TourDetailDao.loadTours. Kind 1 binds the tour filters itself and maps each row to a
 * UserActivityEntity. Both expect a SQLiteConnection as the argument.
 */
public final class TourUpsertLambda implements Function1 {
    /**
     * Selects the branch in invoke: the first constructor sets 0 and the second sets 1, and since
     * both assign constants to this final field, no other value occurs.
     */
    public final byte kind;
    /**
     * SQL text: kind 0 passes it to loadTours, and kind 1 prepares it directly on the connection
     * given to invoke.
     */
    public final String query;
    /**
     * A TourDetailDao in kind 0. In kind 1 it holds the list of numbers bound after the deleted
     * flag, and that list may be null.
     */
    public final Object repository;
    /**
     * In kind 1 this is unboxed for bindLong at position 1, so a null tourId throws
     * NullPointerException before anything else is bound.
     */
    public final Long tourId;
    /**
     * A Long[] in kind 0. In kind 1 it is a single Long, unboxed and bound at position 2.
     */
    public final Serializable longIds;
    /**
     * Kind 1 binds this as 1 or 0 at position 3.
     */
    public final boolean isDraft;
    /**
     * An Integer[] in kind 0. In kind 1 it is an ArrayList whose elements are cast to String and
     * bound as text from position 4 upward.
     */
    public final Object tagIds;
    /**
     * Number of tag slots. Kind 1 computes every later position from this value, not from how many
     * tags its loop actually bound.
     */
    public final int listLength;
    /**
     * Kind 1 binds this as 1 or 0 at position listLength + 4, right after the tags.
     */
    public final boolean isDeleted;
    /**
     * In kind 1, an extra shift added to every position from the hid filter onward, past the
     * number list that starts at listLength + 5.
     */
    public final int columnOffset;
    /**
     * Each of the seven optional filters from here through extraValue is bound in kind 1 as a pair
     * of consecutive slots. The pairs follow field order from hid to extra, and an unset filter
     * binds null in both slots.
     */
    public final Integer hidValue;
    public final Integer liveValue;
    public final Integer liveInProgressValue;
    public final Integer userValue;
    public final Integer titleValue;
    public final Integer feelingValue;
    public final Integer extraValue;
    /**
     * Kind 1 binds this three times in a row as text, or as null in all three slots when it is
     * absent.
     */
    public final String description;

    /**
     * Builds the kind 0 form, storing the arrays and the DAO for the loadTours call.
     */
    public TourUpsertLambda(String str, Long l, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, boolean z, Long[] lArr, int i, boolean z2, Integer[] numArr, int i2, String str2, Integer num7, TourDetailDao tourDetailDao) {
        this.kind = (byte) 0;
        this.query = str;
        this.tourId = l;
        this.hidValue = num;
        this.liveValue = num2;
        this.liveInProgressValue = num3;
        this.userValue = num4;
        this.titleValue = num5;
        this.feelingValue = num6;
        this.isDraft = z;
        this.longIds = lArr;
        this.listLength = i;
        this.isDeleted = z2;
        this.tagIds = numArr;
        this.columnOffset = i2;
        this.description = str2;
        this.extraValue = num7;
        this.repository = tourDetailDao;
    }

    /**
     * Builds the kind 1 form, which binds parameters and maps rows itself. The ArrayList goes to
     * tagIds and the List to repository.
     */
    public TourUpsertLambda(String str, Long l, Long l2, boolean z, ArrayList arrayList, int i, boolean z2, List list, int i2, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Integer num7, String str2, UserActivityDao userActivityDao) {
        this.kind = (byte) 1;
        this.query = str;
        this.tourId = l;
        this.longIds = l2;
        this.isDraft = z;
        this.tagIds = arrayList;
        this.listLength = i;
        this.isDeleted = z2;
        this.repository = list;
        this.columnOffset = i2;
        this.hidValue = num;
        this.liveValue = num2;
        this.liveInProgressValue = num3;
        this.userValue = num4;
        this.titleValue = num5;
        this.feelingValue = num6;
        this.extraValue = num7;
        this.description = str2;
    }

    /**
     * In both kinds the argument must be a SQLiteConnection, or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case (byte) 0:
                // These casts succeed only because the first constructor stored arrays in these
                // fields.
                Long[] lArr = (Long[]) this.longIds;
                Integer[] numArr = (Integer[]) this.tagIds;
                return TourDetailDao.loadTours(this.query, this.tourId, this.hidValue, this.liveValue, this.liveInProgressValue, this.userValue, this.titleValue, this.feelingValue, this.isDraft, lArr, this.listLength, this.isDeleted, numArr, this.columnOffset, this.description, this.extraValue, (TourDetailDao) this.repository, (SQLiteConnection) obj);
            // Any kind other than 0 lands here, and only the second constructor produces such a
            // kind.
            default:
                Long l = this.tourId;
                Long l2 = (Long) this.longIds;
                // Booleans are bound as integers: true becomes 1 and false becomes 0.
                int draftFlag = this.isDraft ? 1 : 0;
                ArrayList arrayList = (ArrayList) this.tagIds;
                int i2 = this.listLength;
                int deletedFlag = this.isDeleted ? 1 : 0;
                List list2 = (List) this.repository;
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                // Parameter indexes in the prepared statement start at 1, and every bind below
                // targets a computed index within it.
                SQLiteStatement statement = databaseConnection.prepare(this.query);
                // The try covers binding, stepping and row conversion, so the finally block closes
                // the statement even if any of them throws.
                try {
                    statement.bindLong(1, l);
                    statement.bindLong(2, l2);
                    statement.bindLong(3, draftFlag);
                    // Tags take positions 4, 5, and so on in list order, one text parameter each,
                    // and a non-String element throws ClassCastException.
                    int i3 = 4;
                    for (Object tag : arrayList) {
                        statement.bindText(i3, (String) tag);
                        i3++;
                    }
                    // Worked example: with listLength 2 and two tags, the tags take 4 and 5 and
                    // the deleted flag takes 6.
                    statement.bindLong(i2 + 4, deletedFlag);
                    // i is the first slot of the number list, right after the deleted flag; with
                    // listLength 2 it is 7.
                    int i = i2 + 5;
                    // A null list binds a single null at i. Otherwise each element is converted
                    // with longValue and bound in order from i, so three numbers take i, i+1 and
                    // i+2.
                    if (list2 == null) {
                        statement.bindNull(i);
                    } else {
                        int index = i;
                        for (Object value : list2) {
                            statement.bindLong(index, ((Number) value).longValue());
                            index++;
                        }
                    }
                    // Each position from here on is listLength plus a fixed step plus
                    // columnOffset. The filter pairs take listLength + 5 through + 18 and the
                    // description takes + 19 through + 21, each also shifted by columnOffset.
                    int i4 = this.columnOffset;
                    // Each optional filter is bound twice: once for the null test, once for the comparison
                    Integer num = this.hidValue;
                    // Example: with listLength 2, three numbers at 7 to 9 and columnOffset 3, hid
                    // goes to 10 and 11, live to 12 and 13, and so on up to the description at 24
                    // to 26.
                    if (num == null) {
                        statement.bindNull(i + i4);
                    } else {
                        statement.bindLong(i + i4, num.intValue());
                    }
                    if (num == null) {
                        statement.bindNull(i2 + 6 + i4);
                    } else {
                        statement.bindLong(i2 + 6 + i4, num.intValue());
                    }
                    Integer num2 = this.liveValue;
                    if (num2 == null) {
                        statement.bindNull(i2 + 7 + i4);
                    } else {
                        statement.bindLong(i2 + 7 + i4, num2.intValue());
                    }
                    if (num2 == null) {
                        statement.bindNull(i2 + 8 + i4);
                    } else {
                        statement.bindLong(i2 + 8 + i4, num2.intValue());
                    }
                    Integer num3 = this.liveInProgressValue;
                    if (num3 == null) {
                        statement.bindNull(i2 + 9 + i4);
                    } else {
                        statement.bindLong(i2 + 9 + i4, num3.intValue());
                    }
                    if (num3 == null) {
                        statement.bindNull(i2 + 10 + i4);
                    } else {
                        statement.bindLong(i2 + 10 + i4, num3.intValue());
                    }
                    Integer num4 = this.userValue;
                    if (num4 == null) {
                        statement.bindNull(i2 + 11 + i4);
                    } else {
                        statement.bindLong(i2 + 11 + i4, num4.intValue());
                    }
                    if (num4 == null) {
                        statement.bindNull(i2 + 12 + i4);
                    } else {
                        statement.bindLong(i2 + 12 + i4, num4.intValue());
                    }
                    Integer num5 = this.titleValue;
                    if (num5 == null) {
                        statement.bindNull(i2 + 13 + i4);
                    } else {
                        statement.bindLong(i2 + 13 + i4, num5.intValue());
                    }
                    if (num5 == null) {
                        statement.bindNull(i2 + 14 + i4);
                    } else {
                        statement.bindLong(i2 + 14 + i4, num5.intValue());
                    }
                    Integer num6 = this.feelingValue;
                    if (num6 == null) {
                        statement.bindNull(i2 + 15 + i4);
                    } else {
                        statement.bindLong(i2 + 15 + i4, num6.intValue());
                    }
                    if (num6 == null) {
                        statement.bindNull(i2 + 16 + i4);
                    } else {
                        statement.bindLong(i2 + 16 + i4, num6.intValue());
                    }
                    // extraValue is the last Integer pair, at listLength + 17 and + 18 plus
                    // columnOffset.
                    Integer num7 = this.extraValue;
                    if (num7 == null) {
                        statement.bindNull(i2 + 17 + i4);
                    } else {
                        statement.bindLong(i2 + 17 + i4, num7.intValue());
                    }
                    if (num7 == null) {
                        statement.bindNull(i2 + 18 + i4);
                    } else {
                        statement.bindLong(i2 + 18 + i4, num7.intValue());
                    }
                    // Unlike the Integer filters, the description is bound with bindText, and it
                    // fills three slots instead of two.
                    String str2 = this.description;
                    if (str2 == null) {
                        statement.bindNull(i2 + 19 + i4);
                    } else {
                        statement.bindText(i2 + 19 + i4, str2);
                    }
                    if (str2 == null) {
                        statement.bindNull(i2 + 20 + i4);
                    } else {
                        statement.bindText(i2 + 20 + i4, str2);
                    }
                    if (str2 == null) {
                        statement.bindNull(i2 + 21 + i4);
                    } else {
                        statement.bindText(i2 + 21 + i4, str2);
                    }
                    // Columns are found by name in the result, so their order in the query does
                    // not matter. A missing name makes getColumnIndexOrThrow throw before any row
                    // is read.
                    int w = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int w2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uuid");
                    int w3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "idTouren");
                    int w4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hid");
                    int w5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tourTypeId");
                    int w6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "live");
                    int w7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "liveInProgress");
                    int w8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                    int w9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int w10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleLocation");
                    int w11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "feeling");
                    int w12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "utcOffset");
                    int w13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                    int w14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberComments");
                    int w15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberVotes");
                    int w16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberPhotos");
                    int w17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processingVersion");
                    int w18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncState");
                    int w19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSyncedTimestamp");
                    int w20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "importReference");
                    int w21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "importReferenceId");
                    int w22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minLat");
                    int w23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxLat");
                    int w24 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minLon");
                    int w25 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxLon");
                    int w26 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int w27 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayName");
                    int w28 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "skiResortId");
                    int w29 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initials");
                    int w30 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temperatureMinCelsius");
                    int w31 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temperatureMaxCelsius");
                    int w32 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weatherSymbol");
                    int w33 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snowMinCm");
                    int w34 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snowMaxCm");
                    int w35 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trackTypePredictionRawValue");
                    int w36 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "visibilityRawValue");
                    int w37 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flags");
                    int w38 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "didSyncUpAnonymously");
                    // Columns prefixed track_ feed TrackStats, those prefixed stats_downhill_ feed
                    // DownhillStats, and the rest map directly onto UserActivityEntity fields.
                    int w39 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_distanceMeter");
                    int w40 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_altitudeMin");
                    int w41 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_altitudeMax");
                    int w42 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_ascent");
                    int w43 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_descent");
                    int w44 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_v");
                    int w45 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_vMax");
                    int w46 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_i");
                    int w47 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_iMax");
                    int w48 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_durationInSec");
                    int w49 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_durationInMotionInSec");
                    int w50 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_startTimestamp");
                    int w51 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_heartRate");
                    int w52 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_heartRateMax");
                    int w53 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_cadence");
                    int w54 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_cadenceMax");
                    int w55 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_power");
                    int w56 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_powerMax");
                    int w57 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_calories");
                    int w58 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stats_downhill_count");
                    int w59 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stats_downhill_duration");
                    int w60 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stats_downhill_distance");
                    int w61 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stats_downhill_descent");
                    // Result list, empty rather than null when the query returns no rows.
                    List arrayList2 = new ArrayList();
                    // step moves to the next row on each call and returns false after the last
                    // one, which ends the loop.
                    while (statement.step()) {
                        // id, utcOffset, the counts, syncState, flags, didSyncUpAnonymously and
                        // the non-optional track values are read without an isNull check. All
                        // other columns become null when the column is null.
                        long id = statement.getLong(w);
                        Long uuid = statement.isNull(w2) ? null : Long.valueOf(statement.getLong(w2));
                        // Integer columns are read as 64-bit longs and narrowed with an int cast
                        // that keeps only the low 32 bits, so 4294967297 becomes 1.
                        Integer idTouren = statement.isNull(w3) ? null : Integer.valueOf((int) statement.getLong(w3));
                        String hid = statement.isNull(w4) ? null : statement.getText(w4);
                        Long tourTypeId = statement.isNull(w5) ? null : Long.valueOf(statement.getLong(w5));
                        Integer live = statement.isNull(w6) ? null : Integer.valueOf((int) statement.getLong(w6));
                        Integer liveInProgress = statement.isNull(w7) ? null : Integer.valueOf((int) statement.getLong(w7));
                        String userId = statement.isNull(w8) ? null : statement.getText(w8);
                        String title = statement.isNull(w9) ? null : statement.getText(w9);
                        String titleLocation = statement.isNull(w10) ? null : statement.getText(w10);
                        Integer feeling = statement.isNull(w11) ? null : Integer.valueOf((int) statement.getLong(w11));
                        int utcOffset = (int) statement.getLong(w12);
                        String note = statement.isNull(w13) ? null : statement.getText(w13);
                        int numberComments = (int) statement.getLong(w14);
                        int numberVotes = (int) statement.getLong(w15);
                        int numberPhotos = (int) statement.getLong(w16);
                        String processingVersion = statement.isNull(w17) ? null : statement.getText(w17);
                        // The sync state is stored as an integer and converted through
                        // SyncState.fromIdentifier.
                        SyncState syncState = SyncState.fromIdentifier((int) statement.getLong(w18));
                        Long lastSyncedTimestamp = statement.isNull(w19) ? null : Long.valueOf(statement.getLong(w19));
                        String importReference = statement.isNull(w20) ? null : statement.getText(w20);
                        String importReferenceId = statement.isNull(w21) ? null : statement.getText(w21);
                        Double minLat = statement.isNull(w22) ? null : Double.valueOf(statement.getDouble(w22));
                        Double maxLat = statement.isNull(w23) ? null : Double.valueOf(statement.getDouble(w23));
                        Double minLon = statement.isNull(w24) ? null : Double.valueOf(statement.getDouble(w24));
                        Double maxLon = statement.isNull(w25) ? null : Double.valueOf(statement.getDouble(w25));
                        String name = statement.isNull(w26) ? null : statement.getText(w26);
                        String displayName = statement.isNull(w27) ? null : statement.getText(w27);
                        String skiResortId = statement.isNull(w28) ? null : statement.getText(w28);
                        String initials = statement.isNull(w29) ? null : statement.getText(w29);
                        Double temperatureMinCelsius = statement.isNull(w30) ? null : Double.valueOf(statement.getDouble(w30));
                        Double temperatureMaxCelsius = statement.isNull(w31) ? null : Double.valueOf(statement.getDouble(w31));
                        String weatherSymbol = statement.isNull(w32) ? null : statement.getText(w32);
                        Double snowMinCm = statement.isNull(w33) ? null : Double.valueOf(statement.getDouble(w33));
                        Double snowMaxCm = statement.isNull(w34) ? null : Double.valueOf(statement.getDouble(w34));
                        String trackTypePrediction = statement.isNull(w35) ? null : statement.getText(w35);
                        Integer visibility = statement.isNull(w36) ? null : Integer.valueOf((int) statement.getLong(w36));
                        int flags = (int) statement.getLong(w37);
                        // Any non-zero stored value counts as true, not just 1.
                        boolean didSyncUpAnonymously = ((int) statement.getLong(w38)) != 0;
                        // Real columns are read as double and narrowed to float, which can lose
                        // precision.
                        float distanceMeter = (float) statement.getDouble(w39);
                        int altitudeMin = (int) statement.getLong(w40);
                        int altitudeMax = (int) statement.getLong(w41);
                        int ascent = (int) statement.getLong(w42);
                        int descent = (int) statement.getLong(w43);
                        Float speed = statement.isNull(w44) ? null : Float.valueOf((float) statement.getDouble(w44));
                        Float speedMax = statement.isNull(w45) ? null : Float.valueOf((float) statement.getDouble(w45));
                        Float trackI = statement.isNull(w46) ? null : Float.valueOf((float) statement.getDouble(w46));
                        Float trackIMax = statement.isNull(w47) ? null : Float.valueOf((float) statement.getDouble(w47));
                        long durationInSec = statement.getLong(w48);
                        long durationInMotionInSec = statement.getLong(w49);
                        long startTimestamp = statement.getLong(w50);
                        Integer heartRate = statement.isNull(w51) ? null : Integer.valueOf((int) statement.getLong(w51));
                        Integer heartRateMax = statement.isNull(w52) ? null : Integer.valueOf((int) statement.getLong(w52));
                        Integer cadence = statement.isNull(w53) ? null : Integer.valueOf((int) statement.getLong(w53));
                        Integer cadenceMax = statement.isNull(w54) ? null : Integer.valueOf((int) statement.getLong(w54));
                        Integer power = statement.isNull(w55) ? null : Integer.valueOf((int) statement.getLong(w55));
                        Integer powerMax = statement.isNull(w56) ? null : Integer.valueOf((int) statement.getLong(w56));
                        Integer calories = statement.isNull(w57) ? null : Integer.valueOf((int) statement.getLong(w57));
                        // TrackStats is always built, even when every nullable track column is
                        // null.
                        TrackStats trackStats = new TrackStats(distanceMeter, altitudeMin, altitudeMax, ascent, descent, speed, speedMax, trackI, trackIMax, durationInSec, durationInMotionInSec, startTimestamp, heartRate, heartRateMax, cadence, cadenceMax, power, powerMax, calories);
                        DownhillStats downhill;
                        // The embedded downhill stats are absent only when all of their columns are null
                        if (statement.isNull(w58) && statement.isNull(w59) && statement.isNull(w60) && statement.isNull(w61)) {
                            downhill = null;
                        } else {
                            // Reached when at least one of the four downhill columns holds a
                            // value. The count is narrowed to int and the other three are read as
                            // doubles.
                            downhill = new DownhillStats((int) statement.getLong(w58), statement.getDouble(w59), statement.getDouble(w60), statement.getDouble(w61));
                        }
                        // Each row becomes one entity appended in step order, so the list keeps
                        // the row order of the query.
                        arrayList2.add(new UserActivityEntity(id, uuid, idTouren, hid, tourTypeId, live, liveInProgress, userId, title, titleLocation, feeling, trackStats, downhill, utcOffset, note, numberComments, numberVotes, numberPhotos, processingVersion, syncState, lastSyncedTimestamp, importReference, importReferenceId, minLat, maxLat, minLon, maxLon, name, displayName, skiResortId, initials, temperatureMinCelsius, temperatureMaxCelsius, weatherSymbol, snowMinCm, snowMaxCm, trackTypePrediction, visibility, flags, didSyncUpAnonymously));
                    }
                    // Returned from inside the try, so the finally block still closes the
                    // statement before the caller receives the list.
                    return arrayList2;
                } finally {
                    statement.close();
                }
        }
    }
}
