package unnamed;
import com.brinefen.shared.touren.impl.database.tourTypeAndCategoryDb.TourTypeAndCategoryDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Holds a fixed classId and the database passed in, and checks an opened b5g against 24 expected
 * tables and 2 views. The check returns a twf whose first argument is false at the first
 * difference.
 */
public final class DatabaseSchemaDelegate extends uwf {
    public final byte classId;
    public final nwf database;

    /**
     * The impl is stored in a field typed nwf, so TourTypeAndCategoryDatabase_Impl has to be
     * assignable to nwf for this to compile. classId is 4 for every instance.
     */
    public DatabaseSchemaDelegate(TourTypeAndCategoryDatabase_Impl impl) {
        classId = 4;
        database = impl;
        // The int and both hex strings go to uwf as literals. Nothing in this class reads or
        // derives them, so leave them as they stand.
        super(1794539, "85e78f3f03c5f678c73e626c8c1b644b", "f1208cd0c6ce9742cc530fdf2bee7fe9");
    }

    // Compares every expected table and view with the one found in the opened database.
    private final twf validateSchema(b5g database) {
        // The parameter database shadows the field of the same name, so every h9n.n and v8g.n call
        // below reads the opened b5g, not the stored nwf. Checks run in a fixed order: 24 tables,
        // then 2 views. The first mismatch returns at once with the expected and found values, and
        // the tables after it are not compared. One run therefore reports at most one difference.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The fourth p7i argument is 1 on the first column of every table except UserActivityLike,
        // and 0 on all other columns. Each map key must equal the first p7i argument, or the key
        // and the expected column name disagree.
        linkedHashMap.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        linkedHashMap.put("text", new p7i("text", "TEXT", true, 0, null, 1));
        linkedHashMap.put("activityId", new p7i("activityId", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("userId", new p7i("userId", "TEXT", true, 0, null, 1));
        linkedHashMap.put("timestamp", new p7i("timestamp", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("name", new p7i("name", "TEXT", true, 0, null, 1));
        // The last column is handed to this helper rather than put directly. The set it returns is
        // the one that receives r7i entries and becomes the third t7i argument. The map is the
        // same object later passed to t7i, so a column put after this line still ends up in it,
        // but it would follow displayName in insertion order.
        LinkedHashSet linkedHashSetO = BuilderUtils.putAndNewForeignKeySet(linkedHashMap, "displayName", new p7i("displayName", "TEXT", true, 0, null, 1));
        // The r7i goes along with linkedHashSetO, and the set returned here receives the s7i
        // entries and becomes the fourth t7i argument. An s7i added to linkedHashSetO instead
        // would be compared as part of the third argument. The r7i points activityId at
        // UserActivity.id.
        LinkedHashSet setN = ForeignKeyUtils.addAndNewIndexSet(linkedHashSetO, new r7i("UserActivity", "CASCADE", "CASCADE", kotlin.collections.a.c("activityId"), kotlin.collections.a.c("id")));
        // The s7i column list and the "ASC" list are parallel, with one entry each here.
        // Multi-column entries below pass arrays of equal length, for example 4 and 4 for
        // idx_boundary_box.
        setN.add(new s7i("CommentActivityId", false, kotlin.collections.a.c("activityId"), kotlin.collections.a.c("ASC")));
        t7i tableInfo = new t7i("Comment", linkedHashMap, linkedHashSetO, setN);
        // The name passed to h9n.n must be the same string as the first t7i argument. Otherwise a
        // table is compared with another table's expectation.
        t7i tableInfoReadTableSchema = h9n.n(database, "Comment");
        if (!tableInfo.equals(tableInfoReadTableSchema)) {
            // The message gives the table name, then the entity class in parentheses, then both
            // values. It is text only, and rewording it does not change what is checked.
            return new twf(false, MessageUtils.concat("Comment(com.brinefen.shared.touren.impl.database.activity.UserActivityComment).\n Expected:\n", tableInfo, "\n Found:\n", tableInfoReadTableSchema));
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // friend's first column is TEXT, not INTEGER, and it carries the 1 in the fourth p7i
        // argument.
        linkedHashMap2.put("userId", new p7i("userId", "TEXT", true, 1, null, 1));
        linkedHashMap2.put("firstName", new p7i("firstName", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("lastName", new p7i("lastName", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("name", new p7i("name", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("initials", new p7i("initials", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("displayName", new p7i("displayName", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("numberUserActivities", new p7i("numberUserActivities", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("userName", new p7i("userName", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("isPro", new p7i("isPro", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("image", new p7i("image", "TEXT", false, 0, null, 1));
        linkedHashMap2.put("imageTimestamp", new p7i("imageTimestamp", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetO2 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap2, "lastSyncTimestamp", new p7i("lastSyncTimestamp", "INTEGER", false, 0, null, 1));
        // friend has no r7i and no s7i, so both sets stay empty. No r7i in this method points at
        // friend either.
        LinkedHashSet setN2 = new LinkedHashSet();
        t7i tableInfo2 = new t7i("friend", linkedHashMap2, linkedHashSetO2, setN2);
        t7i tableInfoReadTableSchema2 = h9n.n(database, "friend");
        if (!tableInfo2.equals(tableInfoReadTableSchema2)) {
            return new twf(false, MessageUtils.concat("friend(com.brinefen.shared.touren.impl.database.friend.FriendEntity).\n Expected:\n", tableInfo2, "\n Found:\n", tableInfoReadTableSchema2));
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("relationId", new p7i("relationId", "INTEGER", true, 1, null, 1));
        linkedHashMap3.put("userActivityId", new p7i("userActivityId", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetO3 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap3, "poiID", new p7i("poiID", "INTEGER", true, 0, null, 1));
        // This table carries two r7i entries. The POI one is added to linkedHashSetO3 directly,
        // and the UserActivity one goes in through addAndNewIndexSet, so both end up in the same
        // third t7i argument.
        linkedHashSetO3.add(new r7i("POI", "CASCADE", "CASCADE", kotlin.collections.a.c("poiID"), kotlin.collections.a.c("id")));
        LinkedHashSet setN3 = ForeignKeyUtils.addAndNewIndexSet(linkedHashSetO3, new r7i("UserActivity", "CASCADE", "CASCADE", kotlin.collections.a.c("userActivityId"), kotlin.collections.a.c("id")));
        // The boolean is true here, as for idx_tour_geo_object; every other s7i in this method
        // passes false. The column list is userActivityId then poiID, in that order.
        setN3.add(new s7i("idx_activity_poi", true, yn2.i(new String[]{"userActivityId", "poiID"}), yn2.i(new String[]{"ASC", "ASC"})));
        t7i tableInfo3 = new t7i("ActivityPoiRelation", linkedHashMap3, linkedHashSetO3, setN3);
        t7i tableInfoReadTableSchema3 = h9n.n(database, "ActivityPoiRelation");
        if (!tableInfo3.equals(tableInfoReadTableSchema3)) {
            return new twf(false, MessageUtils.concat("ActivityPoiRelation(com.brinefen.shared.touren.impl.database.activityPoiRelation.ActivityPoiRelationEntity).\n Expected:\n", tableInfo3, "\n Found:\n", tableInfoReadTableSchema3));
        }
        // MyTourFolder has no r7i of its own but is the target of MyToursFolderLink's r7i on
        // folderId. Renaming or retyping id means changing that entry too.
        LinkedHashMap linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        linkedHashMap4.put("numberOfTours", new p7i("numberOfTours", "INTEGER", true, 0, null, 1));
        linkedHashMap4.put("name", new p7i("name", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSetO4 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap4, "syncState", new p7i("syncState", "INTEGER", true, 0, null, 1));
        LinkedHashSet setN4 = new LinkedHashSet();
        t7i tableInfo4 = new t7i("MyTourFolder", linkedHashMap4, linkedHashSetO4, setN4);
        t7i tableInfoReadTableSchema4 = h9n.n(database, "MyTourFolder");
        if (!tableInfo4.equals(tableInfoReadTableSchema4)) {
            return new twf(false, MessageUtils.concat("MyTourFolder(com.brinefen.shared.touren.impl.database.folders.MyToursFolderEntity).\n Expected:\n", tableInfo4, "\n Found:\n", tableInfoReadTableSchema4));
        }
        LinkedHashMap linkedHashMap5 = new LinkedHashMap();
        linkedHashMap5.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        linkedHashMap5.put("reference", new p7i("reference", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("referenceId", new p7i("referenceId", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("folderId", new p7i("folderId", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetO5 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap5, "syncState", new p7i("syncState", "INTEGER", true, 0, null, 1));
        // folderId points at MyTourFolder.id, and both are INTEGER. Each t7i is compared on its
        // own, so the order of the two checks plays no part in this.
        LinkedHashSet setN5 = ForeignKeyUtils.addAndNewIndexSet(linkedHashSetO5, new r7i("MyTourFolder", "CASCADE", "CASCADE", kotlin.collections.a.c("folderId"), kotlin.collections.a.c("id")));
        // The pair is referenceId then folderId, and the order is part of the expected value.
        setN5.add(new s7i("referenceFolderLinkIndex", false, yn2.i(new String[]{"referenceId", "folderId"}), yn2.i(new String[]{"ASC", "ASC"})));
        t7i tableInfo5 = new t7i("MyToursFolderLink", linkedHashMap5, linkedHashSetO5, setN5);
        t7i tableInfoReadTableSchema5 = h9n.n(database, "MyToursFolderLink");
        if (!tableInfo5.equals(tableInfoReadTableSchema5)) {
            return new twf(false, MessageUtils.concat("MyToursFolderLink(com.brinefen.shared.touren.impl.database.folders.MyToursFolderLinkEntity).\n Expected:\n", tableInfo5, "\n Found:\n", tableInfoReadTableSchema5));
        }
        LinkedHashMap linkedHashMap6 = new LinkedHashMap();
        // This id is TEXT, unlike the INTEGER ids elsewhere. osmGeoObjectId in
        // TourGeoObjectRelation and geoObjectId in ActivityGeoObjectRelation are TEXT to match,
        // and both views join on this column.
        linkedHashMap6.put("id", new p7i("id", "TEXT", true, 1, null, 1));
        linkedHashMap6.put("name", new p7i("name", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("type", new p7i("type", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("subType", new p7i("subType", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("label", new p7i("label", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("geometry", new p7i("geometry", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("latitude", new p7i("latitude", "REAL", true, 0, null, 1));
        linkedHashMap6.put("longitude", new p7i("longitude", "REAL", true, 0, null, 1));
        linkedHashMap6.put("elevation", new p7i("elevation", "REAL", false, 0, null, 1));
        linkedHashMap6.put("locationTitle", new p7i("locationTitle", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("facts", new p7i("facts", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("summary", new p7i("summary", "TEXT", false, 0, null, 1));
        LinkedHashSet linkedHashSetO6 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap6, "galleries", new p7i("galleries", "TEXT", false, 0, null, 1));
        LinkedHashSet setN6 = new LinkedHashSet();
        // Only one s7i here, on type alone; no r7i, so linkedHashSetO6 stays empty.
        setN6.add(new s7i("idx_geo_objects_type", false, kotlin.collections.a.c("type"), kotlin.collections.a.c("ASC")));
        t7i tableInfo6 = new t7i("geo_objects_osm", linkedHashMap6, linkedHashSetO6, setN6);
        t7i tableInfoReadTableSchema6 = h9n.n(database, "geo_objects_osm");
        if (!tableInfo6.equals(tableInfoReadTableSchema6)) {
            return new twf(false, MessageUtils.concat("geo_objects_osm(com.brinefen.shared.touren.impl.database.geoObject.OSMGeoObjectEntity).\n Expected:\n", tableInfo6, "\n Found:\n", tableInfoReadTableSchema6));
        }
        LinkedHashMap linkedHashMap7 = new LinkedHashMap();
        // POI.id is the target of the r7i entries in ActivityPoiRelation and POI_photo. A change
        // to its name or type has to be made in both.
        linkedHashMap7.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        linkedHashMap7.put("lat", new p7i("lat", "REAL", true, 0, null, 1));
        linkedHashMap7.put("lng", new p7i("lng", "REAL", true, 0, null, 1));
        linkedHashMap7.put("visibility", new p7i("visibility", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("title", new p7i("title", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("description", new p7i("description", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("locationName", new p7i("locationName", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("deleted", new p7i("deleted", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("updated", new p7i("updated", "INTEGER", true, 0, null, 1));
        linkedHashMap7.put("userId", new p7i("userId", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("userDisplayName", new p7i("userDisplayName", "TEXT", false, 0, null, 1));
        linkedHashMap7.put("userInitials", new p7i("userInitials", "TEXT", false, 0, null, 1));
        LinkedHashSet linkedHashSetO7 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap7, "userAvatarUrl", new p7i("userAvatarUrl", "TEXT", false, 0, null, 1));
        LinkedHashSet setN7 = new LinkedHashSet();
        setN7.add(new s7i("idx_location", false, yn2.i(new String[]{"lat", "lng"}), yn2.i(new String[]{"ASC", "ASC"})));
        t7i tableInfo7 = new t7i("POI", linkedHashMap7, linkedHashSetO7, setN7);
        t7i tableInfoReadTableSchema7 = h9n.n(database, "POI");
        if (!tableInfo7.equals(tableInfoReadTableSchema7)) {
            return new twf(false, MessageUtils.concat("POI(com.brinefen.shared.touren.impl.database.poi.POIEntity).\n Expected:\n", tableInfo7, "\n Found:\n", tableInfoReadTableSchema7));
        }
        LinkedHashMap linkedHashMap8 = new LinkedHashMap();
        linkedHashMap8.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        linkedHashMap8.put("idIntern", new p7i("idIntern", "INTEGER", true, 0, null, 1));
        linkedHashMap8.put("poiID", new p7i("poiID", "INTEGER", true, 0, null, 1));
        linkedHashMap8.put("title", new p7i("title", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("caption", new p7i("caption", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("author", new p7i("author", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("copyright", new p7i("copyright", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("copyrightUrl", new p7i("copyrightUrl", "TEXT", false, 0, null, 1));
        linkedHashMap8.put("urlThumbnail", new p7i("urlThumbnail", "TEXT", true, 0, null, 1));
        linkedHashMap8.put("url", new p7i("url", "TEXT", true, 0, null, 1));
        linkedHashMap8.put("lat", new p7i("lat", "REAL", false, 0, null, 1));
        linkedHashMap8.put("lng", new p7i("lng", "REAL", false, 0, null, 1));
        linkedHashMap8.put("dateCreated", new p7i("dateCreated", "INTEGER", false, 0, null, 1));
        linkedHashMap8.put("favorite", new p7i("favorite", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetO8 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap8, "deleted", new p7i("deleted", "INTEGER", true, 0, null, 1));
        LinkedHashSet setN8 = ForeignKeyUtils.addAndNewIndexSet(linkedHashSetO8, new r7i("POI", "CASCADE", "CASCADE", kotlin.collections.a.c("poiID"), kotlin.collections.a.c("id")));
        // POI_photo gets two single-column s7i entries, one on poiID and one on url, alongside its
        // r7i to POI.
        setN8.add(new s7i("idx_poi", false, kotlin.collections.a.c("poiID"), kotlin.collections.a.c("ASC")));
        setN8.add(new s7i("idx_poi_photo_url", false, kotlin.collections.a.c("url"), kotlin.collections.a.c("ASC")));
        t7i tableInfo8 = new t7i("POI_photo", linkedHashMap8, linkedHashSetO8, setN8);
        t7i tableInfoReadTableSchema8 = h9n.n(database, "POI_photo");
        if (!tableInfo8.equals(tableInfoReadTableSchema8)) {
            return new twf(false, MessageUtils.concat("POI_photo(com.brinefen.shared.touren.impl.database.poi.POIPhotoEntity).\n Expected:\n", tableInfo8, "\n Found:\n", tableInfoReadTableSchema8));
        }
        LinkedHashMap linkedHashMap9 = new LinkedHashMap();
        // UserActivity has 61 columns and no r7i of its own, yet 8 tables point at its id. They
        // are Comment, ActivityPoiRelation, UserActivityLike, activity_detail_photo,
        // activity_detail_poi, UserActivityDeviceInfo, ActivityGeoObjectRelation and
        // UserActivityGeoObjectSync. Renaming or retyping id means updating all eight r7i entries.
        linkedHashMap9.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        // The third p7i argument is false for this uuid, while activity_detail_poi declares its
        // own INTEGER uuid with true.
        linkedHashMap9.put("uuid", new p7i("uuid", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("idTouren", new p7i("idTouren", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("hid", new p7i("hid", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("tourTypeId", new p7i("tourTypeId", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("live", new p7i("live", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("liveInProgress", new p7i("liveInProgress", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("userId", new p7i("userId", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("title", new p7i("title", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("titleLocation", new p7i("titleLocation", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("feeling", new p7i("feeling", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("utcOffset", new p7i("utcOffset", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("note", new p7i("note", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("numberComments", new p7i("numberComments", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("numberVotes", new p7i("numberVotes", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("numberPhotos", new p7i("numberPhotos", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("processingVersion", new p7i("processingVersion", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("syncState", new p7i("syncState", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("lastSyncedTimestamp", new p7i("lastSyncedTimestamp", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("importReference", new p7i("importReference", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("importReferenceId", new p7i("importReferenceId", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("minLat", new p7i("minLat", "REAL", false, 0, null, 1));
        linkedHashMap9.put("maxLat", new p7i("maxLat", "REAL", false, 0, null, 1));
        linkedHashMap9.put("minLon", new p7i("minLon", "REAL", false, 0, null, 1));
        linkedHashMap9.put("maxLon", new p7i("maxLon", "REAL", false, 0, null, 1));
        linkedHashMap9.put("name", new p7i("name", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("displayName", new p7i("displayName", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("skiResortId", new p7i("skiResortId", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("initials", new p7i("initials", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("temperatureMinCelsius", new p7i("temperatureMinCelsius", "REAL", false, 0, null, 1));
        linkedHashMap9.put("temperatureMaxCelsius", new p7i("temperatureMaxCelsius", "REAL", false, 0, null, 1));
        linkedHashMap9.put("weatherSymbol", new p7i("weatherSymbol", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("snowMinCm", new p7i("snowMinCm", "REAL", false, 0, null, 1));
        linkedHashMap9.put("snowMaxCm", new p7i("snowMaxCm", "REAL", false, 0, null, 1));
        linkedHashMap9.put("trackTypePredictionRawValue", new p7i("trackTypePredictionRawValue", "TEXT", false, 0, null, 1));
        linkedHashMap9.put("visibilityRawValue", new p7i("visibilityRawValue", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("flags", new p7i("flags", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("didSyncUpAnonymously", new p7i("didSyncUpAnonymously", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("track_distanceMeter", new p7i("track_distanceMeter", "REAL", true, 0, null, 1));
        linkedHashMap9.put("track_altitudeMin", new p7i("track_altitudeMin", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("track_altitudeMax", new p7i("track_altitudeMax", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("track_ascent", new p7i("track_ascent", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("track_descent", new p7i("track_descent", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("track_v", new p7i("track_v", "REAL", false, 0, null, 1));
        linkedHashMap9.put("track_vMax", new p7i("track_vMax", "REAL", false, 0, null, 1));
        linkedHashMap9.put("track_i", new p7i("track_i", "REAL", false, 0, null, 1));
        linkedHashMap9.put("track_iMax", new p7i("track_iMax", "REAL", false, 0, null, 1));
        linkedHashMap9.put("track_durationInSec", new p7i("track_durationInSec", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("track_durationInMotionInSec", new p7i("track_durationInMotionInSec", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("track_startTimestamp", new p7i("track_startTimestamp", "INTEGER", true, 0, null, 1));
        linkedHashMap9.put("track_heartRate", new p7i("track_heartRate", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("track_heartRateMax", new p7i("track_heartRateMax", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("track_cadence", new p7i("track_cadence", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("track_cadenceMax", new p7i("track_cadenceMax", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("track_power", new p7i("track_power", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("track_powerMax", new p7i("track_powerMax", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("track_calories", new p7i("track_calories", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("stats_downhill_count", new p7i("stats_downhill_count", "INTEGER", false, 0, null, 1));
        linkedHashMap9.put("stats_downhill_duration", new p7i("stats_downhill_duration", "REAL", false, 0, null, 1));
        linkedHashMap9.put("stats_downhill_distance", new p7i("stats_downhill_distance", "REAL", false, 0, null, 1));
        LinkedHashSet linkedHashSetO9 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap9, "stats_downhill_descent", new p7i("stats_downhill_descent", "REAL", false, 0, null, 1));
        // Three s7i entries and no r7i, so linkedHashSetO9 stays empty.
        LinkedHashSet setN9 = new LinkedHashSet();
        setN9.add(new s7i("index_UserActivity_uuid_userId", false, yn2.i(new String[]{"uuid", "userId"}), yn2.i(new String[]{"ASC", "ASC"})));
        setN9.add(new s7i("index_UserActivity_userId_track_startTimestamp", false, yn2.i(new String[]{"userId", "track_startTimestamp"}), yn2.i(new String[]{"ASC", "ASC"})));
        // Four columns take four "ASC" entries. The order minLat, maxLat, minLon, maxLon is part
        // of the expected value.
        setN9.add(new s7i("idx_boundary_box", false, yn2.i(new String[]{"minLat", "maxLat", "minLon", "maxLon"}), yn2.i(new String[]{"ASC", "ASC", "ASC", "ASC"})));
        t7i tableInfo9 = new t7i("UserActivity", linkedHashMap9, linkedHashSetO9, setN9);
        t7i tableInfoReadTableSchema9 = h9n.n(database, "UserActivity");
        if (!tableInfo9.equals(tableInfoReadTableSchema9)) {
            return new twf(false, MessageUtils.concat("UserActivity(com.brinefen.shared.touren.impl.database.activity.UserActivityEntity).\n Expected:\n", tableInfo9, "\n Found:\n", tableInfoReadTableSchema9));
        }
        LinkedHashMap linkedHashMap10 = new LinkedHashMap();
        // The numbering does not follow insertion order: userId is put first with 2, and
        // activityId second with 1. Swapping the two numbers changes the expected value even
        // though the columns stay the same.
        linkedHashMap10.put("userId", new p7i("userId", "TEXT", true, 2, null, 1));
        linkedHashMap10.put("activityId", new p7i("activityId", "INTEGER", true, 1, null, 1));
        linkedHashMap10.put("userName", new p7i("userName", "TEXT", true, 0, null, 1));
        linkedHashMap10.put("displayName", new p7i("displayName", "TEXT", true, 0, null, 1));
        linkedHashMap10.put("isPro", new p7i("isPro", "INTEGER", true, 0, null, 1));
        linkedHashMap10.put("numberOfActivities", new p7i("numberOfActivities", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetO10 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap10, "timestamp", new p7i("timestamp", "INTEGER", true, 0, null, 1));
        // activityId points at UserActivity.id, and LikeActivityId below covers the same column.
        LinkedHashSet setN10 = ForeignKeyUtils.addAndNewIndexSet(linkedHashSetO10, new r7i("UserActivity", "CASCADE", "CASCADE", kotlin.collections.a.c("activityId"), kotlin.collections.a.c("id")));
        setN10.add(new s7i("LikeActivityId", false, kotlin.collections.a.c("activityId"), kotlin.collections.a.c("ASC")));
        t7i tableInfo10 = new t7i("UserActivityLike", linkedHashMap10, linkedHashSetO10, setN10);
        t7i tableInfoReadTableSchema10 = h9n.n(database, "UserActivityLike");
        if (!tableInfo10.equals(tableInfoReadTableSchema10)) {
            return new twf(false, MessageUtils.concat("UserActivityLike(com.brinefen.shared.touren.impl.database.activity.UserActivityLike).\n Expected:\n", tableInfo10, "\n Found:\n", tableInfoReadTableSchema10));
        }
        LinkedHashMap linkedHashMap11 = new LinkedHashMap();
        linkedHashMap11.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        linkedHashMap11.put("activityId", new p7i("activityId", "INTEGER", true, 0, null, 1));
        linkedHashMap11.put("thumbURLString", new p7i("thumbURLString", "TEXT", false, 0, null, 1));
        linkedHashMap11.put("urlString", new p7i("urlString", "TEXT", false, 0, null, 1));
        linkedHashMap11.put("title", new p7i("title", "TEXT", false, 0, null, 1));
        linkedHashMap11.put("caption", new p7i("caption", "TEXT", false, 0, null, 1));
        linkedHashMap11.put("latitude", new p7i("latitude", "REAL", false, 0, null, 1));
        linkedHashMap11.put("longitude", new p7i("longitude", "REAL", false, 0, null, 1));
        linkedHashMap11.put("unixTimestampNumber", new p7i("unixTimestampNumber", "INTEGER", false, 0, null, 1));
        linkedHashMap11.put("author", new p7i("author", "TEXT", false, 0, null, 1));
        linkedHashMap11.put("favourite", new p7i("favourite", "INTEGER", true, 0, null, 1));
        linkedHashMap11.put("copyright", new p7i("copyright", "TEXT", false, 0, null, 1));
        linkedHashMap11.put("copyrightLink", new p7i("copyrightLink", "TEXT", false, 0, null, 1));
        LinkedHashSet linkedHashSetO11 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap11, "userActivitySyncState", new p7i("userActivitySyncState", "INTEGER", true, 0, null, 1));
        // activityId points at UserActivity.id. The two s7i entries below are one on activityId
        // and one on urlString.
        LinkedHashSet setN11 = ForeignKeyUtils.addAndNewIndexSet(linkedHashSetO11, new r7i("UserActivity", "CASCADE", "CASCADE", kotlin.collections.a.c("activityId"), kotlin.collections.a.c("id")));
        setN11.add(new s7i("PhotoActivityId", false, kotlin.collections.a.c("activityId"), kotlin.collections.a.c("ASC")));
        setN11.add(new s7i("idx_activity_photo_urlString", false, kotlin.collections.a.c("urlString"), kotlin.collections.a.c("ASC")));
        t7i tableInfo11 = new t7i("activity_detail_photo", linkedHashMap11, linkedHashSetO11, setN11);
        t7i tableInfoReadTableSchema11 = h9n.n(database, "activity_detail_photo");
        if (!tableInfo11.equals(tableInfoReadTableSchema11)) {
            return new twf(false, MessageUtils.concat("activity_detail_photo(com.brinefen.shared.touren.impl.database.activity.UserActivityPhotoEntity).\n Expected:\n", tableInfo11, "\n Found:\n", tableInfoReadTableSchema11));
        }
        LinkedHashMap linkedHashMap12 = new LinkedHashMap();
        linkedHashMap12.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        linkedHashMap12.put("activityId", new p7i("activityId", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("uuid", new p7i("uuid", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("latitude", new p7i("latitude", "REAL", true, 0, null, 1));
        linkedHashMap12.put("longitude", new p7i("longitude", "REAL", true, 0, null, 1));
        LinkedHashSet linkedHashSetO12 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap12, "name", new p7i("name", "TEXT", false, 0, null, 1));
        // Same r7i target as the other activity tables. The third p7i argument is true on latitude
        // and longitude here, unlike in activity_detail_photo.
        LinkedHashSet setN12 = ForeignKeyUtils.addAndNewIndexSet(linkedHashSetO12, new r7i("UserActivity", "CASCADE", "CASCADE", kotlin.collections.a.c("activityId"), kotlin.collections.a.c("id")));
        setN12.add(new s7i("PoiActivityId", false, kotlin.collections.a.c("activityId"), kotlin.collections.a.c("ASC")));
        t7i tableInfo12 = new t7i("activity_detail_poi", linkedHashMap12, linkedHashSetO12, setN12);
        t7i tableInfoReadTableSchema12 = h9n.n(database, "activity_detail_poi");
        if (!tableInfo12.equals(tableInfoReadTableSchema12)) {
            return new twf(false, MessageUtils.concat("activity_detail_poi(com.brinefen.shared.touren.impl.database.activity.UserActivityPoi).\n Expected:\n", tableInfo12, "\n Found:\n", tableInfoReadTableSchema12));
        }
        LinkedHashMap linkedHashMap13 = new LinkedHashMap();
        // The first column is also the r7i column to UserActivity.id. No s7i is added for this
        // table.
        linkedHashMap13.put("userActivityId", new p7i("userActivityId", "INTEGER", true, 1, null, 1));
        linkedHashMap13.put("appVersion", new p7i("appVersion", "TEXT", true, 0, null, 1));
        linkedHashMap13.put("sdkVersion", new p7i("sdkVersion", "INTEGER", true, 0, null, 1));
        linkedHashMap13.put("deviceModel", new p7i("deviceModel", "TEXT", true, 0, null, 1));
        linkedHashMap13.put("manufacturer", new p7i("manufacturer", "TEXT", true, 0, null, 1));
        linkedHashMap13.put("airPressure", new p7i("airPressure", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetO13 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap13, "gyroscope", new p7i("gyroscope", "INTEGER", true, 0, null, 1));
        LinkedHashSet setN13 = ForeignKeyUtils.addAndNewIndexSet(linkedHashSetO13, new r7i("UserActivity", "CASCADE", "CASCADE", kotlin.collections.a.c("userActivityId"), kotlin.collections.a.c("id")));
        t7i tableInfo13 = new t7i("UserActivityDeviceInfo", linkedHashMap13, linkedHashSetO13, setN13);
        t7i tableInfoReadTableSchema13 = h9n.n(database, "UserActivityDeviceInfo");
        if (!tableInfo13.equals(tableInfoReadTableSchema13)) {
            return new twf(false, MessageUtils.concat("UserActivityDeviceInfo(com.brinefen.shared.touren.impl.database.activity.UserActivityDeviceInfoEntity).\n Expected:\n", tableInfo13, "\n Found:\n", tableInfoReadTableSchema13));
        }
        LinkedHashMap linkedHashMap14 = new LinkedHashMap();
        linkedHashMap14.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        linkedHashMap14.put("name", new p7i("name", "TEXT", true, 0, null, 1));
        linkedHashMap14.put("categoryId", new p7i("categoryId", "INTEGER", true, 0, null, 1));
        linkedHashMap14.put("searchable", new p7i("searchable", "INTEGER", true, 0, null, 1));
        linkedHashMap14.put("activity", new p7i("activity", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetO14 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap14, "nameAlias", new p7i("nameAlias", "TEXT", true, 0, null, 1));
        // Unlike every other r7i in this method, the two action strings differ: "CASCADE" then "NO
        // ACTION". The stored schema has to carry this exact pair. tour_category is checked after
        // this table, but the r7i only names it.
        LinkedHashSet setN14 = ForeignKeyUtils.addAndNewIndexSet(linkedHashSetO14, new r7i("tour_category", "CASCADE", "NO ACTION", kotlin.collections.a.c("categoryId"), kotlin.collections.a.c("id")));
        t7i tableInfo14 = new t7i("tour_type", linkedHashMap14, linkedHashSetO14, setN14);
        t7i tableInfoReadTableSchema14 = h9n.n(database, "tour_type");
        if (!tableInfo14.equals(tableInfoReadTableSchema14)) {
            return new twf(false, MessageUtils.concat("tour_type(com.brinefen.shared.touren.impl.database.tour.model.TourTypeEntity).\n Expected:\n", tableInfo14, "\n Found:\n", tableInfoReadTableSchema14));
        }
        LinkedHashMap linkedHashMap15 = new LinkedHashMap();
        linkedHashMap15.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        linkedHashMap15.put("name", new p7i("name", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSetO15 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap15, "nameAlias", new p7i("nameAlias", "TEXT", true, 0, null, 1));
        // tour_category has no r7i and no s7i. tour_type is the only table in this method pointing
        // at it.
        LinkedHashSet setN15 = new LinkedHashSet();
        t7i tableInfo15 = new t7i("tour_category", linkedHashMap15, linkedHashSetO15, setN15);
        t7i tableInfoReadTableSchema15 = h9n.n(database, "tour_category");
        if (!tableInfo15.equals(tableInfoReadTableSchema15)) {
            return new twf(false, MessageUtils.concat("tour_category(com.brinefen.shared.touren.impl.database.tour.model.Category).\n Expected:\n", tableInfo15, "\n Found:\n", tableInfoReadTableSchema15));
        }
        LinkedHashMap linkedHashMap16 = new LinkedHashMap();
        // tour_detail has 67 columns, no r7i and no s7i, yet 4 tables point at its id:
        // tour_detail_language, tour_detail_photo, TourGeoObjectRelation and tour_detail_routing.
        // Renaming or retyping id means updating those four r7i entries.
        linkedHashMap16.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        linkedHashMap16.put("uuid", new p7i("uuid", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("tourTypeId", new p7i("tourTypeId", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("activityId", new p7i("activityId", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("latitude", new p7i("latitude", "REAL", true, 0, null, 1));
        linkedHashMap16.put("longitude", new p7i("longitude", "REAL", true, 0, null, 1));
        linkedHashMap16.put("title", new p7i("title", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("distanceMeter", new p7i("distanceMeter", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("altitudeMin", new p7i("altitudeMin", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("altitudeMax", new p7i("altitudeMax", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("altitudeMinName", new p7i("altitudeMinName", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("altitudeMaxName", new p7i("altitudeMaxName", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("ascent", new p7i("ascent", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("descent", new p7i("descent", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("durationSeconds", new p7i("durationSeconds", "INTEGER", true, 0, null, 1));
        linkedHashMap16.put("ratingStamina", new p7i("ratingStamina", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("ratingStaminaNote", new p7i("ratingStaminaNote", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("ratingTechnique", new p7i("ratingTechnique", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("ratingTechniqueNote", new p7i("ratingTechniqueNote", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("ratingLandscape", new p7i("ratingLandscape", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("ratingLandscapeNote", new p7i("ratingLandscapeNote", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("ratingAdventure", new p7i("ratingAdventure", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("ratingAdventureNote", new p7i("ratingAdventureNote", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("ratingDifficulty", new p7i("ratingDifficulty", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("ratingDifficultyNote", new p7i("ratingDifficultyNote", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("bestMonths", new p7i("bestMonths", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("phoneNumber", new p7i("phoneNumber", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("author", new p7i("author", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("authorLink", new p7i("authorLink", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("externalLink", new p7i("externalLink", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("createdAt", new p7i("createdAt", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("copyright", new p7i("copyright", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("copyrightLink", new p7i("copyrightLink", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("descriptionShort", new p7i("descriptionShort", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("descriptionLong", new p7i("descriptionLong", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("publicTransport", new p7i("publicTransport", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("parking", new p7i("parking", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("startingPoint", new p7i("startingPoint", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("startingPointDescription", new p7i("startingPointDescription", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("endPoint", new p7i("endPoint", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("directions", new p7i("directions", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("alternatives", new p7i("alternatives", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("equipment", new p7i("equipment", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("retreat", new p7i("retreat", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("securityRemarks", new p7i("securityRemarks", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("tips", new p7i("tips", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("additionalInfo", new p7i("additionalInfo", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("literature", new p7i("literature", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("maps", new p7i("maps", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("link", new p7i("link", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("arrival", new p7i("arrival", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("userName", new p7i("userName", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("visibilityRawValue", new p7i("visibilityRawValue", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("isOutdoorActiveTour", new p7i("isOutdoorActiveTour", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("outdoorActiveLink", new p7i("outdoorActiveLink", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("authorLogo", new p7i("authorLogo", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("ratingSummaryJson", new p7i("ratingSummaryJson", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("photosCount", new p7i("photosCount", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("trackingURLString", new p7i("trackingURLString", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("importReference", new p7i("importReference", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("importSource", new p7i("importSource", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("closureStartDate", new p7i("closureStartDate", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("closureEndDate", new p7i("closureEndDate", "TEXT", false, 0, null, 1));
        linkedHashMap16.put("lastSyncedTimestampSec", new p7i("lastSyncedTimestampSec", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("lastAccessedTimestampSec", new p7i("lastAccessedTimestampSec", "INTEGER", false, 0, null, 1));
        linkedHashMap16.put("isUserTour", new p7i("isUserTour", "INTEGER", false, 0, null, 1));
        // tourSyncStat is compared exactly as spelled here.
        LinkedHashSet linkedHashSetO16 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap16, "tourSyncStat", new p7i("tourSyncStat", "TEXT", false, 0, null, 1));
        LinkedHashSet setN16 = new LinkedHashSet();
        t7i tableInfo16 = new t7i("tour_detail", linkedHashMap16, linkedHashSetO16, setN16);
        t7i tableInfoReadTableSchema16 = h9n.n(database, "tour_detail");
        if (!tableInfo16.equals(tableInfoReadTableSchema16)) {
            return new twf(false, MessageUtils.concat("tour_detail(com.brinefen.shared.touren.impl.database.tour.model.TourDetailEntity).\n Expected:\n", tableInfo16, "\n Found:\n", tableInfoReadTableSchema16));
        }
        LinkedHashMap linkedHashMap17 = new LinkedHashMap();
        // tourId is the first column and also the r7i column to tour_detail.id. The LanguageTourId
        // s7i covers the same single column.
        linkedHashMap17.put("tourId", new p7i("tourId", "INTEGER", true, 1, null, 1));
        linkedHashMap17.put("title", new p7i("title", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("ratingAdventureNote", new p7i("ratingAdventureNote", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("ratingLandscapeNote", new p7i("ratingLandscapeNote", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("ratingStaminaNote", new p7i("ratingStaminaNote", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("ratingTechniqueNote", new p7i("ratingTechniqueNote", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("ratingDifficultyNote", new p7i("ratingDifficultyNote", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("descriptionShort", new p7i("descriptionShort", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("descriptionLong", new p7i("descriptionLong", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("description", new p7i("description", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("arrival", new p7i("arrival", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("publicTransport", new p7i("publicTransport", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("parking", new p7i("parking", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("startingPoint", new p7i("startingPoint", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("startingPointDescription", new p7i("startingPointDescription", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("endPoint", new p7i("endPoint", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("directions", new p7i("directions", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("alternatives", new p7i("alternatives", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("equipment", new p7i("equipment", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("retreat", new p7i("retreat", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("securityRemarks", new p7i("securityRemarks", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("tips", new p7i("tips", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("additionalInfo", new p7i("additionalInfo", "TEXT", false, 0, null, 1));
        linkedHashMap17.put("literature", new p7i("literature", "TEXT", false, 0, null, 1));
        LinkedHashSet linkedHashSetO17 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap17, "maps", new p7i("maps", "TEXT", false, 0, null, 1));
        LinkedHashSet setN17 = ForeignKeyUtils.addAndNewIndexSet(linkedHashSetO17, new r7i("tour_detail", "CASCADE", "CASCADE", kotlin.collections.a.c("tourId"), kotlin.collections.a.c("id")));
        setN17.add(new s7i("LanguageTourId", false, kotlin.collections.a.c("tourId"), kotlin.collections.a.c("ASC")));
        t7i tableInfo17 = new t7i("tour_detail_language", linkedHashMap17, linkedHashSetO17, setN17);
        t7i tableInfoReadTableSchema17 = h9n.n(database, "tour_detail_language");
        if (!tableInfo17.equals(tableInfoReadTableSchema17)) {
            return new twf(false, MessageUtils.concat("tour_detail_language(com.brinefen.shared.touren.impl.database.tour.model.TourDetailLanguageEntity).\n Expected:\n", tableInfo17, "\n Found:\n", tableInfoReadTableSchema17));
        }
        LinkedHashMap linkedHashMap18 = new LinkedHashMap();
        linkedHashMap18.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        linkedHashMap18.put("tourId", new p7i("tourId", "INTEGER", true, 0, null, 1));
        linkedHashMap18.put("thumbURLString", new p7i("thumbURLString", "TEXT", false, 0, null, 1));
        linkedHashMap18.put("urlString", new p7i("urlString", "TEXT", false, 0, null, 1));
        linkedHashMap18.put("title", new p7i("title", "TEXT", false, 0, null, 1));
        linkedHashMap18.put("caption", new p7i("caption", "TEXT", false, 0, null, 1));
        linkedHashMap18.put("latitude", new p7i("latitude", "REAL", false, 0, null, 1));
        linkedHashMap18.put("longitude", new p7i("longitude", "REAL", false, 0, null, 1));
        linkedHashMap18.put("position", new p7i("position", "INTEGER", false, 0, null, 1));
        linkedHashMap18.put("unixTimestampNumber", new p7i("unixTimestampNumber", "INTEGER", false, 0, null, 1));
        linkedHashMap18.put("author", new p7i("author", "TEXT", false, 0, null, 1));
        linkedHashMap18.put("copyright", new p7i("copyright", "TEXT", false, 0, null, 1));
        linkedHashMap18.put("copyrightLink", new p7i("copyrightLink", "TEXT", false, 0, null, 1));
        linkedHashMap18.put("isFavourite", new p7i("isFavourite", "INTEGER", false, 0, null, 1));
        LinkedHashSet linkedHashSetO18 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap18, "isDeleted", new p7i("isDeleted", "INTEGER", true, 0, null, 1));
        // tourId points at tour_detail.id. The two s7i entries are one on tourId and one on
        // urlString.
        LinkedHashSet setN18 = ForeignKeyUtils.addAndNewIndexSet(linkedHashSetO18, new r7i("tour_detail", "CASCADE", "CASCADE", kotlin.collections.a.c("tourId"), kotlin.collections.a.c("id")));
        setN18.add(new s7i("PhotoTourId", false, kotlin.collections.a.c("tourId"), kotlin.collections.a.c("ASC")));
        setN18.add(new s7i("idx_tour_detail_photo_urlString", false, kotlin.collections.a.c("urlString"), kotlin.collections.a.c("ASC")));
        t7i tableInfo18 = new t7i("tour_detail_photo", linkedHashMap18, linkedHashSetO18, setN18);
        t7i tableInfoReadTableSchema18 = h9n.n(database, "tour_detail_photo");
        if (!tableInfo18.equals(tableInfoReadTableSchema18)) {
            return new twf(false, MessageUtils.concat("tour_detail_photo(com.brinefen.shared.touren.impl.database.tour.model.TourDetailPhotoEntity).\n Expected:\n", tableInfo18, "\n Found:\n", tableInfoReadTableSchema18));
        }
        LinkedHashMap linkedHashMap19 = new LinkedHashMap();
        // TourGeoObjectRelation has two r7i entries, to tour_detail and to geo_objects_osm, both
        // with "CASCADE" twice. The first is added directly and the second through
        // addAndNewIndexSet.
        linkedHashMap19.put("relationId", new p7i("relationId", "INTEGER", true, 1, null, 1));
        linkedHashMap19.put("tourDetailId", new p7i("tourDetailId", "INTEGER", true, 0, null, 1));
        linkedHashMap19.put("osmGeoObjectId", new p7i("osmGeoObjectId", "TEXT", true, 0, null, 1));
        linkedHashMap19.put("progress", new p7i("progress", "REAL", false, 0, null, 1));
        LinkedHashSet linkedHashSetO19 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap19, "shortList", new p7i("shortList", "INTEGER", true, 0, null, 1));
        linkedHashSetO19.add(new r7i("tour_detail", "CASCADE", "CASCADE", kotlin.collections.a.c("tourDetailId"), kotlin.collections.a.c("id")));
        LinkedHashSet setN19 = ForeignKeyUtils.addAndNewIndexSet(linkedHashSetO19, new r7i("geo_objects_osm", "CASCADE", "CASCADE", kotlin.collections.a.c("osmGeoObjectId"), kotlin.collections.a.c("id")));
        // The boolean is true and the list spans three columns with three "ASC" entries. progress
        // is the one column here whose third p7i argument is false.
        setN19.add(new s7i("idx_tour_geo_object", true, yn2.i(new String[]{"tourDetailId", "osmGeoObjectId", "progress"}), yn2.i(new String[]{"ASC", "ASC", "ASC"})));
        t7i tableInfo19 = new t7i("TourGeoObjectRelation", linkedHashMap19, linkedHashSetO19, setN19);
        t7i tableInfoReadTableSchema19 = h9n.n(database, "TourGeoObjectRelation");
        if (!tableInfo19.equals(tableInfoReadTableSchema19)) {
            return new twf(false, MessageUtils.concat("TourGeoObjectRelation(com.brinefen.shared.touren.impl.database.tourGeoObjectRelation.TourGeoObjectRelationEntity).\n Expected:\n", tableInfo19, "\n Found:\n", tableInfoReadTableSchema19));
        }
        LinkedHashMap linkedHashMap20 = new LinkedHashMap();
        // Same layout as TourGeoObjectRelation, with userActivityId and geoObjectId in place of
        // tourDetailId and osmGeoObjectId. Its s7i passes false and leaves out progress, so the
        // two tables are not interchangeable.
        linkedHashMap20.put("relationId", new p7i("relationId", "INTEGER", true, 1, null, 1));
        linkedHashMap20.put("userActivityId", new p7i("userActivityId", "INTEGER", true, 0, null, 1));
        linkedHashMap20.put("geoObjectId", new p7i("geoObjectId", "TEXT", true, 0, null, 1));
        linkedHashMap20.put("progress", new p7i("progress", "REAL", false, 0, null, 1));
        LinkedHashSet linkedHashSetO20 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap20, "shortList", new p7i("shortList", "INTEGER", true, 0, null, 1));
        linkedHashSetO20.add(new r7i("UserActivity", "CASCADE", "CASCADE", kotlin.collections.a.c("userActivityId"), kotlin.collections.a.c("id")));
        LinkedHashSet setN20 = ForeignKeyUtils.addAndNewIndexSet(linkedHashSetO20, new r7i("geo_objects_osm", "CASCADE", "CASCADE", kotlin.collections.a.c("geoObjectId"), kotlin.collections.a.c("id")));
        setN20.add(new s7i("idx_activity_geo_object", false, yn2.i(new String[]{"userActivityId", "geoObjectId"}), yn2.i(new String[]{"ASC", "ASC"})));
        t7i tableInfo20 = new t7i("ActivityGeoObjectRelation", linkedHashMap20, linkedHashSetO20, setN20);
        t7i tableInfoReadTableSchema20 = h9n.n(database, "ActivityGeoObjectRelation");
        if (!tableInfo20.equals(tableInfoReadTableSchema20)) {
            return new twf(false, MessageUtils.concat("ActivityGeoObjectRelation(com.brinefen.shared.touren.impl.database.activityGeoObjectRelation.ActivityGeoObjectRelationEntity).\n Expected:\n", tableInfo20, "\n Found:\n", tableInfoReadTableSchema20));
        }
        LinkedHashMap linkedHashMap21 = new LinkedHashMap();
        // The first column is also the r7i column to UserActivity.id. No s7i is added.
        linkedHashMap21.put("userActivityId", new p7i("userActivityId", "INTEGER", true, 1, null, 1));
        linkedHashMap21.put("lastGeoObjectSync", new p7i("lastGeoObjectSync", "INTEGER", false, 0, null, 1));
        LinkedHashSet linkedHashSetO21 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap21, "retryAfterTimestamp", new p7i("retryAfterTimestamp", "INTEGER", false, 0, null, 1));
        LinkedHashSet setN21 = ForeignKeyUtils.addAndNewIndexSet(linkedHashSetO21, new r7i("UserActivity", "CASCADE", "CASCADE", kotlin.collections.a.c("userActivityId"), kotlin.collections.a.c("id")));
        t7i tableInfo21 = new t7i("UserActivityGeoObjectSync", linkedHashMap21, linkedHashSetO21, setN21);
        t7i tableInfoReadTableSchema21 = h9n.n(database, "UserActivityGeoObjectSync");
        if (!tableInfo21.equals(tableInfoReadTableSchema21)) {
            return new twf(false, MessageUtils.concat("UserActivityGeoObjectSync(com.brinefen.shared.touren.impl.database.activity.UserActivityGeoObjectSyncEntity).\n Expected:\n", tableInfo21, "\n Found:\n", tableInfoReadTableSchema21));
        }
        LinkedHashMap linkedHashMap22 = new LinkedHashMap();
        linkedHashMap22.put("tourId", new p7i("tourId", "INTEGER", true, 1, null, 1));
        linkedHashMap22.put("profile", new p7i("profile", "TEXT", true, 0, null, 1));
        linkedHashMap22.put("fitnessLevel", new p7i("fitnessLevel", "TEXT", true, 0, null, 1));
        linkedHashMap22.put("isRoundtrip", new p7i("isRoundtrip", "INTEGER", true, 0, null, 1));
        // planningPoints is the only BLOB column in this method.
        LinkedHashSet linkedHashSetO22 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap22, "planningPoints", new p7i("planningPoints", "BLOB", true, 0, null, 1));
        // tourId is the first column, the r7i column to tour_detail.id, and the RoutingTourId s7i
        // column.
        LinkedHashSet setN22 = ForeignKeyUtils.addAndNewIndexSet(linkedHashSetO22, new r7i("tour_detail", "CASCADE", "CASCADE", kotlin.collections.a.c("tourId"), kotlin.collections.a.c("id")));
        setN22.add(new s7i("RoutingTourId", false, kotlin.collections.a.c("tourId"), kotlin.collections.a.c("ASC")));
        t7i tableInfo22 = new t7i("tour_detail_routing", linkedHashMap22, linkedHashSetO22, setN22);
        t7i tableInfoReadTableSchema22 = h9n.n(database, "tour_detail_routing");
        if (!tableInfo22.equals(tableInfoReadTableSchema22)) {
            return new twf(false, MessageUtils.concat("tour_detail_routing(com.brinefen.shared.touren.impl.database.tour.model.TourDetailRoutingEntity).\n Expected:\n", tableInfo22, "\n Found:\n", tableInfoReadTableSchema22));
        }
        LinkedHashMap linkedHashMap23 = new LinkedHashMap();
        // HeartRateZone and WattZone declare identical columns, types and arguments; only the
        // table name and message differ. An edit to one is not picked up by the other.
        linkedHashMap23.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        linkedHashMap23.put("name", new p7i("name", "TEXT", true, 0, null, 1));
        linkedHashMap23.put("rangeStart", new p7i("rangeStart", "INTEGER", true, 0, null, 1));
        linkedHashMap23.put("rangeEnd", new p7i("rangeEnd", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetO23 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap23, "colorHex", new p7i("colorHex", "TEXT", true, 0, null, 1));
        LinkedHashSet setN23 = new LinkedHashSet();
        t7i tableInfo23 = new t7i("HeartRateZone", linkedHashMap23, linkedHashSetO23, setN23);
        t7i tableInfoReadTableSchema23 = h9n.n(database, "HeartRateZone");
        if (!tableInfo23.equals(tableInfoReadTableSchema23)) {
            return new twf(false, MessageUtils.concat("HeartRateZone(com.brinefen.shared.touren.impl.database.heartRateZone.HeartRateZoneEntity).\n Expected:\n", tableInfo23, "\n Found:\n", tableInfoReadTableSchema23));
        }
        LinkedHashMap linkedHashMap24 = new LinkedHashMap();
        linkedHashMap24.put("id", new p7i("id", "INTEGER", true, 1, null, 1));
        linkedHashMap24.put("name", new p7i("name", "TEXT", true, 0, null, 1));
        linkedHashMap24.put("rangeStart", new p7i("rangeStart", "INTEGER", true, 0, null, 1));
        linkedHashMap24.put("rangeEnd", new p7i("rangeEnd", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSetO24 = BuilderUtils.putAndNewForeignKeySet(linkedHashMap24, "colorHex", new p7i("colorHex", "TEXT", true, 0, null, 1));
        LinkedHashSet setN24 = new LinkedHashSet();
        t7i tableInfo24 = new t7i("WattZone", linkedHashMap24, linkedHashSetO24, setN24);
        t7i tableInfoReadTableSchema24 = h9n.n(database, "WattZone");
        if (!tableInfo24.equals(tableInfoReadTableSchema24)) {
            return new twf(false, MessageUtils.concat("WattZone(com.brinefen.shared.touren.impl.database.wattZone.WattZoneEntity).\n Expected:\n", tableInfo24, "\n Found:\n", tableInfoReadTableSchema24));
        }
        // A view is compared as a name plus its full CREATE VIEW text, \n line breaks included, so
        // any edit to the SQL string changes the expected rll. g.* pulls every geo_objects_osm
        // column, so the view's output grows with that table. ORDER BY runs on progress, whose
        // third p7i argument is false. Rows with a NULL progress, if any, come first, since SQLite
        // sorts NULL below every other value in ascending order.
        rll viewInfo = new rll("OSMGeoObjectWithTourRelationEntity", "CREATE VIEW `OSMGeoObjectWithTourRelationEntity` AS SELECT g.*, r.progress, r.shortList, r.tourDetailId\nFROM geo_objects_osm g\nINNER JOIN TourGeoObjectRelation r ON g.id = r.osmGeoObjectId\nORDER BY r.progress");
        // v8g.n takes the same b5g as h9n.n. The view name passed here must match the first rll
        // argument.
        rll viewInfoN = v8g.n(database, "OSMGeoObjectWithTourRelationEntity");
        if (!viewInfo.equals(viewInfoN)) {
            return new twf(false, "OSMGeoObjectWithTourRelationEntity(com.brinefen.shared.touren.impl.database.geoObject.OSMGeoObjectWithTourRelationEntity).\n Expected:\n" + viewInfo + "\n Found:\n" + viewInfoN);
        }
        // Same shape as the view above, but joined through ActivityGeoObjectRelation.geoObjectId
        // and exposing userActivityId instead of tourDetailId.
        rll viewInfo2 = new rll("OSMGeoObjectWithUserActivityRelationEntity", "CREATE VIEW `OSMGeoObjectWithUserActivityRelationEntity` AS SELECT g.*, r.progress, r.shortList, r.userActivityId\nFROM geo_objects_osm g\nINNER JOIN ActivityGeoObjectRelation r ON g.id = r.geoObjectId\nORDER BY r.progress");
        rll viewInfoN2 = v8g.n(database, "OSMGeoObjectWithUserActivityRelationEntity");
        if (!viewInfo2.equals(viewInfoN2)) {
            return new twf(false, "OSMGeoObjectWithUserActivityRelationEntity(com.brinefen.shared.touren.impl.database.geoObject.OSMGeoObjectWithUserActivityRelationEntity).\n Expected:\n" + viewInfo2 + "\n Found:\n" + viewInfoN2);
        }
        // Reached only when all 24 tables and 2 views matched. The null second argument goes with
        // true here, while every false result above carries a message.
        return new twf(true, null);
    }
}
