/*
 * Reads and writes tour detail rows and their related language, photo, routing and geo-object rows
 * in a Room database, and offers each operation as a suspending call or a Flow. Each suspending
 * method hands a block to DBUtil, marked as read-only or not and as transactional or not. Write
 * methods return either the coroutine suspension marker or Unit and drop the block's result, while
 * reads return whatever the block yields. Multi-id statements are built here with one placeholder
 * per id, and the ids go to the block together with the SQL. loadTours runs one filter query in
 * two passes over the same statement: the first pass collects tour ids into four LongSparseArray
 * maps, the four load methods fill those maps in bulk, and the second pass joins each tour row
 * with its related rows into a TourDetailBundle.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.collection.LongSparseArray;
import kotlinx.coroutines.flow.Flow;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.protobuf.ProtoBuf;

/**
 * Implements SyncRepository2. Each override does no SQL work itself: it builds a block object,
 * sometimes with a SQL string assembled here, and passes it to DBUtil or FlowUtil together with
 * the shared database.
 */
public final class TourDetailDao implements SyncRepository2 {
    /**
     * The single database that every query, write and flow in this class runs against.
     */
    public final RoomDatabase database;
    /**
     * Built from a byte tag alone, without a reference to this DAO, unlike the adapters the upsert
     * adapters wrap.
     */
    public final TableInsertAdapter primaryInsertAdapter;
    public final TableInsertAdapter secondaryInsertAdapter;
    /**
     * Each upsert adapter pairs an insert adapter with an update adapter that both hold this DAO.
     * Room's EntityUpsertAdapter tries the insert first and falls back to the update when the
     * insert hits a unique-key conflict.
     */
    public final EntityUpsertAdapter primaryUpsertAdapter;
    public final EntityUpsertAdapter secondaryUpsertAdapter;

    public TourDetailDao(RoomDatabase appDatabase) {
        this.database = appDatabase;
        this.primaryInsertAdapter = new TableInsertAdapter((byte) 10);
        this.secondaryInsertAdapter = new TableInsertAdapter((byte) 11);
        this.primaryUpsertAdapter = new EntityUpsertAdapter(new TableInsertAdapter(this, (byte) 12), new EntityUpdateAdapter(this, (byte) 14));
        this.secondaryUpsertAdapter = new EntityUpsertAdapter(new TableInsertAdapter(this, (byte) 13), new EntityUpdateAdapter(this, (byte) 15));
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, leaves this method
        // unchanged. The RuntimeException return type exists only so callers can write "throw
        // rethrowUnchecked(...)" and satisfy the compiler's flow analysis.
        throw (T) thrown;
    }

    @Override
    public final Object countPoints(long id, Continuation continuation) {
        // The arguments to performSuspending are the database, then read-only false, then
        // in-transaction true, so this runs as a write inside a transaction.
        Object result = DBUtil.performSuspending(this.database, false, true, new DatabaseTransaction((byte) 27, id), continuation);
        // If the call suspended, the marker has to be passed up unchanged so the coroutine
        // machinery can resume later. Otherwise the work has already finished, and Unit stands in
        // for the void result in place of whatever the block returned. Every write below ends with
        // this same check.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object deleteByIds(Set ids, Continuation continuation) {
        // Despite the delete in the method's contract name, the statement selects full tour_detail
        // rows. appendPlaceholders writes ids.size() comma-separated question marks, so 3 ids give
        // "IN (?,?,?)". The set itself goes to the block, which binds its values to those
        // placeholders.
        StringBuilder builder = StringBuilders.startingWith("SELECT * FROM tour_detail WHERE id IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(")");
        // This is a read-only call with no transaction, and the block's result (the selected rows)
        // is returned as is, not replaced by Unit.
        return DBUtil.performSuspending(this.database, true, false, new TourDbQuery(builder.toString(), ids, this, (byte) 5), continuation);
    }

    @Override
    public final Object deletePoints(long tourId, Set photoIds, Continuation continuation) {
        // Removes the tour's photos whose id is not in photoIds. tourId takes parameter 1 and the
        // photo ids take parameters 2 onward. With an empty set, SQLite evaluates "NOT IN ()" as
        // true, so every photo of that tour is deleted.
        StringBuilder builder = StringBuilders.startingWith("DELETE FROM tour_detail_photo WHERE tourId=? AND id NOT IN (");
        StringUtil.appendPlaceholders(builder, photoIds.size());
        builder.append(")");
        Object result = DBUtil.performSuspending(this.database, false, true, new IdAndSetStatementBlock(builder.toString(), tourId, photoIds, (byte) 4), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object deleteStatistics(long id, Continuation continuation) {
        // This is a write in a transaction, keyed by the single tour id. The block is a separate
        // delete query type from the DatabaseTransaction blocks used by the neighbouring methods.
        Object result = DBUtil.performSuspending(this.database, false, true, new TourLanguageDeleteQuery((byte) 0, id), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object deleteTrack(long id, Continuation continuation) {
        // This is a write in a transaction. The block gets a byte tag and the id, and the outcome
        // is reported only as Unit.
        Object result = DBUtil.performSuspending(this.database, false, true, new DatabaseTransaction((byte) 24, id), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object deleteTracks(List list, Continuation continuation) {
        // The whole list goes to a single block, so every entry is handled inside the same
        // transaction rather than one call per element.
        Object result = DBUtil.performSuspending(this.database, false, true, new TourDetailDbAction(this, list, (byte) 9), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object fetchByIds(Set ids, Continuation continuation) {
        // Only the id column is selected, so the result tells which of the given ids currently
        // have a tour_detail row. It is read-only and outside a transaction.
        StringBuilder builder = StringBuilders.startingWith("SELECT id FROM tour_detail WHERE id IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(")");
        return DBUtil.performSuspending(this.database, true, false, new TourDbQuery(builder.toString(), ids, (byte) 4), continuation);
    }

    @Override
    public final Object fetchTrack(long id, Continuation continuation) {
        // The call is read-only yet runs in a transaction, so every statement the reader runs sees
        // one consistent state of the database.
        return DBUtil.performSuspending(this.database, true, true, new TourDetailReader(id, this, (byte) 1), continuation);
    }

    @Override
    public final Object insertChunk(List ids, Continuation continuation) {
        // Deletes the tour_detail rows whose id is in the list, with one placeholder per element.
        // A list with duplicate ids simply repeats a value inside IN.
        StringBuilder builder = StringBuilders.startingWith("DELETE FROM tour_detail WHERE id IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(")");
        Object result = DBUtil.performSuspending(this.database, false, true, new DeleteByIdsAction(builder.toString(), ids, (byte) 7), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object insertPoints(List ids, TourExtras tourExtras, Continuation continuation) {
        // Parameter 1 is the new tourSyncStat value and the ids take parameters 2 to n+1. Rows
        // whose isUserTour is not 1 stay unchanged even when their id is in the list.
        StringBuilder builder = StringBuilders.startingWith("UPDATE tour_detail SET tourSyncStat = ? WHERE id IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(") and isUserTour = 1");
        // The block receives the SQL, this DAO, the target state and the ids. Converting the state
        // into the stored form is left to the block.
        Object result = DBUtil.performSuspending(this.database, false, true, new TourSyncStateUpdate(builder.toString(), this, tourExtras, ids), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object insertRecord(Continuation continuation) {
        // This is a read-only query with no arguments, and its result is returned directly to the
        // caller.
        return DBUtil.performSuspending(this.database, true, false, new TourDetailQuery((byte) 16), continuation);
    }

    @Override
    public final Object insertTrack(TourDetailEntity tourDetailEntity, Continuation continuation) {
        // The entity is written by a block that holds this DAO, so it can reach the adapters
        // created in the constructor. The block runs inside a transaction.
        Object result = DBUtil.performSuspending(this.database, false, true, new TourDetailDbAction(this, tourDetailEntity, (byte) 8), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Fills the lists already stored in geoObjectsByTour with geo-object rows whose tourDetailId
     * is a key of the map. Keys with no matching rows keep their empty list. The method runs on
     * the caller's connection, so it takes part in whatever transaction that connection already
     * has open.
     */
    public final void loadGeoObjects(SQLiteConnection connection, LongSparseArray geoObjectsByTour) {
        try {
            // There is nothing to fill, and an empty map would otherwise produce an "IN ()" query,
            // so it returns before preparing anything.
            if (geoObjectsByTour.isEmpty()) {
                return;
            }
            // Too many keys for a single statement: fetch in chunks
            if (geoObjectsByTour.size() > 999) {
                // recursiveFetchLongSparseArray splits the map into chunk maps of at most 999 keys
                // and hands each chunk to the callback. Each chunk therefore stays under the
                // per-statement bind limit that the single-query path below relies on.
                RelationUtil.recursiveFetchLongSparseArray(geoObjectsByTour, true, new DispatchFunction3(this, connection, (byte) 1));
                return;
            }
            StringBuilder builder = StringBuilders.startingWith("SELECT `tourDetailId`,`progress`,`shortList`,`id`,`name`,`type`,`subType`,`label`,`geometry`,`latitude`,`longitude`,`elevation`,`locationTitle`,`facts`,`summary`,`galleries` FROM `OSMGeoObjectWithTourRelationEntity` WHERE `tourDetailId` IN (");
            StringUtil.appendPlaceholders(builder, geoObjectsByTour.size());
            SQLiteStatement statement = connection.prepare(builder.append(")").toString());
            int size = geoObjectsByTour.size();
            // SQLite parameter positions start at 1 while keyAt starts at 0, so the two counters
            // run side by side. LongSparseArray keeps its keys sorted, so the ids are bound in
            // ascending order.
            int index = 1;
            for (int i = 0; i < size; i++) {
                statement.bindLong(index, geoObjectsByTour.keyAt(i));
                index++;
            }
            try {
                int tourDetailIdColumn = SQLiteStatementUtil.getColumnIndex(statement, "tourDetailId");
                // getColumnIndex returns -1 when the column is missing from the result. In that
                // case no rows are read and the lists stay as they were.
                if (tourDetailIdColumn != -1) {
                    while (statement.step()) {
                        // A row whose tourDetailId has no list in the map is skipped. The lookup
                        // also serves as the membership test, because every key here maps to a
                        // non-null list.
                        List geoObjects = (List) geoObjectsByTour.get(statement.getLong(tourDetailIdColumn));
                        if (geoObjects != null) {
                            // Columns are read by their fixed position in the SELECT list above,
                            // from 0 for tourDetailId to 15 for galleries, so that column order
                            // and these indices must change together.
                            long tourDetailId = statement.getLong(0);
                            // The value is read as a double and narrowed to Float. A NULL column
                            // stays null instead of becoming 0.
                            Float progress = statement.isNull(1) ? null : Float.valueOf((float) statement.getDouble(1));
                            // The flag is stored as an integer, and any non-zero value counts as
                            // true.
                            boolean shortList = ((int) statement.getLong(2)) != 0;
                            String id = statement.getText(3);
                            String name = statement.getText(4);
                            String type = statement.getText(5);
                            String subType = statement.isNull(6) ? null : statement.getText(6);
                            String label = statement.getText(7);
                            String geometry = statement.getText(8);
                            double latitude = statement.getDouble(9);
                            double longitude = statement.getDouble(10);
                            Float elevation = statement.isNull(11) ? null : Float.valueOf((float) statement.getDouble(11));
                            String locationTitle = statement.isNull(12) ? null : statement.getText(12);
                            String facts = statement.isNull(13) ? null : statement.getText(13);
                            String summary = statement.isNull(14) ? null : statement.getText(14);
                            String galleries = statement.isNull(15) ? null : statement.getText(15);
                            GeoObjectEntity geoObjectEntity = new GeoObjectEntity(id, name, type, subType, label, geometry, latitude, longitude, elevation, locationTitle, facts, summary, galleries);
                            // Each row becomes its own entity that carries the geo object plus its
                            // link data: tour id, progress and the shortList flag. A geo object
                            // linked to two requested tours is added once to each tour's list as
                            // two separate entities.
                            geoObjects.add(new OSMGeoObjectWithTourRelationEntity(geoObjectEntity, tourDetailId, progress, shortList));
                        }
                    }
                }
            } finally {
                // Closing in finally releases the statement even when a read or a constructor
                // throws part-way through the rows.
                statement.close();
            }
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from the statement, reaches the caller
            // unchanged even though the method declares no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Replaces each value of languagesByTour with the tour_detail_language row whose tourId
     * matches its key. Keys with no row keep their existing value, which is the null placeholder
     * when loadTours is the caller. If several rows share a tourId, the last one stepped wins.
     */
    public final void loadLanguages(SQLiteConnection connection, LongSparseArray languagesByTour) {
        try {
            if (languagesByTour.isEmpty()) {
                return;
            }
            // This is the same 999 split as in loadGeoObjects. The flag given to recursiveFetchLongSparseArray is false
            // for the single-entity maps (languages, routing) and true for the list-valued ones
            // (photos, geo objects).
            if (languagesByTour.size() > 999) {
                RelationUtil.recursiveFetchLongSparseArray(languagesByTour, false, new DispatchFunction3(this, connection, (byte) 3));
                return;
            }
            StringBuilder builder = StringBuilders.startingWith("SELECT `tourId`,`title`,`ratingAdventureNote`,`ratingLandscapeNote`,`ratingStaminaNote`,`ratingTechniqueNote`,`ratingDifficultyNote`,`descriptionShort`,`descriptionLong`,`description`,`arrival`,`publicTransport`,`parking`,`startingPoint`,`startingPointDescription`,`endPoint`,`directions`,`alternatives`,`equipment`,`retreat`,`securityRemarks`,`tips`,`additionalInfo`,`literature`,`maps` FROM `tour_detail_language` WHERE `tourId` IN (");
            StringUtil.appendPlaceholders(builder, languagesByTour.size());
            SQLiteStatement statement = connection.prepare(builder.append(")").toString());
            int size = languagesByTour.size();
            int index = 1;
            for (int i = 0; i < size; i++) {
                statement.bindLong(index, languagesByTour.keyAt(i));
                index++;
            }
            try {
                int tourIdColumn = SQLiteStatementUtil.getColumnIndex(statement, "tourId");
                if (tourIdColumn != -1) {
                    while (statement.step()) {
                        long key = statement.getLong(tourIdColumn);
                        // containsKey is used instead of a null check on get because the values
                        // start out as null placeholders, and a null check would treat every
                        // requested tour as absent.
                        if (languagesByTour.containsKey(key)) {
                            // Values are read by position in the SELECT list, from 0 for tourId to
                            // 24 for maps, so that list and these indices must stay aligned.
                            long tourId = statement.getLong(0);
                            // maps starts as null and is set only when column 24 holds a value.
                            // This gives the same result as the ternaries used for the other
                            // columns.
                            String maps = null;
                            String title = statement.isNull(1) ? null : statement.getText(1);
                            String ratingAdventureNote = statement.isNull(2) ? null : statement.getText(2);
                            String ratingLandscapeNote = statement.isNull(3) ? null : statement.getText(3);
                            String ratingStaminaNote = statement.isNull(4) ? null : statement.getText(4);
                            String ratingTechniqueNote = statement.isNull(5) ? null : statement.getText(5);
                            String ratingDifficultyNote = statement.isNull(6) ? null : statement.getText(6);
                            String descriptionShort = statement.isNull(7) ? null : statement.getText(7);
                            String descriptionLong = statement.isNull(8) ? null : statement.getText(8);
                            String description = statement.isNull(9) ? null : statement.getText(9);
                            String arrival = statement.isNull(10) ? null : statement.getText(10);
                            String publicTransport = statement.isNull(11) ? null : statement.getText(11);
                            String parking = statement.isNull(12) ? null : statement.getText(12);
                            String startingPoint = statement.isNull(13) ? null : statement.getText(13);
                            String startingPointDescription = statement.isNull(14) ? null : statement.getText(14);
                            String endPoint = statement.isNull(15) ? null : statement.getText(15);
                            String directions = statement.isNull(16) ? null : statement.getText(16);
                            String alternatives = statement.isNull(17) ? null : statement.getText(17);
                            String equipment = statement.isNull(18) ? null : statement.getText(18);
                            String retreat = statement.isNull(19) ? null : statement.getText(19);
                            String securityRemarks = statement.isNull(20) ? null : statement.getText(20);
                            String tips = statement.isNull(21) ? null : statement.getText(21);
                            String additionalInfo = statement.isNull(22) ? null : statement.getText(22);
                            String literature = statement.isNull(23) ? null : statement.getText(23);
                            if (!statement.isNull(24)) {
                                maps = statement.getText(24);
                            }
                            // put overwrites the placeholder under the existing key, so the map's
                            // key set stays the same while its values fill in.
                            languagesByTour.put(key, new TourDetailLanguageEntity(tourId, title, ratingAdventureNote, ratingLandscapeNote, ratingStaminaNote, ratingTechniqueNote, ratingDifficultyNote, descriptionShort, descriptionLong, description, arrival, publicTransport, parking, startingPoint, startingPointDescription, endPoint, directions, alternatives, equipment, retreat, securityRemarks, tips, additionalInfo, literature, maps));
                        }
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Appends every tour_detail_photo row whose tourId is a key of the map to that key's list, in
     * the order SQLite returns them. The query has no ORDER BY, so the position column plays no
     * part in the list order here.
     */
    public final void loadPhotos(SQLiteConnection connection, LongSparseArray photosByTour) {
        try {
            if (photosByTour.isEmpty()) {
                return;
            }
            if (photosByTour.size() > 999) {
                RelationUtil.recursiveFetchLongSparseArray(photosByTour, true, new DispatchFunction3(this, connection, (byte) 2));
                return;
            }
            StringBuilder builder = StringBuilders.startingWith("SELECT `id`,`tourId`,`thumbURLString`,`urlString`,`title`,`caption`,`latitude`,`longitude`,`position`,`unixTimestampNumber`,`author`,`copyright`,`copyrightLink`,`isFavourite`,`isDeleted` FROM `tour_detail_photo` WHERE `tourId` IN (");
            StringUtil.appendPlaceholders(builder, photosByTour.size());
            SQLiteStatement statement = connection.prepare(builder.append(")").toString());
            int size = photosByTour.size();
            int index = 1;
            for (int i = 0; i < size; i++) {
                statement.bindLong(index, photosByTour.keyAt(i));
                index++;
            }
            try {
                int tourIdColumn = SQLiteStatementUtil.getColumnIndex(statement, "tourId");
                if (tourIdColumn != -1) {
                    while (statement.step()) {
                        // The lookup doubles as the membership test, because loadTours stores a
                        // non-null list for every key. Rows for tours that are not in the map are
                        // skipped.
                        List photos = (List) photosByTour.get(statement.getLong(tourIdColumn));
                        if (photos != null) {
                            // Columns are read by position from 0 for id to 14 for isDeleted,
                            // matching the SELECT list order above.
                            long id = statement.getLong(0);
                            long tourId = statement.getLong(1);
                            String thumbUrl = statement.isNull(2) ? null : statement.getText(2);
                            String url = statement.isNull(3) ? null : statement.getText(3);
                            String title = statement.isNull(4) ? null : statement.getText(4);
                            String caption = statement.isNull(5) ? null : statement.getText(5);
                            Double latitude = statement.isNull(6) ? null : Double.valueOf(statement.getDouble(6));
                            Double longitude = statement.isNull(7) ? null : Double.valueOf(statement.getDouble(7));
                            // The stored integer is narrowed with a cast to int, so only its low
                            // 32 bits survive. NULL stays null.
                            Integer position = statement.isNull(8) ? null : Integer.valueOf((int) statement.getLong(8));
                            Long unixTimestamp = statement.isNull(9) ? null : Long.valueOf(statement.getLong(9));
                            String author = statement.isNull(10) ? null : statement.getText(10);
                            String copyright = statement.isNull(11) ? null : statement.getText(11);
                            String copyrightLink = statement.isNull(12) ? null : statement.getText(12);
                            Integer favouriteFlag = statement.isNull(13) ? null : Integer.valueOf((int) statement.getLong(13));
                            // isFavourite has three states: NULL stays null, 0 means false and any
                            // other number means true. isDeleted has no NULL branch and is always
                            // a plain boolean.
                            Boolean isFavourite = favouriteFlag == null ? null : Boolean.valueOf(favouriteFlag != 0);
                            boolean isDeleted = ((int) statement.getLong(14)) != 0;
                            photos.add(new TourDetailPhoto(id, tourId, thumbUrl, url, title, caption, latitude, longitude, position, unixTimestamp, author, copyright, copyrightLink, isFavourite, isDeleted));
                        }
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Replaces each key's value in routingByTour with its tour_detail_routing row, decoding the
     * two enum columns and the planning-point blob. Keys with no row keep their value. As with
     * languages, a later row with the same tourId overwrites an earlier one.
     */
    public final void loadRouting(SQLiteConnection connection, LongSparseArray routingByTour) {
        try {
            if (routingByTour.isEmpty()) {
                return;
            }
            if (routingByTour.size() > 999) {
                RelationUtil.recursiveFetchLongSparseArray(routingByTour, false, new DispatchFunction3(this, connection, (byte) 0));
                return;
            }
            StringBuilder builder = StringBuilders.startingWith("SELECT `tourId`,`profile`,`fitnessLevel`,`isRoundtrip`,`planningPoints` FROM `tour_detail_routing` WHERE `tourId` IN (");
            StringUtil.appendPlaceholders(builder, routingByTour.size());
            SQLiteStatement statement = connection.prepare(builder.append(")").toString());
            int size = routingByTour.size();
            int index = 1;
            for (int i = 0; i < size; i++) {
                statement.bindLong(index, routingByTour.keyAt(i));
                index++;
            }
            try {
                int tourIdColumn = SQLiteStatementUtil.getColumnIndex(statement, "tourId");
                if (tourIdColumn != -1) {
                    while (statement.step()) {
                        long key = statement.getLong(tourIdColumn);
                        // containsKey is needed here for the same reason as in loadLanguages: the
                        // values are null placeholders until this loop fills them.
                        if (routingByTour.containsKey(key)) {
                            long tourId = statement.getLong(0);
                            String profileName = statement.isNull(1) ? null : statement.getText(1);
                            // RoutingProfile.valueOf throws IllegalArgumentException when the
                            // stored text names no constant. A NULL column is turned into the
                            // IllegalStateException below instead. Either way, one bad row aborts
                            // the whole load, not just that tour.
                            RoutingProfile profile = profileName == null ? null : RoutingProfile.valueOf(profileName);
                            if (profile == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.brinefen.shared.touren.`impl`.database.tour.model.TourDetailRoutingEntity.Profile', but it was NULL.");
                            }
                            String fitnessLevelName = statement.getText(2);
                            // The text goes straight to Enum.valueOf, so it must exactly match a
                            // FitnessLevel constant name, including case.
                            FitnessLevel fitnessLevel = FitnessLevel.valueOf(fitnessLevelName);
                            // The flag is stored as an integer, and any non-zero value counts as
                            // true.
                            boolean isRoundtrip = ((int) statement.getLong(3)) != 0;
                            // The raw blob is decoded right below. Changing how PlanningPoint is
                            // serialized changes what previously stored rows decode to.
                            byte[] planningPointsData = statement.getBlob(4);
                            ProtoBuf format = ProtoBuf.Default;
                            // planningPoints is a blob decoded as a list of PlanningPoint using
                            // ProtoBuf.Default. A blob that does not decode fails the whole load.
                            List planningPoints = (List) format.decodeFromByteArray(BuiltinSerializersKt.ListSerializer(PlanningPoint.Companion.serializer()), planningPointsData);
                            // The decoded list and both enums are stored together as one routing
                            // entity under the tour's key.
                            routingByTour.put(key, new TourDetailRoutingEntity(tourId, profile, fitnessLevel, isRoundtrip, planningPoints));
                        }
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Runs SQL shaped like the query observeTracks builds and returns one TourDetailBundle per
     * result row, with language, photos, routing and geo objects attached. Parameter positions
     * after 15 depend on the two array lengths. tourTypeCount and difficultyCount must equal
     * tourTypeIds.length and difficulties.length, because the loops bind every element while the
     * later positions are computed from the counts.
     */
    public static final ArrayList loadTours(String sql, Long folderId, Integer minDistance, Integer maxDistance, Integer minDuration, Integer maxDuration, Integer minAscent, Integer maxAscent, boolean anyTourType, Long[] tourTypeIds, int tourTypeCount, boolean anyDifficulty, Integer[] difficulties, int difficultyCount, String titlePattern, Integer visibility, TourDetailDao tourDetailDao, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // Each nullable filter is bound twice because the SQL uses it twice: once in the "? IS
            // NULL" test and once in the comparison. For the folder, parameter 1 feeds the NULL
            // test and parameter 2 is compared with MTFL.folderId. Binding NULL to a pair makes
            // that condition select unfiled tours or, for the range filters, switches the filter
            // off.
            if (folderId == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, folderId.longValue());
            }
            if (folderId == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, folderId.longValue());
            }
            // Parameters 3 to 14 hold the six range bounds as pairs, in this order: minimum
            // distance, maximum distance, minimum duration, maximum duration, minimum ascent,
            // maximum ascent.
            if (minDistance == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, minDistance.intValue());
            }
            if (minDistance == null) {
                statement.bindNull(4);
            } else {
                statement.bindLong(4, minDistance.intValue());
            }
            if (maxDistance == null) {
                statement.bindNull(5);
            } else {
                statement.bindLong(5, maxDistance.intValue());
            }
            if (maxDistance == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, maxDistance.intValue());
            }
            if (minDuration == null) {
                statement.bindNull(7);
            } else {
                statement.bindLong(7, minDuration.intValue());
            }
            if (minDuration == null) {
                statement.bindNull(8);
            } else {
                statement.bindLong(8, minDuration.intValue());
            }
            if (maxDuration == null) {
                statement.bindNull(9);
            } else {
                statement.bindLong(9, maxDuration.intValue());
            }
            if (maxDuration == null) {
                statement.bindNull(10);
            } else {
                statement.bindLong(10, maxDuration.intValue());
            }
            if (minAscent == null) {
                statement.bindNull(11);
            } else {
                statement.bindLong(11, minAscent.intValue());
            }
            if (minAscent == null) {
                statement.bindNull(12);
            } else {
                statement.bindLong(12, minAscent.intValue());
            }
            if (maxAscent == null) {
                statement.bindNull(13);
            } else {
                statement.bindLong(13, maxAscent.intValue());
            }
            if (maxAscent == null) {
                statement.bindNull(14);
            } else {
                statement.bindLong(14, maxAscent.intValue());
            }
            // Parameter 15 is the "any tour type" flag. Binding 1 makes the tour-type condition
            // true whatever the id list holds, and 0 leaves only the IN test.
            statement.bindLong(15, anyTourType ? 1L : 0L);
            int typeIndex = 16;
            // Tour type ids take positions 16 onward, one per array element.
            for (Long tourTypeId : tourTypeIds) {
                statement.bindLong(typeIndex, tourTypeId.longValue());
                typeIndex++;
            }
            // The difficulty flag sits right after the type ids. For example, with 2 type ids and
            // 3 difficulties, the ids go to 16 and 17, the flag to 18, and the difficulties to 19,
            // 20 and 21.
            statement.bindLong(tourTypeCount + 16, anyDifficulty ? 1L : 0L);
            int difficultyStart = tourTypeCount + 17;
            int difficultyIndex = difficultyStart;
            for (Integer difficulty : difficulties) {
                statement.bindLong(difficultyIndex, difficulty.intValue());
                difficultyIndex++;
            }
            // Continuing the example, titleNullIndex = 19 + 3 = 22 and titleLikeIndex = 2 + 18 + 3
            // = 23, so both title parameters directly follow the last difficulty.
            int titleNullIndex = difficultyStart + difficultyCount;
            if (titlePattern == null) {
                statement.bindNull(titleNullIndex);
            } else {
                // The pattern goes to LIKE as given, so any % or _ wildcards must already be part
                // of titlePattern.
                statement.bindText(titleNullIndex, titlePattern);
            }
            int titleLikeIndex = tourTypeCount + 18 + difficultyCount;
            if (titlePattern == null) {
                statement.bindNull(titleLikeIndex);
            } else {
                statement.bindText(titleLikeIndex, titlePattern);
            }
            // The visibility value fills the last two positions, 24 and 25 in the example, so that
            // query binds 25 parameters in all.
            int visibilityNullIndex = tourTypeCount + 19 + difficultyCount;
            if (visibility == null) {
                statement.bindNull(visibilityNullIndex);
            } else {
                statement.bindLong(visibilityNullIndex, visibility.intValue());
            }
            int visibilityIndex = tourTypeCount + 20 + difficultyCount;
            if (visibility == null) {
                statement.bindNull(visibilityIndex);
            } else {
                statement.bindLong(visibilityIndex, visibility.intValue());
            }
            // getColumnIndexOrThrow fails at once if the query lacks any of these columns, unlike
            // the getColumnIndex checks in the load methods. The SQL must therefore return every
            // tour_detail column by name.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int uuidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uuid");
            int tourTypeIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tourTypeId");
            int activityIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "activityId");
            int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int distanceMeterColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distanceMeter");
            int altitudeMinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "altitudeMin");
            int altitudeMaxColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "altitudeMax");
            int altitudeMinNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "altitudeMinName");
            int altitudeMaxNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "altitudeMaxName");
            int ascentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ascent");
            int descentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "descent");
            int durationSecondsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationSeconds");
            int ratingStaminaColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ratingStamina");
            int ratingStaminaNoteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ratingStaminaNote");
            int ratingTechniqueColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ratingTechnique");
            int ratingTechniqueNoteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ratingTechniqueNote");
            int ratingLandscapeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ratingLandscape");
            int ratingLandscapeNoteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ratingLandscapeNote");
            int ratingAdventureColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ratingAdventure");
            int ratingAdventureNoteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ratingAdventureNote");
            int ratingDifficultyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ratingDifficulty");
            int ratingDifficultyNoteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ratingDifficultyNote");
            int bestMonthsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bestMonths");
            int phoneNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phoneNumber");
            int authorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
            int authorLinkColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "authorLink");
            int externalLinkColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "externalLink");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int copyrightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "copyright");
            int copyrightLinkColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "copyrightLink");
            int descriptionShortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "descriptionShort");
            int descriptionLongColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "descriptionLong");
            int publicTransportColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "publicTransport");
            int parkingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parking");
            int startingPointColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startingPoint");
            int startingPointDescriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startingPointDescription");
            int endPointColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endPoint");
            int directionsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "directions");
            int alternativesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alternatives");
            int equipmentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "equipment");
            int retreatColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "retreat");
            int securityRemarksColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "securityRemarks");
            int tipsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tips");
            int additionalInfoColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "additionalInfo");
            int literatureColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "literature");
            int mapsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maps");
            int linkColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "link");
            int arrivalColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "arrival");
            int userNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userName");
            int visibilityRawValueColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "visibilityRawValue");
            int isOutdoorActiveTourColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isOutdoorActiveTour");
            int outdoorActiveLinkColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "outdoorActiveLink");
            int authorLogoColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "authorLogo");
            int ratingSummaryJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ratingSummaryJson");
            int photosCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photosCount");
            int trackingUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trackingURLString");
            int importReferenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "importReference");
            int importSourceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "importSource");
            int closureStartDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "closureStartDate");
            int closureEndDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "closureEndDate");
            int lastSyncedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSyncedTimestampSec");
            int lastAccessedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastAccessedTimestampSec");
            int isUserTourColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isUserTour");
            int tourSyncStatColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tourSyncStat");
            // These maps are keyed by tour id. Single-row relations start with null placeholders
            // and list relations start with an empty list, and the four load methods fill them in.
            LongSparseArray languagesByTour = new LongSparseArray();
            LongSparseArray photosByTour = new LongSparseArray();
            LongSparseArray routingByTour = new LongSparseArray();
            LongSparseArray geoObjectsByTour = new LongSparseArray();
            // First pass collects the tour ids so related rows can be loaded in bulk
            while (statement.step()) {
                // A repeated id just overwrites null with null, and the containsKey checks below
                // keep the list created first. A tour that appears on several result rows
                // therefore shares one list across all its bundles.
                languagesByTour.put(statement.getLong(idColumn), null);
                long photoKey = statement.getLong(idColumn);
                if (!photosByTour.containsKey(photoKey)) {
                    photosByTour.put(photoKey, new ArrayList());
                }
                routingByTour.put(statement.getLong(idColumn), null);
                long geoObjectKey = statement.getLong(idColumn);
                if (!geoObjectsByTour.containsKey(geoObjectKey)) {
                    geoObjectsByTour.put(geoObjectKey, new ArrayList());
                }
            }
            // reset rewinds the statement so the second loop steps through the same bound query
            // again. The related rows are loaded between the two passes on the same connection.
            statement.reset();
            // Each loader fills only its own map, so the order of these four calls does not affect
            // the result.
            tourDetailDao.loadLanguages(connection, languagesByTour);
            tourDetailDao.loadPhotos(connection, photosByTour);
            tourDetailDao.loadRouting(connection, routingByTour);
            tourDetailDao.loadGeoObjects(connection, geoObjectsByTour);
            ArrayList arrayList = new ArrayList();
            // The second pass builds one bundle per result row, in the order the query returns
            // them, using the column indices resolved above.
            while (statement.step()) {
                long id = statement.getLong(idColumn);
                Long uuid = statement.isNull(uuidColumn) ? null : Long.valueOf(statement.getLong(uuidColumn));
                long tourTypeId = statement.getLong(tourTypeIdColumn);
                Long activityId = statement.isNull(activityIdColumn) ? null : Long.valueOf(statement.getLong(activityIdColumn));
                double latitude = statement.getDouble(latitudeColumn);
                double longitude = statement.getDouble(longitudeColumn);
                String title = statement.isNull(titleColumn) ? null : statement.getText(titleColumn);
                long distanceMeter = statement.getLong(distanceMeterColumn);
                // Altitude, ascent and descent are narrowed from long to int with a cast, so
                // values outside the int range wrap around.
                int altitudeMin = (int) statement.getLong(altitudeMinColumn);
                int altitudeMax = (int) statement.getLong(altitudeMaxColumn);
                String altitudeMinName = statement.isNull(altitudeMinNameColumn) ? null : statement.getText(altitudeMinNameColumn);
                String altitudeMaxName = statement.isNull(altitudeMaxNameColumn) ? null : statement.getText(altitudeMaxNameColumn);
                int ascent = (int) statement.getLong(ascentColumn);
                int descent = (int) statement.getLong(descentColumn);
                long durationSeconds = statement.getLong(durationSecondsColumn);
                Integer ratingStamina = statement.isNull(ratingStaminaColumn) ? null : Integer.valueOf((int) statement.getLong(ratingStaminaColumn));
                String ratingStaminaNote = statement.isNull(ratingStaminaNoteColumn) ? null : statement.getText(ratingStaminaNoteColumn);
                Integer ratingTechnique = statement.isNull(ratingTechniqueColumn) ? null : Integer.valueOf((int) statement.getLong(ratingTechniqueColumn));
                String ratingTechniqueNote = statement.isNull(ratingTechniqueNoteColumn) ? null : statement.getText(ratingTechniqueNoteColumn);
                Integer ratingLandscape = statement.isNull(ratingLandscapeColumn) ? null : Integer.valueOf((int) statement.getLong(ratingLandscapeColumn));
                String ratingLandscapeNote = statement.isNull(ratingLandscapeNoteColumn) ? null : statement.getText(ratingLandscapeNoteColumn);
                Integer ratingAdventure = statement.isNull(ratingAdventureColumn) ? null : Integer.valueOf((int) statement.getLong(ratingAdventureColumn));
                String ratingAdventureNote = statement.isNull(ratingAdventureNoteColumn) ? null : statement.getText(ratingAdventureNoteColumn);
                Integer ratingDifficulty = statement.isNull(ratingDifficultyColumn) ? null : Integer.valueOf((int) statement.getLong(ratingDifficultyColumn));
                String ratingDifficultyNote = statement.isNull(ratingDifficultyNoteColumn) ? null : statement.getText(ratingDifficultyNoteColumn);
                String bestMonths = statement.isNull(bestMonthsColumn) ? null : statement.getText(bestMonthsColumn);
                String phoneNumber = statement.isNull(phoneNumberColumn) ? null : statement.getText(phoneNumberColumn);
                String author = statement.isNull(authorColumn) ? null : statement.getText(authorColumn);
                String authorLink = statement.isNull(authorLinkColumn) ? null : statement.getText(authorLinkColumn);
                String externalLink = statement.isNull(externalLinkColumn) ? null : statement.getText(externalLinkColumn);
                Long createdAt = statement.isNull(createdAtColumn) ? null : Long.valueOf(statement.getLong(createdAtColumn));
                String copyright = statement.isNull(copyrightColumn) ? null : statement.getText(copyrightColumn);
                String copyrightLink = statement.isNull(copyrightLinkColumn) ? null : statement.getText(copyrightLinkColumn);
                String descriptionShort = statement.isNull(descriptionShortColumn) ? null : statement.getText(descriptionShortColumn);
                String descriptionLong = statement.isNull(descriptionLongColumn) ? null : statement.getText(descriptionLongColumn);
                String publicTransport = statement.isNull(publicTransportColumn) ? null : statement.getText(publicTransportColumn);
                String parking = statement.isNull(parkingColumn) ? null : statement.getText(parkingColumn);
                String startingPoint = statement.isNull(startingPointColumn) ? null : statement.getText(startingPointColumn);
                String startingPointDescription = statement.isNull(startingPointDescriptionColumn) ? null : statement.getText(startingPointDescriptionColumn);
                String endPoint = statement.isNull(endPointColumn) ? null : statement.getText(endPointColumn);
                String directions = statement.isNull(directionsColumn) ? null : statement.getText(directionsColumn);
                String alternatives = statement.isNull(alternativesColumn) ? null : statement.getText(alternativesColumn);
                String equipment = statement.isNull(equipmentColumn) ? null : statement.getText(equipmentColumn);
                String retreat = statement.isNull(retreatColumn) ? null : statement.getText(retreatColumn);
                String securityRemarks = statement.isNull(securityRemarksColumn) ? null : statement.getText(securityRemarksColumn);
                String tips = statement.isNull(tipsColumn) ? null : statement.getText(tipsColumn);
                String additionalInfo = statement.isNull(additionalInfoColumn) ? null : statement.getText(additionalInfoColumn);
                String literature = statement.isNull(literatureColumn) ? null : statement.getText(literatureColumn);
                String maps = statement.isNull(mapsColumn) ? null : statement.getText(mapsColumn);
                String link = statement.isNull(linkColumn) ? null : statement.getText(linkColumn);
                String arrival = statement.isNull(arrivalColumn) ? null : statement.getText(arrivalColumn);
                String userName = statement.isNull(userNameColumn) ? null : statement.getText(userNameColumn);
                Integer visibilityRawValue = statement.isNull(visibilityRawValueColumn) ? null : Integer.valueOf((int) statement.getLong(visibilityRawValueColumn));
                Integer outdoorActiveFlag = statement.isNull(isOutdoorActiveTourColumn) ? null : Integer.valueOf((int) statement.getLong(isOutdoorActiveTourColumn));
                // The same three-state rule as the photo favourite flag applies: NULL stays null,
                // 0 is false and anything else is true.
                Boolean isOutdoorActiveTour = outdoorActiveFlag == null ? null : Boolean.valueOf(outdoorActiveFlag != 0);
                String outdoorActiveLink = statement.isNull(outdoorActiveLinkColumn) ? null : statement.getText(outdoorActiveLinkColumn);
                String authorLogo = statement.isNull(authorLogoColumn) ? null : statement.getText(authorLogoColumn);
                String ratingSummaryJson = statement.isNull(ratingSummaryJsonColumn) ? null : statement.getText(ratingSummaryJsonColumn);
                Integer photosCount = statement.isNull(photosCountColumn) ? null : Integer.valueOf((int) statement.getLong(photosCountColumn));
                String trackingUrl = statement.isNull(trackingUrlColumn) ? null : statement.getText(trackingUrlColumn);
                String importReference = statement.isNull(importReferenceColumn) ? null : statement.getText(importReferenceColumn);
                // The converter runs only on non-NULL text, so a NULL importSource never reaches
                // TourDetailConverters.
                ExportType importSource = statement.isNull(importSourceColumn) ? null : TourDetailConverters.sourceFromString(statement.getText(importSourceColumn));
                String closureStartDate = statement.isNull(closureStartDateColumn) ? null : statement.getText(closureStartDateColumn);
                String closureEndDate = statement.isNull(closureEndDateColumn) ? null : statement.getText(closureEndDateColumn);
                Long lastSyncedTimestampSec = statement.isNull(lastSyncedColumn) ? null : Long.valueOf(statement.getLong(lastSyncedColumn));
                Long lastAccessedTimestampSec = statement.isNull(lastAccessedColumn) ? null : Long.valueOf(statement.getLong(lastAccessedColumn));
                Integer userTourFlag = statement.isNull(isUserTourColumn) ? null : Integer.valueOf((int) statement.getLong(isUserTourColumn));
                Boolean isUserTour = userTourFlag == null ? null : Boolean.valueOf(userTourFlag != 0);
                // tourSyncStat follows the same rule: the stored text goes through the converter
                // only when the column is not NULL.
                TourExtras tourSyncStat = statement.isNull(tourSyncStatColumn) ? null : TourDetailConverters.syncStatFromString(statement.getText(tourSyncStatColumn));
                TourDetailEntity tourDetailEntity = new TourDetailEntity(id, uuid, tourTypeId, activityId, latitude, longitude, title, distanceMeter, altitudeMin, altitudeMax, altitudeMinName, altitudeMaxName, ascent, descent, durationSeconds, ratingStamina, ratingStaminaNote, ratingTechnique, ratingTechniqueNote, ratingLandscape, ratingLandscapeNote, ratingAdventure, ratingAdventureNote, ratingDifficulty, ratingDifficultyNote, bestMonths, phoneNumber, author, authorLink, externalLink, createdAt, copyright, copyrightLink, descriptionShort, descriptionLong, publicTransport, parking, startingPoint, startingPointDescription, endPoint, directions, alternatives, equipment, retreat, securityRemarks, tips, additionalInfo, literature, maps, link, arrival, userName, visibilityRawValue, isOutdoorActiveTour, outdoorActiveLink, authorLogo, ratingSummaryJson, photosCount, trackingUrl, importReference, importSource, closureStartDate, closureEndDate, lastSyncedTimestampSec, lastAccessedTimestampSec, isUserTour, tourSyncStat);
                // Language and routing can be null for a tour that has no such row, because their
                // maps hold null placeholders until a row replaces them.
                TourDetailLanguageEntity tourDetailLanguageEntity = (TourDetailLanguageEntity) languagesByTour.get(statement.getLong(idColumn));
                List photos = (List) photosByTour.get(statement.getLong(idColumn));
                // Every id seen in the first pass got a list, so this check fails only if the
                // second pass returns an id the first pass did not see.
                if (photos == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                TourDetailRoutingEntity tourDetailRoutingEntity = (TourDetailRoutingEntity) routingByTour.get(statement.getLong(idColumn));
                List geoObjects = (List) geoObjectsByTour.get(statement.getLong(idColumn));
                if (geoObjects == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // Each bundle holds the same list objects the loaders filled, not copies.
                arrayList.add(new TourDetailBundle(tourDetailEntity, tourDetailLanguageEntity, photos, tourDetailRoutingEntity, geoObjects));
            }
            // The list is in the query's row order and may contain the same tour more than once if
            // the joins repeat it.
            return arrayList;
        } finally {
            // The statement is closed even when a loader, a converter or a constructor throws.
            statement.close();
        }
    }

    @Override
    public final void markUploaded(TourDetailRoutingEntity tourDetailRoutingEntity) {
        // This goes through DBUtil.performBlocking with no continuation, so unlike the other writes it is not a
        // suspending call.
        DBUtil.performBlocking(this.database, false, true, new TourDetailDbAction(this, tourDetailRoutingEntity, (byte) 10));
    }

    @Override
    public final Object updateRange(long id, long otherId, Continuation continuation) {
        // The task receives otherId before id, the reverse of this method's parameter order, so
        // keep that order when changing either side.
        Object result = DBUtil.performSuspending(this.database, false, true, new DatabaseUpdateTask((byte) 6, otherId, id), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object updateStatus(long id, Continuation continuation) {
        TourExtras syncState = TourExtras.CREATE_OR_UPDATE;
        // Unlike the other DatabaseTransaction uses, which pass a byte tag and an id, this block
        // is built from this DAO and the id.
        Object result = DBUtil.performSuspending(this.database, false, true, new DatabaseTransaction(this, id), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object updateTrack(TourExtras tourExtras, Continuation continuation) {
        // The call is read-only but transactional, and the block's result is returned to the
        // caller instead of being replaced by Unit.
        return DBUtil.performSuspending(this.database, true, true, new TourDetailDbAction(this, tourExtras, (byte) 6), continuation);
    }

    @Override
    public final Object updateTrackInfo(TourExtras tourExtras, Continuation continuation) {
        // This is a write in a transaction. The state value goes to a block that holds this DAO,
        // and the caller only learns completion.
        Object result = DBUtil.performSuspending(this.database, false, true, new TourDetailUserTourAction(this, tourExtras), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object upsertPoints(List ids, TourExtras tourExtras, Continuation continuation) {
        // Deletes only rows that match all four conditions: the id is listed, isUserTour is 1,
        // tourSyncStat equals the bound state, and the id is negative. A listed id with a positive
        // value is never removed here.
        StringBuilder builder = StringBuilders.startingWith("DELETE FROM tour_detail WHERE id IN (");
        int size = ids.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(") AND isUserTour = 1 AND tourSyncStat = ");
        // The sync-state placeholder follows the id placeholders, so with 3 ids it is parameter 4.
        builder.append("?");
        builder.append(" AND id < 0");
        // The block receives size, the number of id placeholders, which fixes the sync-state
        // parameter at size + 1.
        Object result = DBUtil.performSuspending(this.database, false, true, new ListDeleteBlock(builder.toString(), ids, size, this, tourExtras), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object uploadStatistics(TourDetailLanguageEntity tourDetailLanguageEntity, Continuation continuation) {
        // This is a write in a transaction that stores the given language entity through a block
        // holding this DAO.
        Object result = DBUtil.performSuspending(this.database, false, true, new TourDetailDbAction(this, tourDetailLanguageEntity, (byte) 7), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object saveTourBundle(TourDetailEntity tourDetailEntity, TourDetailLanguageEntity tourDetailLanguageEntity, ArrayList photos, TourDetailRoutingEntity tourDetailRoutingEntity, Continuation continuation) {
        TourBundleWriter block = new TourBundleWriter(this, tourDetailEntity, tourDetailLanguageEntity, photos, tourDetailRoutingEntity, null, (byte) 1);
        // performInTransactionSuspending runs the whole writer inside one transaction, so
        // everything it stores from these arguments commits together or rolls back together.
        Object result = DBUtil.performInTransactionSuspending(this.database, block, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object resetTrack(long id, Continuation continuation) {
        // This is a write in a transaction keyed by the id, reported only as Unit.
        Object result = DBUtil.performSuspending(this.database, false, true, new DatabaseTransaction((byte) 26, id), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object updateTours(Set ids, Continuation continuation) {
        TourIdSetBlock block = new TourIdSetBlock(this, ids, null, (byte) 2);
        // The whole set is processed inside one transaction, so a failure part-way leaves none of
        // its changes behind.
        Object result = DBUtil.performInTransactionSuspending(this.database, block, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object updateSyncState(long id, long otherId, TourExtras tourExtras, Continuation continuation) {
        // The block receives otherId first and id last, with this DAO and the state in between, so
        // keep that order when changing either side.
        SyncStateUpdater block = new SyncStateUpdater(otherId, this, tourExtras, id, (byte) 0);
        // This is a single write in a transaction, not performInTransactionSuspending, so the
        // block runs on one connection in one transaction.
        Object result = DBUtil.performSuspending(this.database, false, true, block, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Flow pendingFlow() {
        TourExtras syncState = TourExtras.CREATE_OR_UPDATE;
        String[] tables = {"tour_detail"};
        // The flow watches only tour_detail, re-runs the query whenever that table changes, and
        // runs outside a transaction. Changes to the related tables do not trigger it.
        return FlowUtil.createFlow(this.database, false, tables, new TourDetailQuery(this, (byte) 15));
    }

    @Override
    public final Object queryAll(Continuation continuation) {
        // This is a read-only query with no transaction, and the block's result is returned
        // directly.
        return DBUtil.performSuspending(this.database, true, false, new TourDetailQuery(this, (byte) 14), continuation);
    }

    @Override
    public final Object loadStatistics(long id, Continuation continuation) {
        // This is read-only and outside a transaction. The block is built from the id and this
        // DAO.
        return DBUtil.performSuspending(this.database, true, false, new DatabaseTransaction(id, this), continuation);
    }

    @Override
    public final Flow observeTracks(Long folderId, Integer minDistance, Integer maxDistance, Integer minDuration, Integer maxDuration, Integer minAscent, Integer maxAscent, Long[] tourTypeIds, boolean anyTourType, Integer[] difficulties, boolean anyDifficulty, String titlePattern, Integer visibility) {
        // When the folder id is NULL, the folder condition matches tours with no folder link;
        // otherwise it matches tours linked to that folder. Links whose syncState is 3 are left
        // out of the join. Each "? IS NULL OR" pair lets a NULL bound switch its range filter off.
        StringBuilder builder = StringBuilders.startingWith("\n      SELECT tour_detail.*\n      FROM tour_detail\n      LEFT JOIN MyToursFolderLink MTFL ON MTFL.referenceId = tour_detail.id AND MTFL.syncState != 3\n      LEFT JOIN MyTourFolder MTF on MTF.id = MTFL.folderId\n      WHERE tour_detail.isUserTour = 1\n        AND ((? IS NULL AND MTFL.folderId IS NULL) OR (? = MTFL.folderId))\n        AND (? IS NULL OR tour_detail.distanceMeter >= ?)\n        AND (? IS NULL OR tour_detail.distanceMeter <= ?)\n        AND (? IS NULL OR tour_detail.durationSeconds >= ?)\n        AND (? IS NULL OR tour_detail.durationSeconds <= ?)\n        AND (? IS NULL OR tour_detail.ascent >= ?)\n        AND (? IS NULL OR tour_detail.ascent <= ?)\n        AND (");
        builder.append("?");
        builder.append(" OR tour_detail.tourTypeId IN (");
        // tourTypeCount and difficultyCount go to the block with the SQL so the binding code can
        // place the later parameters. They must match the placeholder counts written here.
        int tourTypeCount = tourTypeIds.length;
        // An empty array gives "IN ()", which SQLite accepts and which matches no row. The
        // tour-type condition then holds only when the any-type flag is bound as 1.
        StringUtil.appendPlaceholders(builder, tourTypeCount);
        builder.append("))");
        builder.append('\n');
        builder.append("        AND (");
        builder.append("?");
        builder.append(" OR tour_detail.ratingDifficulty IN (");
        int difficultyCount = difficulties.length;
        StringUtil.appendPlaceholders(builder, difficultyCount);
        builder.append("))");
        builder.append('\n');
        builder.append("        AND (");
        // When the title parameter is NULL, the title filter is switched off. Otherwise rows must
        // match the LIKE pattern, and SQLite's LIKE ignores ASCII case by default.
        builder.append("?").append(" IS NULL OR tour_detail.title LIKE ").append("?").append(")");
        // IS is used instead of = so that a NULL visibilityRawValue compares equal to a NULL
        // parameter. With the "? IS NULL" guard, a NULL visibility matches every row anyway.
        builder.append("\n").append("        AND (").append("?").append(" IS NULL OR tour_detail.visibilityRawValue IS ");
        // The trailing newline and spaces are only whitespace and do not change the statement or
        // its parameter count.
        String sql = builder.append("?").append(")").append("\n").append("    ").toString();
        // The flow re-queries when any of these seven tables changes. They cover the main table,
        // the four related tables attached to each tour, and the two folder tables used in the
        // joins.
        String[] tables = {"tour_detail_language", "tour_detail_photo", "tour_detail_routing", "OSMGeoObjectWithTourRelationEntity", "tour_detail", "MyToursFolderLink", "MyTourFolder"};
        TourUpsertLambda block = new TourUpsertLambda(sql, folderId, minDistance, maxDistance, minDuration, maxDuration, minAscent, maxAscent, anyTourType, tourTypeIds, tourTypeCount, anyDifficulty, difficulties, difficultyCount, titlePattern, visibility, this);
        // Passing true runs each emission's query in a transaction, so the tour rows and the
        // related rows loaded for them reflect one state of the database.
        return FlowUtil.createFlow(this.database, true, tables, block);
    }

    @Override
    public final Flow statisticsFlow(long id) {
        String[] tables = {"tour_detail_language", "tour_detail_photo", "tour_detail_routing", "OSMGeoObjectWithTourRelationEntity", "tour_detail"};
        // The flow re-emits for this id whenever the tour table or any of its four related tables
        // changes, and each run happens inside a transaction.
        return FlowUtil.createFlow(this.database, true, tables, new TourDetailReader(id, this, (byte) 0));
    }

    @Override
    public final Flow trackFlow(long id) {
        String[] tables = {"tour_detail"};
        // Only tour_detail is watched, and the query runs without a transaction, so changes to
        // related rows do not re-emit.
        return FlowUtil.createFlow(this.database, false, tables, new DatabaseTransaction((byte) 28, id));
    }

    @Override
    public final Flow tracksFlow() {
        String[] tables = {"tour_detail_language", "tour_detail_photo", "tour_detail_routing", "OSMGeoObjectWithTourRelationEntity", "tour_detail"};
        // The flow watches the same five tables as statisticsFlow but is not tied to one id. It
        // runs in a transaction on each emission.
        return FlowUtil.createFlow(this.database, true, tables, new TourDetailUserTourAction(this, (byte) 4));
    }
}
