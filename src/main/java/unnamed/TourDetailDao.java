package unnamed;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * Data access for tour_detail and its related tables (language, photo, routing, geo object).
 * Suspending methods return either the suspension marker or their result.
 */
public final class TourDetailDao implements SyncRepository2 {
    /**
     * This is the inverse of syncStatToString: the accepted strings are exactly the text stored in
     * tourSyncStat. A null argument throws NullPointerException from the String switch, so callers
     * check for NULL first.
     */
    public static TourExtras syncStatFromString(String str) {
        switch (str) {
            case "UPDATE_METADATA":
                return TourExtras.UPDATE_METADATA;
            case "DELETED":
                return TourExtras.DELETED;
            case "CREATE_OR_UPDATE":
                return TourExtras.CREATE_OR_UPDATE;
            case "SYNC":
                return TourExtras.SYNC;
            case "UPLOAD_REJECTED":
                return TourExtras.UPLOAD_REJECTED;
            default:
                break;
        }
        // An unknown stored value goes to Errors.fail. Null comes back only if that call returns.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
    }

    public static String syncStatToString(TourExtras tourExtras) {
        // This maps by declaration position: 0 CREATE_OR_UPDATE, 1 DELETED, 2 SYNC, 3
        // UPDATE_METADATA, 4 UPLOAD_REJECTED. Reordering the TourExtras constants changes what is
        // stored. The strings must also stay in step with syncStatFromString, or stored rows stop
        // parsing.
        int ordinal = tourExtras.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            return "UPLOAD_REJECTED";
                        }
                        // Reached for any ordinal above 4. The null return is only seen if
                        // throwUnsupported returns.
                        Unreachable.throwUnsupported();
                        return null;
                    }
                    return "UPDATE_METADATA";
                }
                return "SYNC";
            }
            return "DELETED";
        }
        return "CREATE_OR_UPDATE";
    }

    public final RoomDatabase database;
    public final TableInsertAdapter primaryInsertAdapter;
    public final TableInsertAdapter secondaryInsertAdapter;
    public final CaptureSessionBase primaryUpsertAdapter;
    public final CaptureSessionBase secondaryUpsertAdapter;

    public TourDetailDao(RoomDatabase appDatabase) {
        this.database = appDatabase;
        this.primaryInsertAdapter = new TableInsertAdapter((byte) 10);
        this.secondaryInsertAdapter = new TableInsertAdapter((byte) 11);
        this.primaryUpsertAdapter = new CaptureSessionBase(new TableInsertAdapter(this, (byte) 12), false, new EntityUpdateAdapter(this, (byte) 14), (byte) 22);
        this.secondaryUpsertAdapter = new CaptureSessionBase(new TableInsertAdapter(this, (byte) 13), false, new EntityUpdateAdapter(this, (byte) 15), (byte) 22);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so a checked Throwable escapes without a throws
        // clause. The RuntimeException return type only lets callers write "throw
        // rethrowUnchecked(...)"; this method never returns.
        throw (T) thrown;
    }

    @Override
    public final Object countPoints(long id, tb3 continuation) {
        Object result = kv3.d(continuation, this.database, false, true, new DatabaseTransaction((byte) 27, id));
        // The suspension marker is passed through untouched so the caller suspends. Otherwise the
        // block's result is dropped and Unit is returned.
        return result == mj3.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object deleteByIds(Set ids, ToursByIdContinuation continuation) {
        // This reads the full tour_detail rows whose id is in ids, with one placeholder per id.
        StringBuilder builder = ColumnSetBuilder.newBuilder("SELECT * FROM tour_detail WHERE id IN (");
        j8g.e(builder, ids.size());
        builder.append(")");
        return kv3.d(continuation, this.database, true, false, new TourDbQuery(builder.toString(), ids, this, (byte) 5));
    }

    @Override
    public final Object deletePoints(long tourId, Set photoIds, TourDetailContinuation continuation) {
        // This removes every photo row of tourId except those in photoIds. tourId is parameter 1,
        // and the kept ids bind from 2.
        StringBuilder builder = ColumnSetBuilder.newBuilder("DELETE FROM tour_detail_photo WHERE tourId=? AND id NOT IN (");
        j8g.e(builder, photoIds.size());
        builder.append(")");
        Object result = kv3.d(continuation, this.database, false, true, new IdAndSetStatementBlock(builder.toString(), tourId, photoIds, (byte) 4));
        return result == mj3.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object deleteStatistics(long id, TourDetailContinuation continuation) {
        Object result = kv3.d(continuation, this.database, false, true, new UserActivityIdQuery((byte) 0, id));
        return result == mj3.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object deleteTrack(long id, TourDetailContinuation continuation) {
        Object result = kv3.d(continuation, this.database, false, true, new DatabaseTransaction((byte) 24, id));
        return result == mj3.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object deleteTracks(List list, tb3 continuation) {
        Object result = kv3.d(continuation, this.database, false, true, new DispatchingFunction3(this, list, (byte) 9));
        return result == mj3.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object fetchByIds(Set ids, TourIdsQueryContinuation continuation) {
        // Only the id column is selected, so the result tells which of the given ids exist in
        // tour_detail.
        StringBuilder builder = ColumnSetBuilder.newBuilder("SELECT id FROM tour_detail WHERE id IN (");
        j8g.e(builder, ids.size());
        builder.append(")");
        return kv3.d(continuation, this.database, true, false, new TourDbQuery(builder.toString(), ids, (byte) 4));
    }

    @Override
    public final Object fetchTrack(long id, TrackFetchContinuation continuation) {
        return kv3.d(continuation, this.database, true, true, new TourDetailReader(id, this, (byte) 1));
    }

    @Override
    public final Object insertChunk(List ids, TourDeleteContinuation continuation) {
        // This deletes the rows whose id is in ids, regardless of isUserTour or sync state.
        StringBuilder builder = ColumnSetBuilder.newBuilder("DELETE FROM tour_detail WHERE id IN (");
        j8g.e(builder, ids.size());
        builder.append(")");
        Object result = kv3.d(continuation, this.database, false, true, new DeleteByIdsAction(builder.toString(), ids, (byte) 7));
        return result == mj3.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object insertPoints(List ids, TourExtras tourExtras, TourListSyncContinuation continuation) {
        // Only user tours change. The new state is parameter 1 and the ids take 2 onward; for
        // example, 3 ids bind at 2–4.
        StringBuilder builder = ColumnSetBuilder.newBuilder("UPDATE tour_detail SET tourSyncStat = ? WHERE id IN (");
        j8g.e(builder, ids.size());
        builder.append(") and isUserTour = 1");
        Object result = kv3.d(continuation, this.database, false, true, new UserActivityIdsBySyncQuery(builder.toString(), this, tourExtras, ids));
        return result == mj3.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object insertRecord(RecordContinuation continuation) {
        return kv3.d(continuation, this.database, true, false, new DispatchingFunction2((byte) 16));
    }

    @Override
    public final Object insertTrack(TourDetailEntity tourDetailEntity, tb3 continuation) {
        Object result = kv3.d(continuation, this.database, false, true, new DispatchingFunction3(this, tourDetailEntity, (byte) 8));
        return result == mj3.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * This appends each matching geo object to its tour's list in geoObjectsByTour. Rows whose
     * tourDetailId is not a key are skipped, and keys without rows keep their list as it was. An
     * empty map returns at once.
     */
    public final void loadGeoObjects(b5g connection, ida geoObjectsByTour) {
        try {
            if (geoObjectsByTour.e()) {
                return;
            }
            // Too many keys for a single statement: fetch in chunks
            if (geoObjectsByTour.size() > 999) {
                qe5.y(geoObjectsByTour, true, new DispatchFunction3(this, connection, (byte) 1));
                return;
            }
            StringBuilder builder = ColumnSetBuilder.newBuilder("SELECT `tourDetailId`,`progress`,`shortList`,`id`,`name`,`type`,`subType`,`label`,`geometry`,`latitude`,`longitude`,`elevation`,`locationTitle`,`facts`,`summary`,`galleries` FROM `OSMGeoObjectWithTourRelationEntity` WHERE `tourDetailId` IN (");
            j8g.e(builder, geoObjectsByTour.size());
            // There is one placeholder per key, bound from index 1 in the map's index order.
            l5g statement = connection.q2(builder.append(")").toString());
            int size = geoObjectsByTour.size();
            int index = 1;
            for (int i = 0; i < size; i++) {
                statement.bindLong(index, geoObjectsByTour.f(i));
                index++;
            }
            try {
                int tourDetailIdColumn = m5g.v(statement, "tourDetailId");
                // If the result lacks the key column, nothing is loaded and every list stays
                // unchanged.
                if (tourDetailIdColumn != -1) {
                    while (statement.n2()) {
                        List geoObjects = (List) geoObjectsByTour.c(statement.getLong(tourDetailIdColumn));
                        if (geoObjects != null) {
                            // Column indices follow the SELECT list order, so editing that list
                            // means renumbering these reads.
                            long tourDetailId = statement.getLong(0);
                            // The value is stored as a double and narrowed to float, so any
                            // precision beyond float is lost.
                            Float progress = statement.isNull(1) ? null : Float.valueOf((float) statement.getDouble(1));
                            // Integer booleans: any non-zero value reads as true.
                            boolean shortList = ((int) statement.getLong(2)) != 0;
                            String id = statement.Q1(3);
                            String name = statement.Q1(4);
                            String type = statement.Q1(5);
                            String subType = statement.isNull(6) ? null : statement.Q1(6);
                            String label = statement.Q1(7);
                            String geometry = statement.Q1(8);
                            double latitude = statement.getDouble(9);
                            double longitude = statement.getDouble(10);
                            Float elevation = statement.isNull(11) ? null : Float.valueOf((float) statement.getDouble(11));
                            String locationTitle = statement.isNull(12) ? null : statement.Q1(12);
                            String facts = statement.isNull(13) ? null : statement.Q1(13);
                            String summary = statement.isNull(14) ? null : statement.Q1(14);
                            String galleries = statement.isNull(15) ? null : statement.Q1(15);
                            GeoObjectEntity geoObjectEntity = new GeoObjectEntity(id, name, type, subType, label, geometry, latitude, longitude, elevation, locationTitle, facts, summary, galleries);
                            geoObjects.add(new GeoObjectWithTourRelationEntity(geoObjectEntity, tourDetailId, progress, shortList));
                        }
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked one, is passed on unchanged and undeclared. The
            // inner finally has already closed the statement.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * This replaces the null placeholder of each key with its language row. If several rows share
     * a tourId, the last one read wins. Keys without a row stay null, and rows for unknown tourIds
     * are skipped.
     */
    public final void loadLanguages(b5g connection, ida languagesByTour) {
        try {
            if (languagesByTour.e()) {
                return;
            }
            // This is the same 999 split as in loadGeoObjects. The flag given to qe5.y is false
            // for the single-entity maps (languages, routing) and true for the list-valued ones
            // (photos, geo objects).
            if (languagesByTour.size() > 999) {
                qe5.y(languagesByTour, false, new DispatchFunction3(this, connection, (byte) 3));
                return;
            }
            StringBuilder builder = ColumnSetBuilder.newBuilder("SELECT `tourId`,`title`,`ratingAdventureNote`,`ratingLandscapeNote`,`ratingStaminaNote`,`ratingTechniqueNote`,`ratingDifficultyNote`,`descriptionShort`,`descriptionLong`,`description`,`arrival`,`publicTransport`,`parking`,`startingPoint`,`startingPointDescription`,`endPoint`,`directions`,`alternatives`,`equipment`,`retreat`,`securityRemarks`,`tips`,`additionalInfo`,`literature`,`maps` FROM `tour_detail_language` WHERE `tourId` IN (");
            j8g.e(builder, languagesByTour.size());
            l5g statement = connection.q2(builder.append(")").toString());
            int size = languagesByTour.size();
            int index = 1;
            for (int i = 0; i < size; i++) {
                statement.bindLong(index, languagesByTour.f(i));
                index++;
            }
            try {
                int tourIdColumn = m5g.v(statement, "tourId");
                if (tourIdColumn != -1) {
                    while (statement.n2()) {
                        long key = statement.getLong(tourIdColumn);
                        if (languagesByTour.b(key)) {
                            long tourId = statement.getLong(0);
                            String maps = null;
                            String title = statement.isNull(1) ? null : statement.Q1(1);
                            String ratingAdventureNote = statement.isNull(2) ? null : statement.Q1(2);
                            String ratingLandscapeNote = statement.isNull(3) ? null : statement.Q1(3);
                            String ratingStaminaNote = statement.isNull(4) ? null : statement.Q1(4);
                            String ratingTechniqueNote = statement.isNull(5) ? null : statement.Q1(5);
                            String ratingDifficultyNote = statement.isNull(6) ? null : statement.Q1(6);
                            String descriptionShort = statement.isNull(7) ? null : statement.Q1(7);
                            String descriptionLong = statement.isNull(8) ? null : statement.Q1(8);
                            String description = statement.isNull(9) ? null : statement.Q1(9);
                            String arrival = statement.isNull(10) ? null : statement.Q1(10);
                            String publicTransport = statement.isNull(11) ? null : statement.Q1(11);
                            String parking = statement.isNull(12) ? null : statement.Q1(12);
                            String startingPoint = statement.isNull(13) ? null : statement.Q1(13);
                            String startingPointDescription = statement.isNull(14) ? null : statement.Q1(14);
                            String endPoint = statement.isNull(15) ? null : statement.Q1(15);
                            String directions = statement.isNull(16) ? null : statement.Q1(16);
                            String alternatives = statement.isNull(17) ? null : statement.Q1(17);
                            String equipment = statement.isNull(18) ? null : statement.Q1(18);
                            String retreat = statement.isNull(19) ? null : statement.Q1(19);
                            String securityRemarks = statement.isNull(20) ? null : statement.Q1(20);
                            String tips = statement.isNull(21) ? null : statement.Q1(21);
                            String additionalInfo = statement.isNull(22) ? null : statement.Q1(22);
                            String literature = statement.isNull(23) ? null : statement.Q1(23);
                            if (!statement.isNull(24)) {
                                maps = statement.Q1(24);
                            }
                            // This overwrites the placeholder that loadTours put in for this tour.
                            languagesByTour.h(key, new TourDetailLanguageEntity(tourId, title, ratingAdventureNote, ratingLandscapeNote, ratingStaminaNote, ratingTechniqueNote, ratingDifficultyNote, descriptionShort, descriptionLong, description, arrival, publicTransport, parking, startingPoint, startingPointDescription, endPoint, directions, alternatives, equipment, retreat, securityRemarks, tips, additionalInfo, literature, maps));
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
     * This appends each tour's photos to its list. The SQL has no ORDER BY, so photo order is
     * whatever the query returns.
     */
    public final void loadPhotos(b5g connection, ida photosByTour) {
        try {
            if (photosByTour.e()) {
                return;
            }
            if (photosByTour.size() > 999) {
                qe5.y(photosByTour, true, new DispatchFunction3(this, connection, (byte) 2));
                return;
            }
            StringBuilder builder = ColumnSetBuilder.newBuilder("SELECT `id`,`tourId`,`thumbURLString`,`urlString`,`title`,`caption`,`latitude`,`longitude`,`position`,`unixTimestampNumber`,`author`,`copyright`,`copyrightLink`,`isFavourite`,`isDeleted` FROM `tour_detail_photo` WHERE `tourId` IN (");
            j8g.e(builder, photosByTour.size());
            l5g statement = connection.q2(builder.append(")").toString());
            int size = photosByTour.size();
            int index = 1;
            for (int i = 0; i < size; i++) {
                statement.bindLong(index, photosByTour.f(i));
                index++;
            }
            try {
                int tourIdColumn = m5g.v(statement, "tourId");
                if (tourIdColumn != -1) {
                    while (statement.n2()) {
                        List photos = (List) photosByTour.c(statement.getLong(tourIdColumn));
                        if (photos != null) {
                            long id = statement.getLong(0);
                            long tourId = statement.getLong(1);
                            String thumbUrl = statement.isNull(2) ? null : statement.Q1(2);
                            String url = statement.isNull(3) ? null : statement.Q1(3);
                            String title = statement.isNull(4) ? null : statement.Q1(4);
                            String caption = statement.isNull(5) ? null : statement.Q1(5);
                            Double latitude = statement.isNull(6) ? null : Double.valueOf(statement.getDouble(6));
                            Double longitude = statement.isNull(7) ? null : Double.valueOf(statement.getDouble(7));
                            Integer position = statement.isNull(8) ? null : Integer.valueOf((int) statement.getLong(8));
                            Long unixTimestamp = statement.isNull(9) ? null : Long.valueOf(statement.getLong(9));
                            String author = statement.isNull(10) ? null : statement.Q1(10);
                            String copyright = statement.isNull(11) ? null : statement.Q1(11);
                            String copyrightLink = statement.isNull(12) ? null : statement.Q1(12);
                            // Favourite is three-state: null when the column is NULL, otherwise
                            // any non-zero value is true.
                            Integer favouriteFlag = statement.isNull(13) ? null : Integer.valueOf((int) statement.getLong(13));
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
     * This replaces each key's null placeholder with its routing row. A null or unknown profile or
     * fitness level aborts the whole load with an exception.
     */
    public final void loadRouting(b5g connection, ida routingByTour) {
        try {
            if (routingByTour.e()) {
                return;
            }
            if (routingByTour.size() > 999) {
                qe5.y(routingByTour, false, new DispatchFunction3(this, connection, (byte) 0));
                return;
            }
            StringBuilder builder = ColumnSetBuilder.newBuilder("SELECT `tourId`,`profile`,`fitnessLevel`,`isRoundtrip`,`planningPoints` FROM `tour_detail_routing` WHERE `tourId` IN (");
            j8g.e(builder, routingByTour.size());
            l5g statement = connection.q2(builder.append(")").toString());
            int size = routingByTour.size();
            int index = 1;
            for (int i = 0; i < size; i++) {
                statement.bindLong(index, routingByTour.f(i));
                index++;
            }
            try {
                int tourIdColumn = m5g.v(statement, "tourId");
                if (tourIdColumn != -1) {
                    while (statement.n2()) {
                        long key = statement.getLong(tourIdColumn);
                        if (routingByTour.b(key)) {
                            long tourId = statement.getLong(0);
                            String profileName = statement.isNull(1) ? null : statement.Q1(1);
                            // Enum.valueOf throws IllegalArgumentException for a name that is not
                            // a RoutingProfile constant.
                            RoutingProfile profile = profileName == null ? null : RoutingProfile.valueOf(profileName);
                            if (profile == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.brinefen.shared.touren.`impl`.database.tour.model.TourDetailRoutingEntity.Profile', but it was NULL.");
                            }
                            String fitnessLevelName = statement.Q1(2);
                            FitnessLevel fitnessLevel = FitnessLevel.valueOf(fitnessLevelName);
                            boolean isRoundtrip = ((int) statement.getLong(3)) != 0;
                            byte[] planningPointsData = statement.h0();
                            eqe format = eqe.b;
                            // planningPoints is a blob decoded as a list of PlanningPoint using
                            // eqe.b. A blob that does not decode fails the whole load.
                            List planningPoints = (List) format.a(new jf0(PlanningPoint.Companion.serializer(), (byte) 0), planningPointsData);
                            routingByTour.h(key, new TourDetailRoutingEntity(tourId, profile, fitnessLevel, isRoundtrip, planningPoints));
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
     * This runs the filtered tour query and returns one TourDetailBundle per row, with languages,
     * photos, routing and geo objects loaded in bulk between two passes. The statement is closed
     * on every exit path.
     */
    public static final ArrayList loadTours(String sql, Long folderId, Integer minDistance, Integer maxDistance, Integer minDuration, Integer maxDuration, Integer minAscent, Integer maxAscent, boolean anyTourType, Long[] tourTypeIds, int tourTypeCount, boolean anyDifficulty, Integer[] difficulties, int difficultyCount, String titlePattern, Integer visibility, TourDetailDao tourDetailDao, b5g connection) throws Exception {
        l5g statement = connection.q2(sql);
        try {
            // SQL parameters are 1-based. A null folder selects tours with no counted folder link,
            // and a non-null folder matches only tours linked to it.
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
            // When this flag is 1, the IN list is ignored, so the bound type ids only filter when
            // it is 0.
            statement.bindLong(15, anyTourType ? 1L : 0L);
            // Positions 1–14 are the seven optional filters. Each is bound twice because the SQL
            // reads "? IS NULL OR column >= ?". Position 15 is the any-type flag, and the tour
            // type ids start at 16.
            int typeIndex = 16;
            for (Long tourTypeId : tourTypeIds) {
                statement.bindLong(typeIndex, tourTypeId.longValue());
                typeIndex++;
            }
            // This position and every later one are computed from tourTypeCount, not from how many
            // ids the loop above bound. The two must be equal, and observeTracks ensures this by
            // passing tourTypeIds.length.
            statement.bindLong(tourTypeCount + 16, anyDifficulty ? 1L : 0L);
            int difficultyStart = tourTypeCount + 17;
            int difficultyIndex = difficultyStart;
            for (Integer difficulty : difficulties) {
                statement.bindLong(difficultyIndex, difficulty.intValue());
                difficultyIndex++;
            }
            // For example, with 2 tour types and 3 difficulties: the types bind at 16–17, the
            // any-difficulty flag at 18, the difficulties at 19–21, the title pattern at 22 and
            // 23, and visibility at 24 and 25.
            int titleNullIndex = difficultyStart + difficultyCount;
            if (titlePattern == null) {
                statement.bindNull(titleNullIndex);
            } else {
                statement.R(titleNullIndex, titlePattern);
            }
            // This equals difficultyStart + difficultyCount + 1. The title pattern fills both the
            // IS NULL test and the LIKE operand.
            int titleLikeIndex = tourTypeCount + 18 + difficultyCount;
            if (titlePattern == null) {
                statement.bindNull(titleLikeIndex);
            } else {
                statement.R(titleLikeIndex, titlePattern);
            }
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
            int idColumn = m5g.w(statement, "id");
            int uuidColumn = m5g.w(statement, "uuid");
            int tourTypeIdColumn = m5g.w(statement, "tourTypeId");
            int activityIdColumn = m5g.w(statement, "activityId");
            int latitudeColumn = m5g.w(statement, "latitude");
            int longitudeColumn = m5g.w(statement, "longitude");
            int titleColumn = m5g.w(statement, "title");
            int distanceMeterColumn = m5g.w(statement, "distanceMeter");
            int altitudeMinColumn = m5g.w(statement, "altitudeMin");
            int altitudeMaxColumn = m5g.w(statement, "altitudeMax");
            int altitudeMinNameColumn = m5g.w(statement, "altitudeMinName");
            int altitudeMaxNameColumn = m5g.w(statement, "altitudeMaxName");
            int ascentColumn = m5g.w(statement, "ascent");
            int descentColumn = m5g.w(statement, "descent");
            int durationSecondsColumn = m5g.w(statement, "durationSeconds");
            int ratingStaminaColumn = m5g.w(statement, "ratingStamina");
            int ratingStaminaNoteColumn = m5g.w(statement, "ratingStaminaNote");
            int ratingTechniqueColumn = m5g.w(statement, "ratingTechnique");
            int ratingTechniqueNoteColumn = m5g.w(statement, "ratingTechniqueNote");
            int ratingLandscapeColumn = m5g.w(statement, "ratingLandscape");
            int ratingLandscapeNoteColumn = m5g.w(statement, "ratingLandscapeNote");
            int ratingAdventureColumn = m5g.w(statement, "ratingAdventure");
            int ratingAdventureNoteColumn = m5g.w(statement, "ratingAdventureNote");
            int ratingDifficultyColumn = m5g.w(statement, "ratingDifficulty");
            int ratingDifficultyNoteColumn = m5g.w(statement, "ratingDifficultyNote");
            int bestMonthsColumn = m5g.w(statement, "bestMonths");
            int phoneNumberColumn = m5g.w(statement, "phoneNumber");
            int authorColumn = m5g.w(statement, "author");
            int authorLinkColumn = m5g.w(statement, "authorLink");
            int externalLinkColumn = m5g.w(statement, "externalLink");
            int createdAtColumn = m5g.w(statement, "createdAt");
            int copyrightColumn = m5g.w(statement, "copyright");
            int copyrightLinkColumn = m5g.w(statement, "copyrightLink");
            int descriptionShortColumn = m5g.w(statement, "descriptionShort");
            int descriptionLongColumn = m5g.w(statement, "descriptionLong");
            int publicTransportColumn = m5g.w(statement, "publicTransport");
            int parkingColumn = m5g.w(statement, "parking");
            int startingPointColumn = m5g.w(statement, "startingPoint");
            int startingPointDescriptionColumn = m5g.w(statement, "startingPointDescription");
            int endPointColumn = m5g.w(statement, "endPoint");
            int directionsColumn = m5g.w(statement, "directions");
            int alternativesColumn = m5g.w(statement, "alternatives");
            int equipmentColumn = m5g.w(statement, "equipment");
            int retreatColumn = m5g.w(statement, "retreat");
            int securityRemarksColumn = m5g.w(statement, "securityRemarks");
            int tipsColumn = m5g.w(statement, "tips");
            int additionalInfoColumn = m5g.w(statement, "additionalInfo");
            int literatureColumn = m5g.w(statement, "literature");
            int mapsColumn = m5g.w(statement, "maps");
            int linkColumn = m5g.w(statement, "link");
            int arrivalColumn = m5g.w(statement, "arrival");
            int userNameColumn = m5g.w(statement, "userName");
            int visibilityRawValueColumn = m5g.w(statement, "visibilityRawValue");
            int isOutdoorActiveTourColumn = m5g.w(statement, "isOutdoorActiveTour");
            int outdoorActiveLinkColumn = m5g.w(statement, "outdoorActiveLink");
            int authorLogoColumn = m5g.w(statement, "authorLogo");
            int ratingSummaryJsonColumn = m5g.w(statement, "ratingSummaryJson");
            int photosCountColumn = m5g.w(statement, "photosCount");
            int trackingUrlColumn = m5g.w(statement, "trackingURLString");
            int importReferenceColumn = m5g.w(statement, "importReference");
            int importSourceColumn = m5g.w(statement, "importSource");
            int closureStartDateColumn = m5g.w(statement, "closureStartDate");
            int closureEndDateColumn = m5g.w(statement, "closureEndDate");
            int lastSyncedColumn = m5g.w(statement, "lastSyncedTimestampSec");
            int lastAccessedColumn = m5g.w(statement, "lastAccessedTimestampSec");
            int isUserTourColumn = m5g.w(statement, "isUserTour");
            int tourSyncStatColumn = m5g.w(statement, "tourSyncStat");
            ida languagesByTour = new ida(null);
            ida photosByTour = new ida(null);
            ida routingByTour = new ida(null);
            ida geoObjectsByTour = new ida(null);
            // First pass collects the tour ids so related rows can be loaded in bulk
            while (statement.n2()) {
                // Languages and routing get a null placeholder, which stays null when the tour has
                // no such row. Photos and geo objects get an empty list, so the null checks below
                // fail only for an id that was never gathered.
                languagesByTour.h(statement.getLong(idColumn), null);
                long photoKey = statement.getLong(idColumn);
                if (!photosByTour.b(photoKey)) {
                    photosByTour.h(photoKey, new ArrayList());
                }
                routingByTour.h(statement.getLong(idColumn), null);
                long geoObjectKey = statement.getLong(idColumn);
                if (!geoObjectsByTour.b(geoObjectKey)) {
                    geoObjectsByTour.h(geoObjectKey, new ArrayList());
                }
            }
            // This rewinds the same statement so the second pass steps through the result rows
            // again after the related tables are loaded.
            statement.reset();
            tourDetailDao.loadLanguages(connection, languagesByTour);
            tourDetailDao.loadPhotos(connection, photosByTour);
            tourDetailDao.loadRouting(connection, routingByTour);
            tourDetailDao.loadGeoObjects(connection, geoObjectsByTour);
            ArrayList arrayList = new ArrayList();
            // The second pass builds each entity and attaches the related rows gathered under the
            // same id.
            while (statement.n2()) {
                long id = statement.getLong(idColumn);
                Long uuid = statement.isNull(uuidColumn) ? null : Long.valueOf(statement.getLong(uuidColumn));
                long tourTypeId = statement.getLong(tourTypeIdColumn);
                Long activityId = statement.isNull(activityIdColumn) ? null : Long.valueOf(statement.getLong(activityIdColumn));
                double latitude = statement.getDouble(latitudeColumn);
                double longitude = statement.getDouble(longitudeColumn);
                String title = statement.isNull(titleColumn) ? null : statement.Q1(titleColumn);
                long distanceMeter = statement.getLong(distanceMeterColumn);
                int altitudeMin = (int) statement.getLong(altitudeMinColumn);
                int altitudeMax = (int) statement.getLong(altitudeMaxColumn);
                String altitudeMinName = statement.isNull(altitudeMinNameColumn) ? null : statement.Q1(altitudeMinNameColumn);
                String altitudeMaxName = statement.isNull(altitudeMaxNameColumn) ? null : statement.Q1(altitudeMaxNameColumn);
                int ascent = (int) statement.getLong(ascentColumn);
                int descent = (int) statement.getLong(descentColumn);
                long durationSeconds = statement.getLong(durationSecondsColumn);
                Integer ratingStamina = statement.isNull(ratingStaminaColumn) ? null : Integer.valueOf((int) statement.getLong(ratingStaminaColumn));
                String ratingStaminaNote = statement.isNull(ratingStaminaNoteColumn) ? null : statement.Q1(ratingStaminaNoteColumn);
                Integer ratingTechnique = statement.isNull(ratingTechniqueColumn) ? null : Integer.valueOf((int) statement.getLong(ratingTechniqueColumn));
                String ratingTechniqueNote = statement.isNull(ratingTechniqueNoteColumn) ? null : statement.Q1(ratingTechniqueNoteColumn);
                Integer ratingLandscape = statement.isNull(ratingLandscapeColumn) ? null : Integer.valueOf((int) statement.getLong(ratingLandscapeColumn));
                String ratingLandscapeNote = statement.isNull(ratingLandscapeNoteColumn) ? null : statement.Q1(ratingLandscapeNoteColumn);
                Integer ratingAdventure = statement.isNull(ratingAdventureColumn) ? null : Integer.valueOf((int) statement.getLong(ratingAdventureColumn));
                String ratingAdventureNote = statement.isNull(ratingAdventureNoteColumn) ? null : statement.Q1(ratingAdventureNoteColumn);
                Integer ratingDifficulty = statement.isNull(ratingDifficultyColumn) ? null : Integer.valueOf((int) statement.getLong(ratingDifficultyColumn));
                String ratingDifficultyNote = statement.isNull(ratingDifficultyNoteColumn) ? null : statement.Q1(ratingDifficultyNoteColumn);
                String bestMonths = statement.isNull(bestMonthsColumn) ? null : statement.Q1(bestMonthsColumn);
                String phoneNumber = statement.isNull(phoneNumberColumn) ? null : statement.Q1(phoneNumberColumn);
                String author = statement.isNull(authorColumn) ? null : statement.Q1(authorColumn);
                String authorLink = statement.isNull(authorLinkColumn) ? null : statement.Q1(authorLinkColumn);
                String externalLink = statement.isNull(externalLinkColumn) ? null : statement.Q1(externalLinkColumn);
                Long createdAt = statement.isNull(createdAtColumn) ? null : Long.valueOf(statement.getLong(createdAtColumn));
                String copyright = statement.isNull(copyrightColumn) ? null : statement.Q1(copyrightColumn);
                String copyrightLink = statement.isNull(copyrightLinkColumn) ? null : statement.Q1(copyrightLinkColumn);
                String descriptionShort = statement.isNull(descriptionShortColumn) ? null : statement.Q1(descriptionShortColumn);
                String descriptionLong = statement.isNull(descriptionLongColumn) ? null : statement.Q1(descriptionLongColumn);
                String publicTransport = statement.isNull(publicTransportColumn) ? null : statement.Q1(publicTransportColumn);
                String parking = statement.isNull(parkingColumn) ? null : statement.Q1(parkingColumn);
                String startingPoint = statement.isNull(startingPointColumn) ? null : statement.Q1(startingPointColumn);
                String startingPointDescription = statement.isNull(startingPointDescriptionColumn) ? null : statement.Q1(startingPointDescriptionColumn);
                String endPoint = statement.isNull(endPointColumn) ? null : statement.Q1(endPointColumn);
                String directions = statement.isNull(directionsColumn) ? null : statement.Q1(directionsColumn);
                String alternatives = statement.isNull(alternativesColumn) ? null : statement.Q1(alternativesColumn);
                String equipment = statement.isNull(equipmentColumn) ? null : statement.Q1(equipmentColumn);
                String retreat = statement.isNull(retreatColumn) ? null : statement.Q1(retreatColumn);
                String securityRemarks = statement.isNull(securityRemarksColumn) ? null : statement.Q1(securityRemarksColumn);
                String tips = statement.isNull(tipsColumn) ? null : statement.Q1(tipsColumn);
                String additionalInfo = statement.isNull(additionalInfoColumn) ? null : statement.Q1(additionalInfoColumn);
                String literature = statement.isNull(literatureColumn) ? null : statement.Q1(literatureColumn);
                String maps = statement.isNull(mapsColumn) ? null : statement.Q1(mapsColumn);
                String link = statement.isNull(linkColumn) ? null : statement.Q1(linkColumn);
                String arrival = statement.isNull(arrivalColumn) ? null : statement.Q1(arrivalColumn);
                String userName = statement.isNull(userNameColumn) ? null : statement.Q1(userNameColumn);
                Integer visibilityRawValue = statement.isNull(visibilityRawValueColumn) ? null : Integer.valueOf((int) statement.getLong(visibilityRawValueColumn));
                Integer outdoorActiveFlag = statement.isNull(isOutdoorActiveTourColumn) ? null : Integer.valueOf((int) statement.getLong(isOutdoorActiveTourColumn));
                Boolean isOutdoorActiveTour = outdoorActiveFlag == null ? null : Boolean.valueOf(outdoorActiveFlag != 0);
                String outdoorActiveLink = statement.isNull(outdoorActiveLinkColumn) ? null : statement.Q1(outdoorActiveLinkColumn);
                String authorLogo = statement.isNull(authorLogoColumn) ? null : statement.Q1(authorLogoColumn);
                String ratingSummaryJson = statement.isNull(ratingSummaryJsonColumn) ? null : statement.Q1(ratingSummaryJsonColumn);
                Integer photosCount = statement.isNull(photosCountColumn) ? null : Integer.valueOf((int) statement.getLong(photosCountColumn));
                String trackingUrl = statement.isNull(trackingUrlColumn) ? null : statement.Q1(trackingUrlColumn);
                String importReference = statement.isNull(importReferenceColumn) ? null : statement.Q1(importReferenceColumn);
                ExportType importSource = statement.isNull(importSourceColumn) ? null : sourceFromString(statement.Q1(importSourceColumn));
                String closureStartDate = statement.isNull(closureStartDateColumn) ? null : statement.Q1(closureStartDateColumn);
                String closureEndDate = statement.isNull(closureEndDateColumn) ? null : statement.Q1(closureEndDateColumn);
                Long lastSyncedTimestampSec = statement.isNull(lastSyncedColumn) ? null : Long.valueOf(statement.getLong(lastSyncedColumn));
                Long lastAccessedTimestampSec = statement.isNull(lastAccessedColumn) ? null : Long.valueOf(statement.getLong(lastAccessedColumn));
                Integer userTourFlag = statement.isNull(isUserTourColumn) ? null : Integer.valueOf((int) statement.getLong(isUserTourColumn));
                Boolean isUserTour = userTourFlag == null ? null : Boolean.valueOf(userTourFlag != 0);
                // A NULL column gives a null state. syncStatFromString is only called with
                // non-null text because a switch on a null String throws.
                TourExtras tourSyncStat = statement.isNull(tourSyncStatColumn) ? null : syncStatFromString(statement.Q1(tourSyncStatColumn));
                TourDetailEntity tourDetailEntity = new TourDetailEntity(id, uuid, tourTypeId, activityId, latitude, longitude, title, distanceMeter, altitudeMin, altitudeMax, altitudeMinName, altitudeMaxName, ascent, descent, durationSeconds, ratingStamina, ratingStaminaNote, ratingTechnique, ratingTechniqueNote, ratingLandscape, ratingLandscapeNote, ratingAdventure, ratingAdventureNote, ratingDifficulty, ratingDifficultyNote, bestMonths, phoneNumber, author, authorLink, externalLink, createdAt, copyright, copyrightLink, descriptionShort, descriptionLong, publicTransport, parking, startingPoint, startingPointDescription, endPoint, directions, alternatives, equipment, retreat, securityRemarks, tips, additionalInfo, literature, maps, link, arrival, userName, visibilityRawValue, isOutdoorActiveTour, outdoorActiveLink, authorLogo, ratingSummaryJson, photosCount, trackingUrl, importReference, importSource, closureStartDate, closureEndDate, lastSyncedTimestampSec, lastAccessedTimestampSec, isUserTour, tourSyncStat);
                TourDetailLanguageEntity tourDetailLanguageEntity = (TourDetailLanguageEntity) languagesByTour.c(statement.getLong(idColumn));
                List photos = (List) photosByTour.c(statement.getLong(idColumn));
                // Every id seen in the first pass got an empty list, so this throws only for a row
                // that did not appear in the first pass.
                if (photos == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                TourDetailRoutingEntity tourDetailRoutingEntity = (TourDetailRoutingEntity) routingByTour.c(statement.getLong(idColumn));
                List geoObjects = (List) geoObjectsByTour.c(statement.getLong(idColumn));
                if (geoObjects == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                arrayList.add(new TourDetailBundle(tourDetailEntity, tourDetailLanguageEntity, photos, tourDetailRoutingEntity, geoObjects));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * This parses importSource text with the same contract as syncStatFromString: only the three
     * names shown are accepted, and null input throws.
     */
    public static ExportType sourceFromString(String str) {
        switch (str) {
            case "GPX":
                return ExportType.GPX;
            case "ACTIVITY":
                return ExportType.ACTIVITY;
            case "PLANNING":
                return ExportType.PLANNING;
            default:
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
    }

    @Override
    public final void markUploaded(TourDetailRoutingEntity tourDetailRoutingEntity) {
        // This goes through kv3.b with no continuation, so unlike the other writes it is not a
        // suspending call.
        kv3.b(this.database, false, true, new DispatchingFunction3(this, tourDetailRoutingEntity, (byte) 10));
    }

    @Override
    public final Object updateRange(long id, long otherId, tb3 continuation) {
        Object result = kv3.d(continuation, this.database, false, true, new DatabaseUpdateTask((byte) 6, otherId, id));
        return result == mj3.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object updateStatus(long id, StatusUpdateContinuation continuation) {
        TourExtras syncState = TourExtras.CREATE_OR_UPDATE;
        Object result = kv3.d(continuation, this.database, false, true, new DatabaseTransaction(this, id));
        return result == mj3.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object updateTrack(TourExtras tourExtras, tb3 continuation) {
        return kv3.d(continuation, this.database, true, true, new DispatchingFunction3(this, tourExtras, (byte) 6));
    }

    @Override
    public final Object updateTrackInfo(TourExtras tourExtras, TrackInfoContinuation continuation) {
        Object result = kv3.d(continuation, this.database, false, true, new DispatchingLambda2(this, tourExtras));
        return result == mj3.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object upsertPoints(List ids, TourExtras tourExtras, TourListSyncContinuation continuation) {
        StringBuilder builder = ColumnSetBuilder.newBuilder("DELETE FROM tour_detail WHERE id IN (");
        int size = ids.size();
        j8g.e(builder, size);
        // Only user tours with a negative id and the given sync state are removed. The ids bind at
        // 1..size and the state at size + 1; for example, 3 ids bind at 1–3 and the state at 4.
        builder.append(") AND isUserTour = 1 AND tourSyncStat = ");
        builder.append("?");
        builder.append(" AND id < 0");
        Object result = kv3.d(continuation, this.database, false, true, new ListDeleteBlock(builder.toString(), ids, size, this, tourExtras));
        return result == mj3.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object uploadStatistics(TourDetailLanguageEntity tourDetailLanguageEntity, TourDetailContinuation continuation) {
        Object result = kv3.d(continuation, this.database, false, true, new DispatchingFunction3(this, tourDetailLanguageEntity, (byte) 7));
        return result == mj3.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object saveTourBundle(TourDetailEntity tourDetailEntity, TourDetailLanguageEntity tourDetailLanguageEntity, ArrayList photos, TourDetailRoutingEntity tourDetailRoutingEntity, tb3 continuation) {
        TourBundleWriter block = new TourBundleWriter(this, tourDetailEntity, tourDetailLanguageEntity, photos, tourDetailRoutingEntity, null, (byte) 1);
        Object result = kv3.c(this.database, block, continuation);
        return result == mj3.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object resetTrack(long id, tb3 continuation) {
        Object result = kv3.d(continuation, this.database, false, true, new DatabaseTransaction((byte) 26, id));
        return result == mj3.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object updateTours(Set ids, TourIdsUpdateContinuation continuation) {
        TourIdSetBlock block = new TourIdSetBlock(this, ids, null, (byte) 2);
        Object result = kv3.c(this.database, block, continuation);
        return result == mj3.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object updateSyncState(long id, long otherId, TourExtras tourExtras, SyncStateContinuation continuation) {
        SyncStateUpdater block = new SyncStateUpdater(otherId, this, tourExtras, id, (byte) 0);
        Object result = kv3.d(continuation, this.database, false, true, block);
        return result == mj3.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final gu6 pendingFlow() {
        TourExtras syncState = TourExtras.CREATE_OR_UPDATE;
        String[] tables = {"tour_detail"};
        return qm5.j(this.database, false, tables, new DispatchingFunction2(this, (byte) 15));
    }

    @Override
    public final Object queryAll(QueryAllContinuation continuation) {
        return kv3.d(continuation, this.database, true, false, new DispatchingFunction2(this, (byte) 14));
    }

    @Override
    public final Object loadStatistics(long id, tb3 continuation) {
        return kv3.d(continuation, this.database, true, false, new DatabaseTransaction(id, this));
    }

    @Override
    public final gu6 observeTracks(Long folderId, Integer minDistance, Integer maxDistance, Integer minDuration, Integer maxDuration, Integer minAscent, Integer maxAscent, Long[] tourTypeIds, boolean anyTourType, Integer[] difficulties, boolean anyDifficulty, String titlePattern, Integer visibility) {
        // The ON clause leaves out links whose syncState is 3. Such a link counts as absent, so
        // its tour falls under the null-folder case.
        StringBuilder builder = ColumnSetBuilder.newBuilder("\n      SELECT tour_detail.*\n      FROM tour_detail\n      LEFT JOIN MyToursFolderLink MTFL ON MTFL.referenceId = tour_detail.id AND MTFL.syncState != 3\n      LEFT JOIN MyTourFolder MTF on MTF.id = MTFL.folderId\n      WHERE tour_detail.isUserTour = 1\n        AND ((? IS NULL AND MTFL.folderId IS NULL) OR (? = MTFL.folderId))\n        AND (? IS NULL OR tour_detail.distanceMeter >= ?)\n        AND (? IS NULL OR tour_detail.distanceMeter <= ?)\n        AND (? IS NULL OR tour_detail.durationSeconds >= ?)\n        AND (? IS NULL OR tour_detail.durationSeconds <= ?)\n        AND (? IS NULL OR tour_detail.ascent >= ?)\n        AND (? IS NULL OR tour_detail.ascent <= ?)\n        AND (");
        builder.append("?");
        builder.append(" OR tour_detail.tourTypeId IN (");
        int tourTypeCount = tourTypeIds.length;
        j8g.e(builder, tourTypeCount);
        builder.append("))");
        builder.append('\n');
        builder.append("        AND (");
        builder.append("?");
        builder.append(" OR tour_detail.ratingDifficulty IN (");
        int difficultyCount = difficulties.length;
        j8g.e(builder, difficultyCount);
        builder.append("))");
        builder.append('\n');
        builder.append("        AND (");
        MessageFormatter.appendAll(builder, "?", " IS NULL OR tour_detail.title LIKE ", "?", ")");
        // With a non-null operand, IS compares like =. A null visibility turns the filter off
        // through the preceding IS NULL test.
        MessageFormatter.appendAll(builder, "\n", "        AND (", "?", " IS NULL OR tour_detail.visibilityRawValue IS ");
        String sql = ColumnSetBuilder.appendAllAndBuild(builder, "?", ")", "\n", "    ");
        // This lists every table read by loadTours and by the four related loaders. A table that
        // is read but left out here is not among those this flow is tied to.
        String[] tables = {"tour_detail_language", "tour_detail_photo", "tour_detail_routing", "OSMGeoObjectWithTourRelationEntity", "tour_detail", "MyToursFolderLink", "MyTourFolder"};
        TourUpsertLambda block = new TourUpsertLambda(sql, folderId, minDistance, maxDistance, minDuration, maxDuration, minAscent, maxAscent, anyTourType, tourTypeIds, tourTypeCount, anyDifficulty, difficulties, difficultyCount, titlePattern, visibility, this);
        return qm5.j(this.database, true, tables, block);
    }

    @Override
    public final gu6 statisticsFlow(long id) {
        // This is the same table set as the bundle query, since this flow also loads the related
        // rows.
        String[] tables = {"tour_detail_language", "tour_detail_photo", "tour_detail_routing", "OSMGeoObjectWithTourRelationEntity", "tour_detail"};
        return qm5.j(this.database, true, tables, new TourDetailReader(id, this, (byte) 0));
    }

    @Override
    public final gu6 trackFlow(long id) {
        String[] tables = {"tour_detail"};
        return qm5.j(this.database, false, tables, new DatabaseTransaction((byte) 28, id));
    }

    @Override
    public final gu6 tracksFlow() {
        String[] tables = {"tour_detail_language", "tour_detail_photo", "tour_detail_routing", "OSMGeoObjectWithTourRelationEntity", "tour_detail"};
        return qm5.j(this.database, true, tables, new DispatchingLambda2(this, (byte) 4));
    }
}
