package unnamed;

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
 * One Function1 whose behaviour is picked by variant. Each case expects its own argument type, and
 * an argument of another type fails with ClassCastException at the cast.
 */
public final class TaskDispatcher2 implements Function1 {
    // Selects which of the bundled lambda bodies invoke runs.
    public final byte variant;

    public TaskDispatcher2(byte b) {
        this.variant = b;
    }

    /**
     * The owner argument is not stored; only variant is kept, so both constructors build
     * equivalent objects.
     */
    public TaskDispatcher2(Object owner, byte b) {
        this.variant = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every Throwable from the cases, checked or not, leaves through rethrowUnchecked
        // unchanged and unwrapped.
        try {
            // The bare getClass() calls throw NullPointerException on a null argument before any
            // other work in that case.
            switch (this.variant) {
                case 0:
                    ((SettingsReadException) obj).getClass();
                    // Cases 0 and 4 handle the same exception with the same message but yield
                    // different replacements: null here, IdleStatus.INSTANCE in case 4.
                    Timber.Forest.w("User data store corrupted, replacing with null.");
                    return null;
                case 1:
                    ((SettingsReadException) obj).getClass();
                    return ForecastFlow.empty();
                case 2:
                    Context context = (Context) obj;
                    context.getClass();
                    // The list keeps this order: the preference store named
                    // "TourTypeAndFilterRepository" first, then the LicenseStore, both built on
                    // the same context.
                    return ListFactory2.listOf(new CacheStore2[]{PreferenceCacheStores.create(context, "TourTypeAndFilterRepository"), new LicenseStore(context)});
                case 3: {
                    // Unboxing throws NullPointerException when obj is null.
                    long id = (Long) obj;
                    SportType.companion.getClass();
                    return CoroutineContext2.fromId(id);
                }
                case 4:
                    ((SettingsReadException) obj).getClass();
                    Timber.Forest.w("User data store corrupted, replacing with null.");
                    return IdleStatus.INSTANCE;
                case 5:
                    // Cases 5, 24, 27 and 28 pass identical flags, and changing one does not
                    // change the others.
                    JsonDefaults.configure((JsonBuilder) obj, true, false, true);
                    return Unit.INSTANCE;
                case 6:
                    ((TrainingZoneListItemModel) obj).getClass();
                    return ((TrainingZoneListItemModel) obj).id;
                case 7: {
                    l5g statement = (l5g) obj;
                    statement.getClass();
                    // The statement is handed in and stays open; unlike cases 16 to 18, nothing
                    // here closes it.
                    return statement.n2();
                }
                case 8: {
                    TransitionSeekState seekState = (TransitionSeekState) obj;
                    // The old total is read before observeReads because the comparison afterwards
                    // is what detects a change made during that call.
                    long previousDuration = seekState.totalDurationNanos;
                    ReadObserver observer = seekState.durationObserver;
                    if (observer != null) {
                        observer.observeReads(seekState, FragmentViewModelFactories.onTotalDurationChanged, seekState.durationReader);
                    }
                    long newDuration = seekState.totalDurationNanos;
                    if (previousDuration != newDuration) {
                        SeekAnimation animation = seekState.animation;
                        if (animation != null) {
                            // When progress already lies beyond the new total, the animation is
                            // finished rather than given a duration shorter than its progress.
                            if (animation.progressNanos > newDuration) {
                                seekState.finishAnimation();
                            } else {
                                animation.durationNanos = newDuration;
                                if (animation.animationSpec == null) {
                                    // Only animations without a spec get this derived value: the
                                    // fraction left after start.get(0), times the new total. For
                                    // example, start 0.25 and a total of 4,000,000,000 ns pass
                                    // 3,000,000,000.0 to g2b.c.
                                    animation.animationSpecDuration = g2b.c((1.0d - animation.start.get(0)) * seekState.totalDurationNanos);
                                }
                            }
                        } else if (newDuration != 0) {
                            // With no animation, progress is reset only for a non-zero total. A
                            // total that changed to 0 leaves progress as it is.
                            seekState.resetProgress();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    l5g statement = (l5g) obj;
                    statement.getClass();
                    IdCollector ids = new IdCollector();
                    // Rows are gathered while n2() returns true. The statement is not closed here.
                    while (statement.n2()) {
                        // The cast keeps only the low 32 bits, so 4,294,967,297 becomes 1.
                        ids.add((int) statement.getLong(0));
                    }
                    // The collector is passed on even when no row was read; the empty case is left
                    // to orDefaultIfEmpty.
                    return Singletons.orDefaultIfEmpty(ids);
                }
                case 10:
                    ((NumberFormat) obj).getClass();
                    NumberFormat numberFormat = (NumberFormat) obj;
                    // Only the maximum changes. The minimum stays whatever the format already had,
                    // unlike case 13.
                    numberFormat.setMaximumFractionDigits(2);
                    return Unit.INSTANCE;
                // One decimal at most; the rounding mode is the format's current one, which this
                // case does not set.
                case 11:
                    ((NumberFormat) obj).getClass();
                    ((NumberFormat) obj).setMaximumFractionDigits(1);
                    return Unit.INSTANCE;
                // Zero fraction digits leave whole numbers only, rounded by the format's current
                // mode.
                case 12:
                    ((NumberFormat) obj).getClass();
                    ((NumberFormat) obj).setMaximumFractionDigits(0);
                    return Unit.INSTANCE;
                // Minimum and maximum both set to 2 fix the output at two decimals, so 2 prints as
                // "2.00". HALF_UP rounds ties away from zero: 1.125 prints as "1.13", where
                // HALF_EVEN would give "1.12".
                case 13:
                    ((NumberFormat) obj).getClass();
                    ((NumberFormat) obj).setMinimumFractionDigits(2);
                    ((NumberFormat) obj).setMaximumFractionDigits(2);
                    ((NumberFormat) obj).setRoundingMode(RoundingMode.HALF_UP);
                    return Unit.INSTANCE;
                case 14:
                    ((TileRequest) obj).getClass();
                    return Unit.INSTANCE;
                case 15:
                    // String.valueOf turns a null display name or value into the text "null",
                    // which is then matched literally. For example, O'Brien becomes 'O''Brien'
                    // inside the fragment.
                    Labeled3 labeled3 = (Labeled3) obj;
                    // Single quotes are doubled so key and value stay inside their SQL string literals.
                    return "(metadata.key = '" + String.valueOf(labeled3.getDisplayName()).replace("'", "''")
                            + "' AND metadata.value = '" + String.valueOf(labeled3.value).replace("'", "''") + "')";
                case 16: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    connection.getClass();
                    // Rows with negative ids lose their userId. Rows with id 0 or above are
                    // untouched.
                    l5g statement = connection.prepare("UPDATE UserActivity SET userId = NULL WHERE id < 0");
                    // The finally block closes the statement both on the normal return and when an
                    // exception is thrown.
                    try {
                        statement.n2();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 17: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    connection.getClass();
                    // Any syncState other than 0 qualifies. With no such rows, an empty list is
                    // returned.
                    l5g statement = connection.prepare("\n        SELECT id FROM UserActivity\n        WHERE syncState != 0\n        ");
                    try {
                        ArrayList ids = new ArrayList();
                        while (statement.n2()) {
                            ids.add(Long.valueOf(statement.getLong(0)));
                        }
                        return ids;
                    } finally {
                        statement.close();
                    }
                }
                case 18: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    connection.getClass();
                    l5g statement = connection.prepare("SELECT * FROM UserActivity WHERE syncState=?");
                    try {
                        // Parameter 1 is bound to 3, so only rows with syncState 3 are read.
                        statement.bindLong(1, 3);
                        // Column positions are looked up by name once, before the loop, so the
                        // column order of SELECT * does not matter.
                        int idColumn = m5g.w(statement, "id");
                        int uuidColumn = m5g.w(statement, "uuid");
                        int idTourenColumn = m5g.w(statement, "idTouren");
                        int hidColumn = m5g.w(statement, "hid");
                        int tourTypeIdColumn = m5g.w(statement, "tourTypeId");
                        int liveColumn = m5g.w(statement, "live");
                        int liveInProgressColumn = m5g.w(statement, "liveInProgress");
                        int userIdColumn = m5g.w(statement, "userId");
                        int titleColumn = m5g.w(statement, "title");
                        int titleLocationColumn = m5g.w(statement, "titleLocation");
                        int feelingColumn = m5g.w(statement, "feeling");
                        int utcOffsetColumn = m5g.w(statement, "utcOffset");
                        int noteColumn = m5g.w(statement, "note");
                        int numberCommentsColumn = m5g.w(statement, "numberComments");
                        int numberVotesColumn = m5g.w(statement, "numberVotes");
                        int numberPhotosColumn = m5g.w(statement, "numberPhotos");
                        int processingVersionColumn = m5g.w(statement, "processingVersion");
                        int syncStateColumn = m5g.w(statement, "syncState");
                        int lastSyncedTimestampColumn = m5g.w(statement, "lastSyncedTimestamp");
                        int importReferenceColumn = m5g.w(statement, "importReference");
                        int importReferenceIdColumn = m5g.w(statement, "importReferenceId");
                        int minLatColumn = m5g.w(statement, "minLat");
                        int maxLatColumn = m5g.w(statement, "maxLat");
                        int minLonColumn = m5g.w(statement, "minLon");
                        int maxLonColumn = m5g.w(statement, "maxLon");
                        int nameColumn = m5g.w(statement, "name");
                        int displayNameColumn = m5g.w(statement, "displayName");
                        int skiResortIdColumn = m5g.w(statement, "skiResortId");
                        int initialsColumn = m5g.w(statement, "initials");
                        int temperatureMinColumn = m5g.w(statement, "temperatureMinCelsius");
                        int temperatureMaxColumn = m5g.w(statement, "temperatureMaxCelsius");
                        int weatherSymbolColumn = m5g.w(statement, "weatherSymbol");
                        int snowMinColumn = m5g.w(statement, "snowMinCm");
                        int snowMaxColumn = m5g.w(statement, "snowMaxCm");
                        int trackTypePredictionColumn = m5g.w(statement, "trackTypePredictionRawValue");
                        int visibilityColumn = m5g.w(statement, "visibilityRawValue");
                        int flagsColumn = m5g.w(statement, "flags");
                        int didSyncUpAnonymouslyColumn = m5g.w(statement, "didSyncUpAnonymously");
                        int distanceColumn = m5g.w(statement, "track_distanceMeter");
                        int altitudeMinColumn = m5g.w(statement, "track_altitudeMin");
                        int altitudeMaxColumn = m5g.w(statement, "track_altitudeMax");
                        int ascentColumn = m5g.w(statement, "track_ascent");
                        int descentColumn = m5g.w(statement, "track_descent");
                        int trackVColumn = m5g.w(statement, "track_v");
                        int trackVMaxColumn = m5g.w(statement, "track_vMax");
                        int trackIColumn = m5g.w(statement, "track_i");
                        int trackIMaxColumn = m5g.w(statement, "track_iMax");
                        int durationColumn = m5g.w(statement, "track_durationInSec");
                        int durationInMotionColumn = m5g.w(statement, "track_durationInMotionInSec");
                        int startTimestampColumn = m5g.w(statement, "track_startTimestamp");
                        int heartRateColumn = m5g.w(statement, "track_heartRate");
                        int heartRateMaxColumn = m5g.w(statement, "track_heartRateMax");
                        int cadenceColumn = m5g.w(statement, "track_cadence");
                        int cadenceMaxColumn = m5g.w(statement, "track_cadenceMax");
                        int powerColumn = m5g.w(statement, "track_power");
                        int powerMaxColumn = m5g.w(statement, "track_powerMax");
                        int caloriesColumn = m5g.w(statement, "track_calories");
                        int downhillCountColumn = m5g.w(statement, "stats_downhill_count");
                        int downhillDurationColumn = m5g.w(statement, "stats_downhill_duration");
                        int downhillDistanceColumn = m5g.w(statement, "stats_downhill_distance");
                        int downhillDescentColumn = m5g.w(statement, "stats_downhill_descent");
                        ArrayList activities = new ArrayList();
                        while (statement.n2()) {
                            // Columns read without an isNull check are treated by this mapping as
                            // always holding a value. These include id, utcOffset, the counters,
                            // flags and the track totals.
                            long id = statement.getLong(idColumn);
                            Long uuid = statement.isNull(uuidColumn) ? null : Long.valueOf(statement.getLong(uuidColumn));
                            Integer idTouren = statement.isNull(idTourenColumn) ? null : Integer.valueOf((int) statement.getLong(idTourenColumn));
                            String hid = statement.isNull(hidColumn) ? null : statement.Q1(hidColumn);
                            Long tourTypeId = statement.isNull(tourTypeIdColumn) ? null : Long.valueOf(statement.getLong(tourTypeIdColumn));
                            Integer live = statement.isNull(liveColumn) ? null : Integer.valueOf((int) statement.getLong(liveColumn));
                            Integer liveInProgress = statement.isNull(liveInProgressColumn) ? null : Integer.valueOf((int) statement.getLong(liveInProgressColumn));
                            String userId = statement.isNull(userIdColumn) ? null : statement.Q1(userIdColumn);
                            String title = statement.isNull(titleColumn) ? null : statement.Q1(titleColumn);
                            String titleLocation = statement.isNull(titleLocationColumn) ? null : statement.Q1(titleLocationColumn);
                            Integer feeling = statement.isNull(feelingColumn) ? null : Integer.valueOf((int) statement.getLong(feelingColumn));
                            int utcOffset = (int) statement.getLong(utcOffsetColumn);
                            String note = statement.isNull(noteColumn) ? null : statement.Q1(noteColumn);
                            int numberComments = (int) statement.getLong(numberCommentsColumn);
                            int numberVotes = (int) statement.getLong(numberVotesColumn);
                            int numberPhotos = (int) statement.getLong(numberPhotosColumn);
                            String processingVersion = statement.isNull(processingVersionColumn) ? null : statement.Q1(processingVersionColumn);
                            // The raw integer goes through ActivitySyncStateMapper.fromValue.
                            // Because of the binding above, every row here stores 3.
                            ActivitySyncState syncState = ActivitySyncStateMapper.fromValue((int) statement.getLong(syncStateColumn));
                            Long lastSyncedTimestamp = statement.isNull(lastSyncedTimestampColumn) ? null : Long.valueOf(statement.getLong(lastSyncedTimestampColumn));
                            String importReference = statement.isNull(importReferenceColumn) ? null : statement.Q1(importReferenceColumn);
                            String importReferenceId = statement.isNull(importReferenceIdColumn) ? null : statement.Q1(importReferenceIdColumn);
                            Double minLat = statement.isNull(minLatColumn) ? null : Double.valueOf(statement.getDouble(minLatColumn));
                            Double maxLat = statement.isNull(maxLatColumn) ? null : Double.valueOf(statement.getDouble(maxLatColumn));
                            Double minLon = statement.isNull(minLonColumn) ? null : Double.valueOf(statement.getDouble(minLonColumn));
                            Double maxLon = statement.isNull(maxLonColumn) ? null : Double.valueOf(statement.getDouble(maxLonColumn));
                            String name = statement.isNull(nameColumn) ? null : statement.Q1(nameColumn);
                            String displayName = statement.isNull(displayNameColumn) ? null : statement.Q1(displayNameColumn);
                            String skiResortId = statement.isNull(skiResortIdColumn) ? null : statement.Q1(skiResortIdColumn);
                            String initials = statement.isNull(initialsColumn) ? null : statement.Q1(initialsColumn);
                            Double temperatureMin = statement.isNull(temperatureMinColumn) ? null : Double.valueOf(statement.getDouble(temperatureMinColumn));
                            Double temperatureMax = statement.isNull(temperatureMaxColumn) ? null : Double.valueOf(statement.getDouble(temperatureMaxColumn));
                            String weatherSymbol = statement.isNull(weatherSymbolColumn) ? null : statement.Q1(weatherSymbolColumn);
                            Double snowMin = statement.isNull(snowMinColumn) ? null : Double.valueOf(statement.getDouble(snowMinColumn));
                            Double snowMax = statement.isNull(snowMaxColumn) ? null : Double.valueOf(statement.getDouble(snowMaxColumn));
                            String trackTypePrediction = statement.isNull(trackTypePredictionColumn) ? null : statement.Q1(trackTypePredictionColumn);
                            Integer visibility = statement.isNull(visibilityColumn) ? null : Integer.valueOf((int) statement.getLong(visibilityColumn));
                            int flags = (int) statement.getLong(flagsColumn);
                            // Any non-zero stored value counts as true.
                            boolean didSyncUpAnonymously = ((int) statement.getLong(didSyncUpAnonymouslyColumn)) != 0;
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
                            ActivityStats3 trackStats = new ActivityStats3(distance, altitudeMin, altitudeMax, ascent, descent, trackV, trackVMax, trackI, trackIMax, duration, durationInMotion, startTimestamp, heartRate, heartRateMax, cadence, cadenceMax, power, powerMax, calories);
                            // Downhill stats are null only when all four columns are null. If any
                            // one is set, all four are read and an entity is built.
                            StatsDownhillEntity downhillStats = (statement.isNull(downhillCountColumn) && statement.isNull(downhillDurationColumn) && statement.isNull(downhillDistanceColumn) && statement.isNull(downhillDescentColumn)) ? null : new StatsDownhillEntity((int) statement.getLong(downhillCountColumn), statement.getDouble(downhillDurationColumn), statement.getDouble(downhillDistanceColumn), statement.getDouble(downhillDescentColumn));
                            activities.add(new UserActivityEntity(id, uuid, idTouren, hid, tourTypeId, live, liveInProgress, userId, title, titleLocation, feeling, trackStats, downhillStats, utcOffset, note, numberComments, numberVotes, numberPhotos, processingVersion, syncState, lastSyncedTimestamp, importReference, importReferenceId, minLat, maxLat, minLon, maxLon, name, displayName, skiResortId, initials, temperatureMin, temperatureMax, weatherSymbol, snowMin, snowMax, trackTypePrediction, visibility, flags, didSyncUpAnonymously));
                        }
                        return activities;
                    } finally {
                        statement.close();
                    }
                }
                case 19: {
                    ViewBinding binding = (ViewBinding) obj;
                    binding.getClass();
                    // Header, text, divider and spacer bindings are left alone, as is any type not
                    // listed. The other listed types drop their click listeners and images, so the
                    // views keep nothing from their previous use.
                    if (!(binding instanceof HeaderItemBinding) && !(binding instanceof TextItemBinding) && !(binding instanceof DividerItemBinding) && !(binding instanceof SpacerItemBinding)) {
                        if (binding instanceof LongPressItemBinding) {
                            ((LongPressItemBinding) binding).root.setOnLongClickListener(null);
                        } else if (binding instanceof ButtonItemBinding) {
                            ((ButtonItemBinding) binding).button.setOnClickListener(null);
                        } else if (binding instanceof PhotoItemBinding) {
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
                case 20:
                    ((String) obj).getClass();
                    return Unit.INSTANCE;
                case 21:
                    ((DisplaySettings) obj).getClass();
                    ((DisplaySettings) obj).width = 6;
                    return Unit.INSTANCE;
                case 22:
                    ((OfflineAreaDownloadButtonState) obj).getClass();
                    return ((OfflineAreaDownloadButtonState) obj).isAvailableOffline;
                case 23:
                    ((OfflineAreaDownloadButtonState) obj).getClass();
                    return ((OfflineAreaDownloadButtonState) obj).isVisible;
                case 24:
                    JsonDefaults.configure((JsonBuilder) obj, true, false, true);
                    return Unit.INSTANCE;
                case 25: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    connection.getClass();
                    // Only urlString values starting with "file:/" are returned. The statement is
                    // closed in finally.
                    l5g statement = connection.prepare("SELECT urlString FROM activity_detail_photo WHERE urlString like 'file:/%'");
                    try {
                        ArrayList urls = new ArrayList();
                        while (statement.n2()) {
                            urls.add(statement.Q1(0));
                        }
                        return urls;
                    } finally {
                        statement.close();
                    }
                }
                case 26:
                    // Variant 26 delegates to loadDetailPhotos, which closes its own statement.
                    return loadDetailPhotos(obj);
                case 27:
                    JsonDefaults.configure((JsonBuilder) obj, true, false, true);
                    return Unit.INSTANCE;
                case 28:
                    JsonDefaults.configure((JsonBuilder) obj, true, false, true);
                    return Unit.INSTANCE;
                // Any variant not listed, including negative byte values, lands here and reports 1
                // satellite to the listener.
                default:
                    ((TrackRecorderListener) obj).getClass();
                    ((TrackRecorderListener) obj).onSatellites(1);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally. Writing throw in front lets invoke end here
            // without a return value.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns photos whose own userActivitySyncState is 1 and whose activity has a positive id and
     * syncState 0, 2 or 5. The inner join drops photos with no matching UserActivity row.
     */
    private final Object loadDetailPhotos(Object obj) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) obj;
        connection.getClass();
        l5g statement = connection.prepare("\n        SELECT\n            activity_detail_photo.*\n        FROM activity_detail_photo\n        INNER JOIN UserActivity on UserActivity.id = activity_detail_photo.activityId\n        WHERE activity_detail_photo.userActivitySyncState = 1\n            AND UserActivity.id > 0\n            AND UserActivity.syncState IN (0, 2, 5)\n     ");
        try {
            // Columns are resolved by name because the query selects activity_detail_photo.* and
            // the order of its columns is not fixed here.
            int idColumn = m5g.w(statement, "id");
            int activityIdColumn = m5g.w(statement, "activityId");
            int thumbUrlColumn = m5g.w(statement, "thumbURLString");
            int urlColumn = m5g.w(statement, "urlString");
            int titleColumn = m5g.w(statement, "title");
            int captionColumn = m5g.w(statement, "caption");
            int latitudeColumn = m5g.w(statement, "latitude");
            int longitudeColumn = m5g.w(statement, "longitude");
            int timestampColumn = m5g.w(statement, "unixTimestampNumber");
            int authorColumn = m5g.w(statement, "author");
            int favouriteColumn = m5g.w(statement, "favourite");
            int copyrightColumn = m5g.w(statement, "copyright");
            int copyrightLinkColumn = m5g.w(statement, "copyrightLink");
            int syncStateColumn = m5g.w(statement, "userActivitySyncState");
            ArrayList photos = new ArrayList();
            while (statement.n2()) {
                long id = statement.getLong(idColumn);
                long activityId = statement.getLong(activityIdColumn);
                String copyrightLink = null;
                String thumbUrl = statement.isNull(thumbUrlColumn) ? null : statement.Q1(thumbUrlColumn);
                String url = statement.isNull(urlColumn) ? null : statement.Q1(urlColumn);
                String title = statement.isNull(titleColumn) ? null : statement.Q1(titleColumn);
                String caption = statement.isNull(captionColumn) ? null : statement.Q1(captionColumn);
                Double latitude = statement.isNull(latitudeColumn) ? null : Double.valueOf(statement.getDouble(latitudeColumn));
                Double longitude = statement.isNull(longitudeColumn) ? null : Double.valueOf(statement.getDouble(longitudeColumn));
                Long timestamp = statement.isNull(timestampColumn) ? null : Long.valueOf(statement.getLong(timestampColumn));
                String author = statement.isNull(authorColumn) ? null : statement.Q1(authorColumn);
                // Any non-zero stored value counts as true.
                boolean favourite = ((int) statement.getLong(favouriteColumn)) != 0;
                String copyright = statement.isNull(copyrightColumn) ? null : statement.Q1(copyrightColumn);
                if (!statement.isNull(copyrightLinkColumn)) {
                    copyrightLink = statement.Q1(copyrightLinkColumn);
                }
                photos.add(new UserActivityPhotoEntity(id, activityId, thumbUrl, url, title, caption, latitude, longitude, timestamp, author, favourite, copyright, copyrightLink, ActivitySyncStateMapper.fromValue((int) statement.getLong(syncStateColumn))));
            }
            return photos;
        } finally {
            // The statement is closed even if reading a row throws.
            statement.close();
        }
    }

    // Lets checked exceptions from the statement calls pass through invoke unchanged.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
