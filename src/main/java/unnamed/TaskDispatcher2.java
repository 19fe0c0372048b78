/*
 * Bundles many unrelated one-argument callbacks into a single Function1 type: each instance stores
 * a byte at construction, and invoke switches on it, casts its argument to the type that body
 * expects and runs it. The bodies cover fallbacks for SettingsReadException, NumberFormat and
 * JsonBuilder setup, SQLite reads and updates on the UserActivity and activity_detail_photo
 * tables, a transition seek-state update and view-binding cleanup. Apart from the byte, instances
 * hold no state, so one instance can be invoked any number of times. Every Throwable thrown by a
 * body, checked ones included, leaves invoke unchanged through rethrowUnchecked.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import androidx.viewbinding.ViewBinding;
import android.content.Context;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import timber.log.Timber;

/**
 * Implements the raw Function1, so invoke takes and returns plain Object and each body must cast
 * its argument itself.
 */
public final class TaskDispatcher2 implements Function1 {
    // Selects which of the bundled lambda bodies invoke runs.
    public final byte variant;

    public TaskDispatcher2(byte b) {
        this.variant = b;
    }

    public TaskDispatcher2(Object owner, byte b) {
        this.variant = b;
    }

    /**
     * Values 0 through 28 have their own body, and every other byte, negatives included, runs the
     * default one. Bodies with nothing to return give Unit.INSTANCE, and boolean results are boxed
     * by the Object return type. An argument of another type than the variant expects ends in
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The try covers every branch, so the catch below sees failures from casts, SQL
        // preparation and stepping alike.
        try {
            switch (this.variant) {
                // The getClass call only forces a NullPointerException for a null argument.
                // Otherwise the exception object is ignored, a warning is logged and null becomes
                // the result.
                case 0:
                    ((SettingsReadException) obj).getClass();
                    Timber.Forest.w("User data store corrupted, replacing with null.");
                    return null;
                // Has the same null check as variant 0, but nothing is logged and
                // ForecastFlow.empty() is returned instead of null.
                case 1:
                    ((SettingsReadException) obj).getClass();
                    return ForecastFlow.empty();
                // Builds a new two-element list on every call, all from the same context and in
                // this order: a preference-backed store created under the name
                // TourTypeAndFilterRepository, then a LicenseStore.
                case 2:
                    Context context = (Context) obj;
                    context.getClass();
                    return kotlin.collections.CollectionsKt.listOf(new CacheStore2[]{PreferenceCacheStores.create(context, "TourTypeAndFilterRepository"), new LicenseStore(context)});
                // Unboxing the Long throws NullPointerException for a null argument before fromId
                // runs. The companion getClass call only checks that static field for null and
                // does not use it.
                case 3: {
                    long id = (Long) obj;
                    SportType.companion.getClass();
                    return CoroutineContext2.fromId(id);
                }
                // Logs the same warning as variant 0 but falls back to IdleStatus.INSTANCE, so
                // callers get a non-null value.
                case 4:
                    ((SettingsReadException) obj).getClass();
                    Timber.Forest.w("User data store corrupted, replacing with null.");
                    return IdleStatus.INSTANCE;
                // Variants 5, 24, 27 and 28 run the same configuration with the flags true, false,
                // true and return Unit. Changing one of them leaves the others as they are.
                case 5:
                    JsonDefaults.configure((JsonBuilder) obj, true, false, true);
                    return Unit.INSTANCE;
                // Returns the item's id field as it is stored; a null item fails at getClass
                // before the field read.
                case 6:
                    ((TrainingZoneListItemModel) obj).getClass();
                    return ((TrainingZoneListItemModel) obj).id;
                // Advances the statement by one step and returns whether a row is now available,
                // boxed. The statement is left open and positioned for the caller to read.
                case 7: {
                    SQLiteStatement statement = (SQLiteStatement) obj;
                    statement.getClass();
                    return statement.step();
                }
                // Reconciles the seek state's animation with the current total duration. Nothing
                // past the comparison runs when the total is unchanged.
                case 8: {
                    TransitionSeekState seekState = (TransitionSeekState) obj;
                    // The total is sampled before observeReads and again after it. Comparing the
                    // two readings means only an actual change drives the updates below.
                    long previousDuration = seekState.totalDurationNanos;
                    ReadObserver observer = seekState.durationObserver;
                    // With no observer nothing is re-read here, and control goes straight to the
                    // comparison.
                    if (observer != null) {
                        observer.observeReads(seekState, FragmentViewModelFactories.onTotalDurationChanged, seekState.durationReader);
                    }
                    long newDuration = seekState.totalDurationNanos;
                    if (previousDuration != newDuration) {
                        SeekAnimation animation = seekState.animation;
                        if (animation != null) {
                            // An animation whose progress already lies beyond the new total is
                            // finished rather than given a shorter duration. For example, progress
                            // of 5,000,000,000 ns against a new total of 4,000,000,000 ns finishes
                            // it, while progress equal to the total takes the else branch.
                            if (animation.progressNanos > newDuration) {
                                seekState.finishAnimation();
                            } else {
                                animation.durationNanos = newDuration;
                                if (animation.animationSpec == null) {
                                    // Only animations without a spec get this derived value: the
                                    // fraction left after start.get(0), times the new total. For
                                    // example, start 0.25 and a total of 4,000,000,000 ns pass
                                    // 3,000,000,000.0 to roundToLong.
                                    animation.animationSpecDuration = kotlin.math.MathKt.roundToLong((1.0d - animation.start.get(0)) * seekState.totalDurationNanos);
                                }
                            }
                        } else if (newDuration != 0) {
                            // With no animation, progress is reset only when the new total is
                            // non-zero; a change to zero leaves the state as it is.
                            seekState.resetProgress();
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Reads the first column of each result row as an id.
                case 9: {
                    SQLiteStatement statement = (SQLiteStatement) obj;
                    statement.getClass();
                    IdCollector ids = new IdCollector();
                    // Rows are gathered while step() returns true. The statement is not closed here.
                    while (statement.step()) {
                        // The long is narrowed to int, so a stored 4294967297 would be added as 1.
                        ids.add((int) statement.getLong(0));
                    }
                    // The collected ids pass through Singletons.orDefaultIfEmpty, and its result
                    // is returned. That call also runs when no row matched.
                    return Singletons.orDefaultIfEmpty(ids);
                }
                // Variants 10 to 12 only cap the fraction digits, at 2, 1 and 0. The minimum and
                // the rounding mode stay as the caller's format had them, so trailing zeros depend
                // on that setting. The format is changed in place and Unit is returned.
                case 10:
                    ((NumberFormat) obj).getClass();
                    NumberFormat numberFormat = (NumberFormat) obj;
                    numberFormat.setMaximumFractionDigits(2);
                    return Unit.INSTANCE;
                case 11:
                    ((NumberFormat) obj).getClass();
                    ((NumberFormat) obj).setMaximumFractionDigits(1);
                    return Unit.INSTANCE;
                // With a maximum of 0 the format prints whole numbers only, rounding with whatever
                // mode the format already had.
                case 12:
                    ((NumberFormat) obj).getClass();
                    ((NumberFormat) obj).setMaximumFractionDigits(0);
                    return Unit.INSTANCE;
                // Fixes both limits at 2 and rounds half up, so 1.5 prints as 1.50 and 0.125
                // prints as 0.13.
                case 13:
                    ((NumberFormat) obj).getClass();
                    ((NumberFormat) obj).setMinimumFractionDigits(2);
                    ((NumberFormat) obj).setMaximumFractionDigits(2);
                    ((NumberFormat) obj).setRoundingMode(RoundingMode.HALF_UP);
                    return Unit.INSTANCE;
                // Variants 14 and 20 only check their argument for null and return Unit; the
                // argument is not otherwise read.
                case 14:
                    ((TileRequest) obj).getClass();
                    return Unit.INSTANCE;
                case 15:
                    // Builds one SQL condition that matches a metadata row by key and value, with
                    // the display name as the key. String.valueOf turns a null key or value into
                    // the text null. For example, key note and value O'Brien give (metadata.key =
                    // 'note' AND metadata.value = 'O''Brien').
                    Labeled3 labeled3 = (Labeled3) obj;
                    // Single quotes are doubled so key and value stay inside their SQL string literals.
                    return "(metadata.key = '" + String.valueOf(labeled3.getDisplayName()).replace("'", "''")
                            + "' AND metadata.value = '" + String.valueOf(labeled3.value).replace("'", "''") + "')";
                // Clears userId on every UserActivity row with a negative id, in a single
                // statement with nothing to bind. Rows with id zero or above are left untouched.
                case 16: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("UPDATE UserActivity SET userId = NULL WHERE id < 0");
                    // The finally closes the statement whether step succeeds or throws. The return
                    // value is produced before the close runs.
                    try {
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Collects the ids of UserActivity rows whose syncState is anything but 0, as
                // boxed Longs. The query has no ORDER BY, so the list keeps whatever order SQLite
                // yields, and no match gives an empty list.
                case 17: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("\n        SELECT id FROM UserActivity\n        WHERE syncState != 0\n        ");
                    try {
                        ArrayList ids = new ArrayList();
                        while (statement.step()) {
                            ids.add(Long.valueOf(statement.getLong(0)));
                        }
                        return ids;
                    } finally {
                        statement.close();
                    }
                }
                // Maps every UserActivity row whose syncState equals the bound value into a
                // UserActivityEntity. The statement is closed afterwards, even on failure.
                case 18: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("SELECT * FROM UserActivity WHERE syncState=?");
                    try {
                        // Parameter indexes start at 1, so this binds 3 to the single placeholder.
                        statement.bindLong(1, 3);
                        // Column positions are looked up by name once, before stepping, so the
                        // order of the columns that SELECT * returns does not matter. A column
                        // missing from the table makes getColumnIndexOrThrow throw before any row
                        // is read.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int uuidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uuid");
                        int idTourenColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "idTouren");
                        int hidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hid");
                        int tourTypeIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tourTypeId");
                        int liveColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "live");
                        int liveInProgressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "liveInProgress");
                        int userIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                        int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int titleLocationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleLocation");
                        int feelingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "feeling");
                        int utcOffsetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "utcOffset");
                        int noteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int numberCommentsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberComments");
                        int numberVotesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberVotes");
                        int numberPhotosColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberPhotos");
                        int processingVersionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processingVersion");
                        int syncStateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncState");
                        int lastSyncedTimestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSyncedTimestamp");
                        int importReferenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "importReference");
                        int importReferenceIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "importReferenceId");
                        int minLatColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minLat");
                        int maxLatColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxLat");
                        int minLonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minLon");
                        int maxLonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxLon");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int displayNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayName");
                        int skiResortIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "skiResortId");
                        int initialsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initials");
                        int temperatureMinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temperatureMinCelsius");
                        int temperatureMaxColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temperatureMaxCelsius");
                        int weatherSymbolColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weatherSymbol");
                        int snowMinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snowMinCm");
                        int snowMaxColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snowMaxCm");
                        int trackTypePredictionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trackTypePredictionRawValue");
                        int visibilityColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "visibilityRawValue");
                        int flagsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flags");
                        int didSyncUpAnonymouslyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "didSyncUpAnonymously");
                        int distanceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_distanceMeter");
                        int altitudeMinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_altitudeMin");
                        int altitudeMaxColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_altitudeMax");
                        int ascentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_ascent");
                        int descentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_descent");
                        int trackVColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_v");
                        int trackVMaxColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_vMax");
                        int trackIColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_i");
                        int trackIMaxColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_iMax");
                        int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_durationInSec");
                        int durationInMotionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_durationInMotionInSec");
                        int startTimestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_startTimestamp");
                        int heartRateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_heartRate");
                        int heartRateMaxColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_heartRateMax");
                        int cadenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_cadence");
                        int cadenceMaxColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_cadenceMax");
                        int powerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_power");
                        int powerMaxColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_powerMax");
                        int caloriesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track_calories");
                        int downhillCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stats_downhill_count");
                        int downhillDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stats_downhill_duration");
                        int downhillDistanceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stats_downhill_distance");
                        int downhillDescentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stats_downhill_descent");
                        ArrayList activities = new ArrayList();
                        while (statement.step()) {
                            // Nullable columns are checked with isNull first and mapped to null;
                            // the remaining columns are read directly into primitives.
                            long id = statement.getLong(idColumn);
                            Long uuid = statement.isNull(uuidColumn) ? null : Long.valueOf(statement.getLong(uuidColumn));
                            Integer idTouren = statement.isNull(idTourenColumn) ? null : Integer.valueOf((int) statement.getLong(idTourenColumn));
                            String hid = statement.isNull(hidColumn) ? null : statement.getText(hidColumn);
                            Long tourTypeId = statement.isNull(tourTypeIdColumn) ? null : Long.valueOf(statement.getLong(tourTypeIdColumn));
                            Integer live = statement.isNull(liveColumn) ? null : Integer.valueOf((int) statement.getLong(liveColumn));
                            Integer liveInProgress = statement.isNull(liveInProgressColumn) ? null : Integer.valueOf((int) statement.getLong(liveInProgressColumn));
                            String userId = statement.isNull(userIdColumn) ? null : statement.getText(userIdColumn);
                            String title = statement.isNull(titleColumn) ? null : statement.getText(titleColumn);
                            String titleLocation = statement.isNull(titleLocationColumn) ? null : statement.getText(titleLocationColumn);
                            Integer feeling = statement.isNull(feelingColumn) ? null : Integer.valueOf((int) statement.getLong(feelingColumn));
                            // utcOffset, the three counts and flags have no isNull check and are
                            // narrowed from long to int, so a stored value above Integer.MAX_VALUE
                            // wraps around.
                            int utcOffset = (int) statement.getLong(utcOffsetColumn);
                            String note = statement.isNull(noteColumn) ? null : statement.getText(noteColumn);
                            int numberComments = (int) statement.getLong(numberCommentsColumn);
                            int numberVotes = (int) statement.getLong(numberVotesColumn);
                            int numberPhotos = (int) statement.getLong(numberPhotosColumn);
                            String processingVersion = statement.isNull(processingVersionColumn) ? null : statement.getText(processingVersionColumn);
                            // The raw integer goes through SyncState.fromIdentifier.
                            // Because of the binding above, every row here stores 3.
                            SyncState syncState = SyncState.fromIdentifier((int) statement.getLong(syncStateColumn));
                            Long lastSyncedTimestamp = statement.isNull(lastSyncedTimestampColumn) ? null : Long.valueOf(statement.getLong(lastSyncedTimestampColumn));
                            String importReference = statement.isNull(importReferenceColumn) ? null : statement.getText(importReferenceColumn);
                            String importReferenceId = statement.isNull(importReferenceIdColumn) ? null : statement.getText(importReferenceIdColumn);
                            Double minLat = statement.isNull(minLatColumn) ? null : Double.valueOf(statement.getDouble(minLatColumn));
                            Double maxLat = statement.isNull(maxLatColumn) ? null : Double.valueOf(statement.getDouble(maxLatColumn));
                            Double minLon = statement.isNull(minLonColumn) ? null : Double.valueOf(statement.getDouble(minLonColumn));
                            Double maxLon = statement.isNull(maxLonColumn) ? null : Double.valueOf(statement.getDouble(maxLonColumn));
                            String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                            String displayName = statement.isNull(displayNameColumn) ? null : statement.getText(displayNameColumn);
                            String skiResortId = statement.isNull(skiResortIdColumn) ? null : statement.getText(skiResortIdColumn);
                            String initials = statement.isNull(initialsColumn) ? null : statement.getText(initialsColumn);
                            Double temperatureMin = statement.isNull(temperatureMinColumn) ? null : Double.valueOf(statement.getDouble(temperatureMinColumn));
                            Double temperatureMax = statement.isNull(temperatureMaxColumn) ? null : Double.valueOf(statement.getDouble(temperatureMaxColumn));
                            String weatherSymbol = statement.isNull(weatherSymbolColumn) ? null : statement.getText(weatherSymbolColumn);
                            Double snowMin = statement.isNull(snowMinColumn) ? null : Double.valueOf(statement.getDouble(snowMinColumn));
                            Double snowMax = statement.isNull(snowMaxColumn) ? null : Double.valueOf(statement.getDouble(snowMaxColumn));
                            String trackTypePrediction = statement.isNull(trackTypePredictionColumn) ? null : statement.getText(trackTypePredictionColumn);
                            Integer visibility = statement.isNull(visibilityColumn) ? null : Integer.valueOf((int) statement.getLong(visibilityColumn));
                            int flags = (int) statement.getLong(flagsColumn);
                            // Any non-zero stored value becomes true; only 0 gives false.
                            boolean didSyncUpAnonymously = ((int) statement.getLong(didSyncUpAnonymouslyColumn)) != 0;
                            // The distance is read as a double and narrowed to float, which keeps
                            // only about seven significant digits.
                            float distance = (float) statement.getDouble(distanceColumn);
                            int altitudeMin = (int) statement.getLong(altitudeMinColumn);
                            int altitudeMax = (int) statement.getLong(altitudeMaxColumn);
                            int ascent = (int) statement.getLong(ascentColumn);
                            int descent = (int) statement.getLong(descentColumn);
                            Float trackV = statement.isNull(trackVColumn) ? null : Float.valueOf((float) statement.getDouble(trackVColumn));
                            Float trackVMax = statement.isNull(trackVMaxColumn) ? null : Float.valueOf((float) statement.getDouble(trackVMaxColumn));
                            Float trackI = statement.isNull(trackIColumn) ? null : Float.valueOf((float) statement.getDouble(trackIColumn));
                            Float trackIMax = statement.isNull(trackIMaxColumn) ? null : Float.valueOf((float) statement.getDouble(trackIMaxColumn));
                            long duration = statement.getLong(durationColumn);
                            long durationInMotion = statement.getLong(durationInMotionColumn);
                            long startTimestamp = statement.getLong(startTimestampColumn);
                            Integer heartRate = statement.isNull(heartRateColumn) ? null : Integer.valueOf((int) statement.getLong(heartRateColumn));
                            Integer heartRateMax = statement.isNull(heartRateMaxColumn) ? null : Integer.valueOf((int) statement.getLong(heartRateMaxColumn));
                            Integer cadence = statement.isNull(cadenceColumn) ? null : Integer.valueOf((int) statement.getLong(cadenceColumn));
                            Integer cadenceMax = statement.isNull(cadenceMaxColumn) ? null : Integer.valueOf((int) statement.getLong(cadenceMaxColumn));
                            Integer power = statement.isNull(powerColumn) ? null : Integer.valueOf((int) statement.getLong(powerColumn));
                            Integer powerMax = statement.isNull(powerMaxColumn) ? null : Integer.valueOf((int) statement.getLong(powerMaxColumn));
                            Integer calories = statement.isNull(caloriesColumn) ? null : Integer.valueOf((int) statement.getLong(caloriesColumn));
                            // The track columns are grouped into one TrackStats in the
                            // constructor's parameter order. Swapping two arguments of the same
                            // type here would still compile but would mix up the values.
                            TrackStats trackStats = new TrackStats(distance, altitudeMin, altitudeMax, ascent, descent, trackV, trackVMax, trackI, trackIMax, duration, durationInMotion, startTimestamp, heartRate, heartRateMax, cadence, cadenceMax, power, powerMax, calories);
                            // DownhillStats is null only when all four stats_downhill columns are
                            // null. If at least one holds a value, the object is built from all
                            // four.
                            DownhillStats downhillStats = (statement.isNull(downhillCountColumn) && statement.isNull(downhillDurationColumn) && statement.isNull(downhillDistanceColumn) && statement.isNull(downhillDescentColumn)) ? null : new DownhillStats((int) statement.getLong(downhillCountColumn), statement.getDouble(downhillDurationColumn), statement.getDouble(downhillDistanceColumn), statement.getDouble(downhillDescentColumn));
                            // Arguments follow the entity constructor's order, not the column
                            // order: trackStats and downhillStats come right after feeling and
                            // before utcOffset.
                            activities.add(new UserActivityEntity(id, uuid, idTouren, hid, tourTypeId, live, liveInProgress, userId, title, titleLocation, feeling, trackStats, downhillStats, utcOffset, note, numberComments, numberVotes, numberPhotos, processingVersion, syncState, lastSyncedTimestamp, importReference, importReferenceId, minLat, maxLat, minLon, maxLon, name, displayName, skiResortId, initials, temperatureMin, temperatureMax, weatherSymbol, snowMin, snowMax, trackTypePrediction, visibility, flags, didSyncUpAnonymously));
                        }
                        return activities;
                    } finally {
                        statement.close();
                    }
                }
                // Detaches listeners and images from a bound list item. Header, text, divider and
                // spacer bindings are left as they are, and so is any binding type not named
                // below.
                case 19: {
                    ViewBinding binding = (ViewBinding) obj;
                    binding.getClass();
                    if (!(binding instanceof HeaderItemBinding) && !(binding instanceof TextItemBinding) && !(binding instanceof DividerItemBinding) && !(binding instanceof SpacerItemBinding)) {
                        if (binding instanceof LongPressItemBinding) {
                            ((LongPressItemBinding) binding).root.setOnLongClickListener(null);
                        } else if (binding instanceof ButtonItemBinding) {
                            ((ButtonItemBinding) binding).button.setOnClickListener(null);
                        } else if (binding instanceof PhotoItemBinding) {
                            // For a single photo the drawable is cleared, then the root's click
                            // listener. For a collage, all three image views and the container's
                            // listener are cleared.
                            PhotoItemBinding photoBinding = (PhotoItemBinding) binding;
                            photoBinding.photo.setImageDrawable(null);
                            photoBinding.root.setOnClickListener(null);
                        } else if (binding instanceof PhotoCollageItemBinding) {
                            PhotoCollageItemBinding collageBinding = (PhotoCollageItemBinding) binding;
                            collageBinding.firstPhoto.setImageDrawable(null);
                            collageBinding.secondPhoto.setImageDrawable(null);
                            collageBinding.thirdPhoto.setImageDrawable(null);
                            collageBinding.container.setOnClickListener(null);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Accepts any non-null String and does nothing else with it.
                case 20:
                    ((String) obj).getClass();
                    return Unit.INSTANCE;
                // Overwrites width with 6 on the given settings object in place, whatever it held
                // before.
                case 21:
                    ((DisplaySettings) obj).getClass();
                    ((DisplaySettings) obj).width = 6;
                    return Unit.INSTANCE;
                // Variants 22 and 23 each read one flag from the same state type and return it
                // boxed.
                case 22:
                    ((OfflineAreaDownloadButtonState) obj).getClass();
                    return ((OfflineAreaDownloadButtonState) obj).isAvailableOffline;
                case 23:
                    ((OfflineAreaDownloadButtonState) obj).getClass();
                    return ((OfflineAreaDownloadButtonState) obj).isVisible;
                case 24:
                    JsonDefaults.configure((JsonBuilder) obj, true, false, true);
                    return Unit.INSTANCE;
                // Lists the urlString of each detail photo whose URL starts with file:/. SQLite's
                // LIKE ignores ASCII case by default, so FILE:/ matches too.
                case 25: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("SELECT urlString FROM activity_detail_photo WHERE urlString like 'file:/%'");
                    try {
                        ArrayList urls = new ArrayList();
                        while (statement.step()) {
                            urls.add(statement.getText(0));
                        }
                        return urls;
                    } finally {
                        statement.close();
                    }
                }
                // The photo mapping lives in its own method and takes the same SQLiteConnection
                // argument as the other query variants.
                case 26:
                    return loadDetailPhotos(obj);
                case 27:
                    JsonDefaults.configure((JsonBuilder) obj, true, false, true);
                    return Unit.INSTANCE;
                case 28:
                    JsonDefaults.configure((JsonBuilder) obj, true, false, true);
                    return Unit.INSTANCE;
                // Catches every variant byte without its own case, negative ones included, and
                // reports 1 to the listener's onSatellites.
                default:
                    ((TrackRecorderListener) obj).getClass();
                    ((TrackRecorderListener) obj).onSatellites(1);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword only lets the compiler see that
            // this path ends. The caught Throwable, checked or not, propagates unchanged and
            // unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Loads whole detail-photo rows through one joined query and maps each row to a
     * UserActivityPhotoEntity. The statement is closed in every case.
     */
    private final Object loadDetailPhotos(Object obj) throws Exception {
        SQLiteConnection connection = (SQLiteConnection) obj;
        connection.getClass();
        // Returns only photos whose own userActivitySyncState is 1 and whose activity has a
        // positive id and a syncState of 0, 2 or 5. The inner join drops photos whose activityId
        // matches no UserActivity row.
        SQLiteStatement statement = connection.prepare("\n        SELECT\n            activity_detail_photo.*\n        FROM activity_detail_photo\n        INNER JOIN UserActivity on UserActivity.id = activity_detail_photo.activityId\n        WHERE activity_detail_photo.userActivitySyncState = 1\n            AND UserActivity.id > 0\n            AND UserActivity.syncState IN (0, 2, 5)\n     ");
        try {
            // Column indexes are resolved by name once, as in variant 18. Selecting
            // activity_detail_photo.* keeps the join from adding UserActivity columns whose names
            // clash, such as id.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int activityIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "activityId");
            int thumbUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumbURLString");
            int urlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "urlString");
            int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int captionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "caption");
            int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int timestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unixTimestampNumber");
            int authorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
            int favouriteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favourite");
            int copyrightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "copyright");
            int copyrightLinkColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "copyrightLink");
            int syncStateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userActivitySyncState");
            ArrayList photos = new ArrayList();
            while (statement.step()) {
                long id = statement.getLong(idColumn);
                long activityId = statement.getLong(activityIdColumn);
                String copyrightLink = null;
                String thumbUrl = statement.isNull(thumbUrlColumn) ? null : statement.getText(thumbUrlColumn);
                String url = statement.isNull(urlColumn) ? null : statement.getText(urlColumn);
                String title = statement.isNull(titleColumn) ? null : statement.getText(titleColumn);
                String caption = statement.isNull(captionColumn) ? null : statement.getText(captionColumn);
                Double latitude = statement.isNull(latitudeColumn) ? null : Double.valueOf(statement.getDouble(latitudeColumn));
                Double longitude = statement.isNull(longitudeColumn) ? null : Double.valueOf(statement.getDouble(longitudeColumn));
                Long timestamp = statement.isNull(timestampColumn) ? null : Long.valueOf(statement.getLong(timestampColumn));
                String author = statement.isNull(authorColumn) ? null : statement.getText(authorColumn);
                // favourite has no isNull check; any non-zero value reads as true.
                boolean favourite = ((int) statement.getLong(favouriteColumn)) != 0;
                String copyright = statement.isNull(copyrightColumn) ? null : statement.getText(copyrightColumn);
                if (!statement.isNull(copyrightLinkColumn)) {
                    copyrightLink = statement.getText(copyrightLinkColumn);
                }
                // The photo's own sync state goes through SyncState.fromIdentifier, the same
                // conversion UserActivity rows get in variant 18.
                photos.add(new UserActivityPhotoEntity(id, activityId, thumbUrl, url, title, caption, latitude, longitude, timestamp, author, favourite, copyright, copyrightLink, SyncState.fromIdentifier((int) statement.getLong(syncStateColumn))));
            }
            return photos;
        } finally {
            statement.close();
        }
    }

    // Lets checked exceptions from the statement calls pass through invoke unchanged.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // After erasure the cast to the type parameter does nothing at run time, so the original
        // throwable is thrown as it is and callers need not declare checked exceptions. The
        // declared RuntimeException result is never produced.
        throw (T) thrown;
    }
}
