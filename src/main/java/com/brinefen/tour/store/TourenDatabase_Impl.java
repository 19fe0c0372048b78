/*
 * Declares the SQL schema of fifteen tables, checks an existing database against that schema, and
 * hands out one cached DAO object per interface. Control starts in f(config), which builds an
 * anonymous callback whose a() creates the tables, b() drops them, d() prepares each opened
 * connection and g() compares every live table with its expected columns, foreign keys and
 * indexes. f(config) then returns what config.a.create(...) builds from that callback. e() names
 * the same fifteen tables, and the eleven volatile fields hold DAO objects that their accessors
 * create on first use while locked on this object.
 */
package com.brinefen.tour.store;

import android.content.Context;

import dao.BrandingDao;
import dao.BrandingDao_Impl;
import dao.CommentDao;
import dao.CommentDao_Impl;
import dao.StandaloneDao;
import dao.StandaloneDao_Impl;
import dao.SyncDao;
import dao.SyncDao_Impl;
import dao.TourDao;
import dao.TourDao_Impl;
import dao.TourDetailDao;
import dao.TourDetailDao_Impl;
import dao.TourDetailLanguageDao;
import dao.TourDetailLanguageDao_Impl;
import dao.TourPhotoDao;
import dao.TourPhotoDao_Impl;
import dao.UserActivityDao;
import dao.UserActivityDao_Impl;
import dao.UserDao;
import dao.UserDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import waypoint.WaypointDao;
import waypoint.WaypointDao_Impl;

import y1.f;
import y1.l_2;
import y1.v_2;
import y1.z_2;

/**
 * Supplies the schema SQL, the schema check and the DAO objects for TourenDatabase. The fields a
 * and g and the method l used below are not declared in this class, so they are inherited.
 */
public final class TourenDatabase_Impl
        extends TourenDatabase
{
    /**
     * Each field caches the DAO its accessor creates, and null means that accessor has not run
     * yet. volatile is what makes the unlocked first read in each accessor correct: once a thread
     * assigns the field inside the synchronized block, other threads see a fully constructed
     * object. Without it, the double-checked pattern could hand out a partly initialised instance.
     */
    public volatile UserDao_Impl userDao;
    public volatile UserActivityDao_Impl userActivityDao;
    public volatile TourDetailDao_Impl tourDetailDao;
    public volatile TourDao_Impl tourDao;
    public volatile SyncDao_Impl syncDao;
    public volatile TourPhotoDao_Impl tourPhotoDao;
    /**
     * The accessor fills this field with an object built with no arguments, unlike the ten other
     * fields, whose objects receive this database.
     */
    public volatile StandaloneDao_Impl standaloneDao;
    public volatile CommentDao_Impl commentDao;
    public volatile BrandingDao_Impl brandingDao;
    public volatile TourDetailLanguageDao_Impl tourDetailLanguageDao;
    /**
     * The only cached DAO from the waypoint package. It is declared, created and locked exactly
     * like the others.
     */
    public volatile WaypointDao_Impl waypointDao;

    /**
     * Passes this database, two empty maps and the names of fifteen tables to l_2. Both maps are
     * created with capacity 0 and stay empty, so no table is paired with another and no view is
     * listed. The names match, one for one, the tables created in a(), dropped in b() and checked
     * in g(). A table added in one of those places needs an entry here as well, or the lists fall
     * out of step.
     */
    @Override
    public final l_2 e()
    {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new l_2(this, _shadowTablesMap, _viewTables, "Comment",
                "Friend", "GeoMatcherRelation", "MyTourFolder", "MyToursFolderLink",
                "geo_objects_osm", "POI", "POI_photo", "UserActivity", "UserActivityLike",
                "activity_detail_photo", "activity_detail_poi", "tour_detail",
                "tour_detail_language", "tour_detail_photo");
    }

    @Override
    public final c2.c_2 f(final f config)
    {

        // The callback object is built before the context check further down, so it is created
        // even when that check then throws. The anonymous subclass of z_2.a_2 is constructed with
        // 8, and the two strings after it are passed to z_2 as they stand. The first string is the
        // same one that a() writes into room_master_table, so the two must change together.
        final z_2 _openCallback = new z_2(config, new z_2.a_2(8)
            {
                // Creates every table and index with IF NOT EXISTS, so on a database that already
                // holds some of them only the missing ones are added. An existing table whose
                // columns differ is left unchanged. The statements run one after another on _db
                // and this method opens no transaction of its own, so a failure part-way leaves
                // the earlier tables in place.
                @Override
                public final void a(final c2.b_2 _db)
                {
                    // activityId points at UserActivity, which is created further down. SQLite
                    // accepts a foreign key to a table that does not exist yet and checks it only
                    // when rows are written, so this order works. With ON DELETE CASCADE, deleting
                    // UserActivity row 5 also removes every Comment whose activityId is 5, and ON
                    // UPDATE CASCADE rewrites activityId if that id changes. Both actions apply
                    // only on connections where d() has switched foreign keys on.
                    _db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `Comment` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `activityId` INTEGER NOT NULL, `userId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `userName` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`activityId`) REFERENCES `UserActivity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                    // Indexes the child column of the foreign key. SQLite can use it when a
                    // cascade from UserActivity must find the comments of one activity; without it
                    // each such delete would scan the whole Comment table.
                    _db.execSQL(
                            "CREATE INDEX IF NOT EXISTS `CommentActivityId` ON `Comment` (`activityId`)");
                    // Keyed by the text userId and declaring no foreign keys, so its rows do not
                    // depend on UserActivity or UserActivityLike, although both also carry userId
                    // columns. firstName, lastName, name, image and lastSyncTimestamp may be NULL.
                    // numberUserActivities, userName, isPro and imageTimestamp must be given on
                    // every insert.
                    _db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `Friend` (`userId` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `name` TEXT, `numberUserActivities` INTEGER NOT NULL, `userName` TEXT NOT NULL, `isPro` INTEGER NOT NULL, `image` TEXT, `imageTimestamp` INTEGER NOT NULL, `lastSyncTimestamp` INTEGER, PRIMARY KEY(`userId`))");
                    // relationId is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when
                    // an insert leaves it out and never reuses a value, even after deletes. The
                    // four reference columns are nullable and each cascades from its own parent.
                    // Removing a POI, an activity, a tour_detail row or a geo_objects_osm row
                    // removes every relation row that points at it. A reference column left NULL
                    // is not checked against its parent at all.
                    _db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `GeoMatcherRelation` (`relationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userActivityId` INTEGER, `tourDetailId` INTEGER, `poiID` INTEGER, `osmGeoObjectId` TEXT, `progress` REAL, `shortList` INTEGER NOT NULL, FOREIGN KEY(`poiID`) REFERENCES `POI`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`userActivityId`) REFERENCES `UserActivity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`tourDetailId`) REFERENCES `tour_detail`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`osmGeoObjectId`) REFERENCES `geo_objects_osm`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                    // SQLite treats NULLs as distinct in a unique index, so this constraint only
                    // applies when both columns are set. Two rows with userActivityId 7 and poiID
                    // 3 collide. Two rows with userActivityId NULL and poiID 3 are both accepted.
                    _db.execSQL(
                            "CREATE UNIQUE INDEX IF NOT EXISTS `idx_poi_activity` ON `GeoMatcherRelation` (`userActivityId`, `poiID`)");
                    // The same NULL rule covers three columns here. A second row with tourDetailId
                    // 2, osmGeoObjectId 'x' and progress 0.5 fails, but the duplicate is allowed
                    // if progress is NULL in both rows. progress is REAL, so 0.5 and 0.5000001
                    // count as different values and do not collide.
                    _db.execSQL(
                            "CREATE UNIQUE INDEX IF NOT EXISTS `idx_tour_osm_entry` ON `GeoMatcherRelation` (`tourDetailId`, `osmGeoObjectId`, `progress`)");
                    // id is a plain INTEGER primary key without AUTOINCREMENT. numberOfTours is a
                    // stored column rather than one derived from MyToursFolderLink, and none of
                    // these statements keeps it equal to the number of links in a folder.
                    _db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `MyTourFolder` (`id` INTEGER NOT NULL, `numberOfTours` INTEGER NOT NULL, `name` TEXT NOT NULL, `syncState` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                    // Only folderId is tied to a parent, so deleting MyTourFolder 4 cascades to
                    // every link with folderId 4. reference and referenceId carry no foreign key,
                    // so SQLite never checks that referenceId names an existing row anywhere.
                    _db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `MyToursFolderLink` (`id` INTEGER NOT NULL, `reference` TEXT NOT NULL, `referenceId` INTEGER NOT NULL, `folderId` INTEGER NOT NULL, `syncState` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`folderId`) REFERENCES `MyTourFolder`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                    // The index leads with referenceId. It therefore serves lookups by referenceId
                    // alone or by referenceId and folderId together. A lookup by folderId alone,
                    // such as the cascade from MyTourFolder, cannot use this index's leading
                    // column.
                    _db.execSQL(
                            "CREATE INDEX IF NOT EXISTS `referenceFolderLinkIndex` ON `MyToursFolderLink` (`referenceId`, `folderId`)");
                    // The primary key is TEXT rather than INTEGER, so id is not an alias for the
                    // rowid. GeoMatcherRelation.osmGeoObjectId, also TEXT, must hold exactly the
                    // same string to match. name, type, label, geometry, latitude and longitude
                    // are required. The other columns may be NULL.
                    _db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `geo_objects_osm` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `subType` TEXT, `label` TEXT NOT NULL, `geometry` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `elevation` REAL, `importance` REAL, `priority` REAL, `facts` TEXT, `summary` TEXT, `galleries` TEXT, PRIMARY KEY(`id`))");
                    // POI has no foreign keys of its own; userId is a free text column. It is the
                    // parent of POI_photo and GeoMatcherRelation, whose rows go with it on delete
                    // while foreign keys are enforced. deleted and updated are required integer
                    // columns, separate from the updatedAt and createdAt timestamps.
                    _db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `POI` (`id` INTEGER NOT NULL, `userId` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `visibility` TEXT NOT NULL, `title` TEXT, `description` TEXT, `locationName` TEXT, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                    // This is a two-column B-tree index, so a range on lat can use it. lng is
                    // ordered only within equal lat values, so for a bounding-box query SQLite
                    // finds the lat range and then filters lng entry by entry.
                    _db.execSQL(
                            "CREATE INDEX IF NOT EXISTS `idx_location` ON `POI` (`lat`, `lng`)");
                    // poiID is NOT NULL, so every photo must name a POI. When foreign keys are
                    // enforced, inserting a photo with poiID 9 fails if POI 9 is absent. id is the
                    // primary key. idIntern is a separate required integer with no uniqueness of
                    // its own.
                    _db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `POI_photo` (`id` INTEGER NOT NULL, `idIntern` INTEGER NOT NULL, `poiID` INTEGER NOT NULL, `title` TEXT, `caption` TEXT, `author` TEXT, `copyright` TEXT, `copyrightUrl` TEXT, `urlThumbnail` TEXT NOT NULL, `url` TEXT NOT NULL, `lat` REAL, `lng` REAL, `dateCreated` INTEGER, `favorite` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`poiID`) REFERENCES `POI`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                    // Serves lookups of the photos of one POI, and the cascade from POI deletes,
                    // without a full scan of POI_photo.
                    _db.execSQL(
                            "CREATE INDEX IF NOT EXISTS `idx_poi` ON `POI_photo` (`poiID`)");
                    // Parent of Comment, UserActivityLike, activity_detail_photo,
                    // activity_detail_poi and GeoMatcherRelation, yet it declares no foreign keys
                    // itself. The track_ columns are stored in the same row as the activity.
                    // track_v, track_vMax, track_i, track_iMax and the heart rate, cadence and
                    // calorie columns may be NULL; the other track_ columns may not. minLat
                    // through maxLon are nullable, so a row can exist without any bounding box.
                    _db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `UserActivity` (`id` INTEGER NOT NULL, `uuid` INTEGER, `idTouren` INTEGER, `hid` TEXT, `tourTypeId` INTEGER, `live` INTEGER, `liveInProgress` INTEGER, `userId` TEXT, `title` TEXT, `titleLocation` TEXT, `feeling` INTEGER, `timestamp` INTEGER NOT NULL, `utcOffset` INTEGER NOT NULL, `note` TEXT, `numberComments` INTEGER NOT NULL, `numberVotes` INTEGER NOT NULL, `numberPhotos` INTEGER NOT NULL, `processingVersion` TEXT, `syncState` INTEGER NOT NULL, `lastSyncedTimestamp` INTEGER, `importReference` TEXT, `importReferenceId` TEXT, `minLat` REAL, `maxLat` REAL, `minLon` REAL, `maxLon` REAL, `track_distanceMeter` REAL NOT NULL, `track_altitudeMin` INTEGER NOT NULL, `track_altitudeMax` INTEGER NOT NULL, `track_ascent` INTEGER NOT NULL, `track_descent` INTEGER NOT NULL, `track_v` REAL, `track_vMax` REAL, `track_i` REAL, `track_iMax` REAL, `track_durationInSec` INTEGER NOT NULL, `track_durationInMotionInSec` INTEGER NOT NULL, `track_startTimestamp` INTEGER NOT NULL, `track_heartRate` INTEGER, `track_heartRateMax` INTEGER, `track_cadence` INTEGER, `track_cadenceMax` INTEGER, `track_calories` INTEGER, PRIMARY KEY(`id`))");
                    // Both indexed columns are nullable. A query on uuid alone, or on uuid and
                    // userId, can use this index. A query on userId alone cannot, which the next
                    // index covers.
                    _db.execSQL(
                            "CREATE INDEX IF NOT EXISTS `index_UserActivity_uuid_userId` ON `UserActivity` (`uuid`, `userId`)");
                    // Leads with userId and then track_startTimestamp. A query for one user,
                    // ranged or ordered by start time, can therefore read entries in index order
                    // without a separate sort step.
                    _db.execSQL(
                            "CREATE INDEX IF NOT EXISTS `index_UserActivity_userId_track_startTimestamp` ON `UserActivity` (`userId`, `track_startTimestamp`)");
                    // Only the leading column minLat can narrow a range scan. maxLat, minLon and
                    // maxLon are compared for each entry found, so this index mainly helps when
                    // the minLat condition is selective.
                    _db.execSQL(
                            "CREATE INDEX IF NOT EXISTS `idx_boundary_box` ON `UserActivity` (`minLat`, `maxLat`, `minLon`, `maxLon`)");
                    // The primary key is the pair (activityId, userId), so one user can appear
                    // once per activity. Inserting (5, 'u1') twice conflicts, while (5, 'u1') and
                    // (6, 'u1') coexist. The key lists activityId first even though userId is
                    // declared first, and g() relies on that order.
                    _db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `UserActivityLike` (`userId` TEXT NOT NULL, `userName` TEXT NOT NULL, `isPro` INTEGER NOT NULL, `numberOfActivities` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`activityId`, `userId`), FOREIGN KEY(`activityId`) REFERENCES `UserActivity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                    // Listed again in g() under the same name and column, so changing or removing
                    // it here without the matching change there makes the schema check fail.
                    _db.execSQL(
                            "CREATE INDEX IF NOT EXISTS `LikeActivityId` ON `UserActivityLike` (`activityId`)");
                    // activityId precedes the primary key id in the column list.
                    // userActivitySyncState is a required integer stored on each photo, apart from
                    // UserActivity.syncState, and none of these statements keeps the two in step.
                    _db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `activity_detail_photo` (`activityId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `thumbURLString` TEXT, `urlString` TEXT, `title` TEXT, `caption` TEXT, `latitude` REAL, `longitude` REAL, `unixTimestampNumber` INTEGER, `author` TEXT, `favourite` INTEGER NOT NULL, `copyright` TEXT, `copyrightLink` TEXT, `userActivitySyncState` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`activityId`) REFERENCES `UserActivity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                    _db.execSQL(
                            "CREATE INDEX IF NOT EXISTS `PhotoActivityId` ON `activity_detail_photo` (`activityId`)");
                    // uuid is NOT NULL here, unlike UserActivity.uuid, which may be NULL. name is
                    // the only optional column. Rows disappear with their activity through the
                    // cascade.
                    _db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `activity_detail_poi` (`activityId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `uuid` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`activityId`) REFERENCES `UserActivity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                    _db.execSQL(
                            "CREATE INDEX IF NOT EXISTS `PoiActivityId` ON `activity_detail_poi` (`activityId`)");
                    // Holds 61 columns and one integer primary key, with no foreign keys and no
                    // indexes. It is the parent of tour_detail_language, tour_detail_photo and
                    // GeoMatcherRelation.tourDetailId. Only id, tourTypeId, latitude, longitude,
                    // distanceMeter, altitudeMin, altitudeMax, ascent, descent and durationSeconds
                    // are NOT NULL; every other column may be left NULL on insert.
                    _db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `tour_detail` (`id` INTEGER NOT NULL, `uuid` INTEGER, `tourTypeId` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `title` TEXT, `distanceMeter` INTEGER NOT NULL, `altitudeMin` INTEGER NOT NULL, `altitudeMax` INTEGER NOT NULL, `altitudeMinName` TEXT, `altitudeMaxName` TEXT, `ascent` INTEGER NOT NULL, `descent` INTEGER NOT NULL, `durationSeconds` INTEGER NOT NULL, `ratingStamina` INTEGER, `ratingStaminaNote` TEXT, `ratingTechnique` INTEGER, `ratingTechniqueNote` TEXT, `ratingLandscape` INTEGER, `ratingLandscapeNote` TEXT, `ratingAdventure` INTEGER, `ratingAdventureNote` TEXT, `ratingDifficulty` INTEGER, `ratingDifficultyNote` TEXT, `bestMonths` TEXT, `phoneNumber` TEXT, `author` TEXT, `authorLink` TEXT, `externalLink` TEXT, `createdAt` INTEGER, `copyright` TEXT, `copyrightLink` TEXT, `descriptionShort` TEXT, `descriptionLong` TEXT, `publicTransport` TEXT, `parking` TEXT, `startingPoint` TEXT, `startingPointDescription` TEXT, `endPoint` TEXT, `directions` TEXT, `alternatives` TEXT, `equipment` TEXT, `retreat` TEXT, `securityRemarks` TEXT, `tips` TEXT, `additionalInfo` TEXT, `literature` TEXT, `maps` TEXT, `link` TEXT, `arrival` TEXT, `userName` TEXT, `visibilityRawValue` INTEGER, `isOutdoorActiveTour` INTEGER, `outdoorActiveLink` TEXT, `authorLogo` TEXT, `photosCount` INTEGER, `trackingURLString` TEXT, `lastSyncedTimestampSec` INTEGER, `lastAccessedTimestampSec` INTEGER, `isUserTour` INTEGER, `tourSyncStat` TEXT, PRIMARY KEY(`id`))");
                    // tourId is both the primary key and the foreign key, so each tour has at most
                    // one row here. A second insert for tourId 12 conflicts instead of adding
                    // another row. The table repeats many text columns of tour_detail and adds
                    // description, which tour_detail lacks.
                    _db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `tour_detail_language` (`tourId` INTEGER NOT NULL, `title` TEXT, `ratingAdventureNote` TEXT, `ratingLandscapeNote` TEXT, `ratingStaminaNote` TEXT, `ratingTechniqueNote` TEXT, `ratingDifficultyNote` TEXT, `descriptionShort` TEXT, `descriptionLong` TEXT, `description` TEXT, `arrival` TEXT, `publicTransport` TEXT, `parking` TEXT, `startingPoint` TEXT, `startingPointDescription` TEXT, `endPoint` TEXT, `directions` TEXT, `alternatives` TEXT, `equipment` TEXT, `retreat` TEXT, `securityRemarks` TEXT, `tips` TEXT, `additionalInfo` TEXT, `literature` TEXT, `maps` TEXT, PRIMARY KEY(`tourId`), FOREIGN KEY(`tourId`) REFERENCES `tour_detail`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                    _db.execSQL(
                            "CREATE INDEX IF NOT EXISTS `LanguageTourId` ON `tour_detail_language` (`tourId`)");
                    // position and isFavourite may be NULL here. activity_detail_photo instead has
                    // a NOT NULL favourite column, so code copying rows between the two photo
                    // tables must deal with NULL on this side.
                    _db.execSQL(
                            "CREATE TABLE IF NOT EXISTS `tour_detail_photo` (`tourId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `thumbURLString` TEXT, `urlString` TEXT, `title` TEXT, `caption` TEXT, `latitude` REAL, `longitude` REAL, `position` INTEGER, `unixTimestampNumber` INTEGER, `author` TEXT, `copyright` TEXT, `copyrightLink` TEXT, `isFavourite` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`tourId`) REFERENCES `tour_detail`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                    _db.execSQL(
                            "CREATE INDEX IF NOT EXISTS `PhotoTourId` ON `tour_detail_photo` (`tourId`)");
                    // This table is created here, but e() does not name it, b() does not drop it
                    // and g() does not check it.
                    _db.execSQL(
                            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                    // INSERT OR REPLACE on the fixed id 42 means each run of a() overwrites the
                    // same single row instead of adding one. The string written here is the first
                    // string passed to z_2 after this callback.
                    _db.execSQL(
                            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '292e6c70a915c07f831c28d516e2d15c')");
                }

                // Drops the fifteen tables named in e(), in the same order, and leaves
                // room_master_table in place. IF EXISTS turns a missing table into a no-op. If
                // foreign keys are on for _db, dropping a parent such as UserActivity first
                // deletes its rows and cascades into child tables not yet dropped; those children
                // are dropped right after anyway.
                @Override
                public final void b(final c2.b_2 _db)
                {
                    _db.execSQL("DROP TABLE IF EXISTS `Comment`");
                    _db.execSQL("DROP TABLE IF EXISTS `Friend`");
                    _db.execSQL("DROP TABLE IF EXISTS `GeoMatcherRelation`");
                    _db.execSQL("DROP TABLE IF EXISTS `MyTourFolder`");
                    _db.execSQL("DROP TABLE IF EXISTS `MyToursFolderLink`");
                    _db.execSQL("DROP TABLE IF EXISTS `geo_objects_osm`");
                    _db.execSQL("DROP TABLE IF EXISTS `POI`");
                    _db.execSQL("DROP TABLE IF EXISTS `POI_photo`");
                    _db.execSQL("DROP TABLE IF EXISTS `UserActivity`");
                    _db.execSQL("DROP TABLE IF EXISTS `UserActivityLike`");
                    _db.execSQL("DROP TABLE IF EXISTS `activity_detail_photo`");
                    _db.execSQL("DROP TABLE IF EXISTS `activity_detail_poi`");
                    _db.execSQL("DROP TABLE IF EXISTS `tour_detail`");
                    _db.execSQL("DROP TABLE IF EXISTS `tour_detail_language`");
                    _db.execSQL("DROP TABLE IF EXISTS `tour_detail_photo`");
                    // _callbacks is read once for the null test and the size, while the loop body
                    // reads g again for each element. The size taken at the start bounds the loop.
                    final List<v_2.b_2> _callbacks = TourenDatabase_Impl.this.g;
                    if (_callbacks != null) {
                        // each registered callback must be non-null
                        for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                            TourenDatabase_Impl.this.g.get(_i).getClass();
                        }
                    }
                }

                // Takes no connection and changes no table. It runs the same loop as b() over g,
                // so it likewise throws NullPointerException at the first null entry.
                @Override
                public final void c()
                {
                    final List<v_2.b_2> _callbacks = TourenDatabase_Impl.this.g;
                    if (_callbacks != null) {
                        for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                            TourenDatabase_Impl.this.g.get(_i).getClass();
                        }
                    }
                }

                // Runs with each opened connection, and the order of its steps matters. The
                // connection is stored in a before l(_db) and the callbacks run, so anything they
                // reach through a sees this connection. Foreign keys are switched on before any
                // callback can write, so the CASCADE clauses from a() already apply to that work.
                @Override
                public final void d(final c2.b_2 _db)
                {
                    TourenDatabase_Impl.this.a = _db;
                    // SQLite keeps this setting per connection and starts with it off. Without
                    // this line, none of the foreign keys or CASCADE actions declared in a() would
                    // be enforced on this connection.
                    _db.execSQL("PRAGMA foreign_keys = ON");
                    TourenDatabase_Impl.this.l(_db);
                    final List<v_2.b_2> _callbacks = TourenDatabase_Impl.this.g;
                    if (_callbacks != null) {
                        // Unlike the loops in b() and c(), this one calls a(_db) on each
                        // registered callback, in list order, passing the same connection to every
                        // one.
                        for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                            TourenDatabase_Impl.this.g.get(_i).a(_db);
                        }
                    }
                }

                @Override
                public final void e() {}

                @Override
                public final void f(final c2.b_2 _db)
                {
                    a2.c_2.a(_db);
                }

                // Checks the live schema one table at a time in a fixed order. For each table it
                // builds the expected description from a column map, a foreign key set and an
                // index set, reads the actual one with a2.e_2.a(_db, name), and compares the two
                // with equals. The first mismatch returns false with a message, and later tables
                // go unchecked. Any edit to a CREATE statement in a() needs the same edit here, or
                // an otherwise usable database fails this check.
                @Override
                public final z_2.b_2 g(final c2.b_2 _db)
                {
                    // The capacity 6 equals the column count and only sizes the map. In each entry
                    // the boolean is true exactly where the CREATE statement says NOT NULL, and
                    // the integer is 1 for the primary key column id and 0 for every other column.
                    final HashMap<String, a2.e_2.a_2> _columnsComment = new HashMap<String, a2.e_2.a_2>(6);
                    _columnsComment.put("id", new a2.e_2.a_2("id", "INTEGER", true, 1, null, 1));
                    _columnsComment.put("text", new a2.e_2.a_2("text", "TEXT", true, 0, null, 1));
                    _columnsComment.put("activityId",
                            new a2.e_2.a_2("activityId", "INTEGER", true, 0, null, 1));
                    _columnsComment.put("userId", new a2.e_2.a_2("userId", "TEXT", true, 0, null, 1));
                    _columnsComment.put("timestamp",
                            new a2.e_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
                    _columnsComment.put("userName", new a2.e_2.a_2("userName", "TEXT", true, 0, null, 1));
                    // The foreign key entry names the parent table, the two CASCADE actions, and
                    // the child and parent column lists. It mirrors FOREIGN KEY(activityId)
                    // REFERENCES UserActivity(id) with ON UPDATE and ON DELETE CASCADE.
                    final HashSet<a2.e_2.b_2> _foreignKeysComment =
                            new HashSet<a2.e_2.b_2>(1);
                    _foreignKeysComment.add(
                            new a2.e_2.b_2("UserActivity", "CASCADE", "CASCADE",
                                    Arrays.asList("activityId"), Arrays.asList("id")));
                    // The boolean is false because CommentActivityId is created without UNIQUE.
                    // Its one column is paired with ASC, the order that applies when the CREATE
                    // statement gives none.
                    final HashSet<a2.e_2.d_2> _indicesComment =
                            new HashSet<a2.e_2.d_2>(1);
                    _indicesComment.add(
                            new a2.e_2.d_2("CommentActivityId", false,
                                    Arrays.asList("activityId"), Arrays.asList("ASC")));
                    final a2.e_2 _infoComment = new a2.e_2("Comment",
                            _columnsComment, _foreignKeysComment, _indicesComment);
                    final a2.e_2 _existingComment = a2.e_2.a(_db,
                            "Comment");
                    // The expected object is the receiver, so its equals decides the match. The
                    // message joins the string forms of both descriptions, so it shows the whole
                    // expected and found table rather than only the column that differs.
                    if (!_infoComment.equals(_existingComment)) {
                        return new z_2.b_2(false,
                                "Comment(com.brinefen.tour.store.model.Comment).\n"
                                        + " Expected:\n" + _infoComment + "\n" + " Found:\n"
                                        + _existingComment);
                    }
                    // Ten columns, with userId alone at key position 1. The empty foreign key and
                    // index sets mirror a CREATE statement with no FOREIGN KEY clause and no index
                    // on Friend.
                    final HashMap<String, a2.e_2.a_2> _columnsFriend = new HashMap<String, a2.e_2.a_2>(10);
                    _columnsFriend.put("userId", new a2.e_2.a_2("userId", "TEXT", true, 1, null, 1));
                    _columnsFriend.put("firstName", new a2.e_2.a_2("firstName", "TEXT", false, 0, null, 1));
                    _columnsFriend.put("lastName", new a2.e_2.a_2("lastName", "TEXT", false, 0, null, 1));
                    _columnsFriend.put("name", new a2.e_2.a_2("name", "TEXT", false, 0, null, 1));
                    _columnsFriend.put("numberUserActivities",
                            new a2.e_2.a_2("numberUserActivities", "INTEGER", true, 0, null, 1));
                    _columnsFriend.put("userName", new a2.e_2.a_2("userName", "TEXT", true, 0, null, 1));
                    _columnsFriend.put("isPro", new a2.e_2.a_2("isPro", "INTEGER", true, 0, null, 1));
                    _columnsFriend.put("image", new a2.e_2.a_2("image", "TEXT", false, 0, null, 1));
                    _columnsFriend.put("imageTimestamp",
                            new a2.e_2.a_2("imageTimestamp", "INTEGER", true, 0, null, 1));
                    _columnsFriend.put("lastSyncTimestamp",
                            new a2.e_2.a_2("lastSyncTimestamp", "INTEGER", false, 0, null, 1));
                    final HashSet<a2.e_2.b_2> _foreignKeysFriend =
                            new HashSet<a2.e_2.b_2>(0);
                    final HashSet<a2.e_2.d_2> _indicesFriend =
                            new HashSet<a2.e_2.d_2>(0);
                    final a2.e_2 _infoFriend = new a2.e_2("Friend",
                            _columnsFriend, _foreignKeysFriend, _indicesFriend);
                    final a2.e_2 _existingFriend = a2.e_2.a(_db,
                            "Friend");
                    if (!_infoFriend.equals(_existingFriend)) {
                        return new z_2.b_2(false,
                                "Friend(com.brinefen.tour.store.model.Friend).\n"
                                        + " Expected:\n" + _infoFriend + "\n" + " Found:\n"
                                        + _existingFriend);
                    }
                    // relationId is at key position 1 and marked not null, matching INTEGER
                    // PRIMARY KEY AUTOINCREMENT NOT NULL. The four reference columns and progress
                    // are marked nullable. shortList is the only other required column.
                    final HashMap<String, a2.e_2.a_2> _columnsGeoMatcherRelation = new HashMap<String, a2.e_2.a_2>(7);
                    _columnsGeoMatcherRelation.put("relationId",
                            new a2.e_2.a_2("relationId", "INTEGER", true, 1, null, 1));
                    _columnsGeoMatcherRelation.put("userActivityId",
                            new a2.e_2.a_2("userActivityId", "INTEGER", false, 0, null, 1));
                    _columnsGeoMatcherRelation.put("tourDetailId",
                            new a2.e_2.a_2("tourDetailId", "INTEGER", false, 0, null, 1));
                    _columnsGeoMatcherRelation.put("poiID",
                            new a2.e_2.a_2("poiID", "INTEGER", false, 0, null, 1));
                    _columnsGeoMatcherRelation.put("osmGeoObjectId",
                            new a2.e_2.a_2("osmGeoObjectId", "TEXT", false, 0, null, 1));
                    _columnsGeoMatcherRelation.put("progress",
                            new a2.e_2.a_2("progress", "REAL", false, 0, null, 1));
                    _columnsGeoMatcherRelation.put("shortList",
                            new a2.e_2.a_2("shortList", "INTEGER", true, 0, null, 1));
                    // Holds four entries, one per FOREIGN KEY clause. Each maps a single child
                    // column to id in its parent, with the TEXT column osmGeoObjectId pointing at
                    // the TEXT key of geo_objects_osm.
                    final HashSet<a2.e_2.b_2> _foreignKeysGeoMatcherRelation =
                            new HashSet<a2.e_2.b_2>(4);
                    _foreignKeysGeoMatcherRelation.add(
                            new a2.e_2.b_2("POI", "CASCADE", "CASCADE",
                                    Arrays.asList("poiID"), Arrays.asList("id")));
                    _foreignKeysGeoMatcherRelation.add(
                            new a2.e_2.b_2("UserActivity", "CASCADE", "CASCADE",
                                    Arrays.asList("userActivityId"), Arrays.asList("id")));
                    _foreignKeysGeoMatcherRelation.add(
                            new a2.e_2.b_2("tour_detail", "CASCADE", "CASCADE",
                                    Arrays.asList("tourDetailId"), Arrays.asList("id")));
                    _foreignKeysGeoMatcherRelation.add(
                            new a2.e_2.b_2("geo_objects_osm", "CASCADE", "CASCADE",
                                    Arrays.asList("osmGeoObjectId"), Arrays.asList("id")));
                    final HashSet<a2.e_2.d_2> _indicesGeoMatcherRelation =
                            new HashSet<a2.e_2.d_2>(2);
                    // Both index entries carry true for the unique flag, matching CREATE UNIQUE
                    // INDEX. The column lists keep the CREATE order, since (poiID, userActivityId)
                    // would describe a different index from (userActivityId, poiID).
                    _indicesGeoMatcherRelation.add(
                            new a2.e_2.d_2("idx_poi_activity", true,
                                    Arrays.asList("userActivityId", "poiID"),
                                    Arrays.asList("ASC", "ASC")));
                    _indicesGeoMatcherRelation.add(
                            new a2.e_2.d_2("idx_tour_osm_entry", true,
                                    Arrays.asList("tourDetailId", "osmGeoObjectId",
                                            "progress"),
                                    Arrays.asList("ASC", "ASC", "ASC")));
                    final a2.e_2 _infoGeoMatcherRelation = new a2.e_2(
                            "GeoMatcherRelation", _columnsGeoMatcherRelation,
                            _foreignKeysGeoMatcherRelation, _indicesGeoMatcherRelation);
                    final a2.e_2 _existingGeoMatcherRelation = a2.e_2.a(_db,
                            "GeoMatcherRelation");
                    if (!_infoGeoMatcherRelation.equals(_existingGeoMatcherRelation)) {
                        return new z_2.b_2(false,
                                "GeoMatcherRelation(com.brinefen.tour.store.model.GeoMatcherRelation).\n"
                                        + " Expected:\n" + _infoGeoMatcherRelation
                                        + "\n" + " Found:\n"
                                        + _existingGeoMatcherRelation);
                    }
                    // Four required columns with id at key position 1. The empty sets match a
                    // folder table that references nothing and has no index, although
                    // MyToursFolderLink points at it.
                    final HashMap<String, a2.e_2.a_2> _columnsMyTourFolder = new HashMap<String, a2.e_2.a_2>(4);
                    _columnsMyTourFolder.put("id", new a2.e_2.a_2("id", "INTEGER", true, 1, null, 1));
                    _columnsMyTourFolder.put("numberOfTours",
                            new a2.e_2.a_2("numberOfTours", "INTEGER", true, 0, null, 1));
                    _columnsMyTourFolder.put("name", new a2.e_2.a_2("name", "TEXT", true, 0, null, 1));
                    _columnsMyTourFolder.put("syncState",
                            new a2.e_2.a_2("syncState", "INTEGER", true, 0, null, 1));
                    final HashSet<a2.e_2.b_2> _foreignKeysMyTourFolder =
                            new HashSet<a2.e_2.b_2>(0);
                    final HashSet<a2.e_2.d_2> _indicesMyTourFolder =
                            new HashSet<a2.e_2.d_2>(0);
                    final a2.e_2 _infoMyTourFolder = new a2.e_2("MyTourFolder",
                            _columnsMyTourFolder, _foreignKeysMyTourFolder, _indicesMyTourFolder);
                    final a2.e_2 _existingMyTourFolder = a2.e_2.a(_db,
                            "MyTourFolder");
                    if (!_infoMyTourFolder.equals(_existingMyTourFolder)) {
                        return new z_2.b_2(false,
                                "MyTourFolder(com.brinefen.tour.store.model.MyTourFolder).\n"
                                        + " Expected:\n" + _infoMyTourFolder + "\n" + " Found:\n"
                                        + _existingMyTourFolder);
                    }
                    // Five required columns. The single foreign key names folderId, and the index
                    // entry lists referenceId before folderId with ASC for each, in the CREATE
                    // INDEX order.
                    final HashMap<String, a2.e_2.a_2> _columnsMyToursFolderLink = new HashMap<String, a2.e_2.a_2>(5);
                    _columnsMyToursFolderLink.put("id", new a2.e_2.a_2("id", "INTEGER", true, 1, null, 1));
                    _columnsMyToursFolderLink.put("reference",
                            new a2.e_2.a_2("reference", "TEXT", true, 0, null, 1));
                    _columnsMyToursFolderLink.put("referenceId",
                            new a2.e_2.a_2("referenceId", "INTEGER", true, 0, null, 1));
                    _columnsMyToursFolderLink.put("folderId",
                            new a2.e_2.a_2("folderId", "INTEGER", true, 0, null, 1));
                    _columnsMyToursFolderLink.put("syncState",
                            new a2.e_2.a_2("syncState", "INTEGER", true, 0, null, 1));
                    final HashSet<a2.e_2.b_2> _foreignKeysMyToursFolderLink =
                            new HashSet<a2.e_2.b_2>(1);
                    _foreignKeysMyToursFolderLink.add(
                            new a2.e_2.b_2("MyTourFolder", "CASCADE", "CASCADE",
                                    Arrays.asList("folderId"), Arrays.asList("id")));
                    final HashSet<a2.e_2.d_2> _indicesMyToursFolderLink =
                            new HashSet<a2.e_2.d_2>(1);
                    _indicesMyToursFolderLink.add(
                            new a2.e_2.d_2("referenceFolderLinkIndex", false,
                                    Arrays.asList("referenceId", "folderId"),
                                    Arrays.asList("ASC", "ASC")));
                    final a2.e_2 _infoMyToursFolderLink = new a2.e_2(
                            "MyToursFolderLink", _columnsMyToursFolderLink,
                            _foreignKeysMyToursFolderLink, _indicesMyToursFolderLink);
                    final a2.e_2 _existingMyToursFolderLink = a2.e_2.a(_db,
                            "MyToursFolderLink");
                    if (!_infoMyToursFolderLink.equals(_existingMyToursFolderLink)) {
                        return new z_2.b_2(false,
                                "MyToursFolderLink(com.brinefen.tour.store.model.MyToursFolderLink).\n"
                                        + " Expected:\n" + _infoMyToursFolderLink + "\n"
                                        + " Found:\n" + _existingMyToursFolderLink);
                    }
                    // The id column is described with type TEXT and key position 1. The type
                    // strings in these entries are the declared types TEXT, REAL and INTEGER
                    // exactly as written in a(), so a column retyped there must be retyped here.
                    final HashMap<String, a2.e_2.a_2> _columnsGeoObjectsOsm = new HashMap<String, a2.e_2.a_2>(14);
                    _columnsGeoObjectsOsm.put("id", new a2.e_2.a_2("id", "TEXT", true, 1, null, 1));
                    _columnsGeoObjectsOsm.put("name", new a2.e_2.a_2("name", "TEXT", true, 0, null, 1));
                    _columnsGeoObjectsOsm.put("type", new a2.e_2.a_2("type", "TEXT", true, 0, null, 1));
                    _columnsGeoObjectsOsm.put("subType",
                            new a2.e_2.a_2("subType", "TEXT", false, 0, null, 1));
                    _columnsGeoObjectsOsm.put("label", new a2.e_2.a_2("label", "TEXT", true, 0, null, 1));
                    _columnsGeoObjectsOsm.put("geometry",
                            new a2.e_2.a_2("geometry", "TEXT", true, 0, null, 1));
                    _columnsGeoObjectsOsm.put("latitude",
                            new a2.e_2.a_2("latitude", "REAL", true, 0, null, 1));
                    _columnsGeoObjectsOsm.put("longitude",
                            new a2.e_2.a_2("longitude", "REAL", true, 0, null, 1));
                    _columnsGeoObjectsOsm.put("elevation",
                            new a2.e_2.a_2("elevation", "REAL", false, 0, null, 1));
                    _columnsGeoObjectsOsm.put("importance",
                            new a2.e_2.a_2("importance", "REAL", false, 0, null, 1));
                    _columnsGeoObjectsOsm.put("priority",
                            new a2.e_2.a_2("priority", "REAL", false, 0, null, 1));
                    _columnsGeoObjectsOsm.put("facts", new a2.e_2.a_2("facts", "TEXT", false, 0, null, 1));
                    _columnsGeoObjectsOsm.put("summary",
                            new a2.e_2.a_2("summary", "TEXT", false, 0, null, 1));
                    _columnsGeoObjectsOsm.put("galleries",
                            new a2.e_2.a_2("galleries", "TEXT", false, 0, null, 1));
                    final HashSet<a2.e_2.b_2> _foreignKeysGeoObjectsOsm =
                            new HashSet<a2.e_2.b_2>(0);
                    final HashSet<a2.e_2.d_2> _indicesGeoObjectsOsm =
                            new HashSet<a2.e_2.d_2>(0);
                    final a2.e_2 _infoGeoObjectsOsm = new a2.e_2(
                            "geo_objects_osm", _columnsGeoObjectsOsm, _foreignKeysGeoObjectsOsm,
                            _indicesGeoObjectsOsm);
                    final a2.e_2 _existingGeoObjectsOsm = a2.e_2.a(_db,
                            "geo_objects_osm");
                    if (!_infoGeoObjectsOsm.equals(_existingGeoObjectsOsm)) {
                        return new z_2.b_2(false,
                                "geo_objects_osm(at.brinefen.tour_library.db.model.OSMGeoObject).\n"
                                        + " Expected:\n" + _infoGeoObjectsOsm + "\n"
                                        + " Found:\n" + _existingGeoObjectsOsm);
                    }
                    // idx_location is the only index and the foreign key set is empty. POI is the
                    // parent of POI_photo and GeoMatcherRelation but holds no references itself.
                    final HashMap<String, a2.e_2.a_2> _columnsPOI = new HashMap<String, a2.e_2.a_2>(12);
                    _columnsPOI.put("id", new a2.e_2.a_2("id", "INTEGER", true, 1, null, 1));
                    _columnsPOI.put("userId", new a2.e_2.a_2("userId", "TEXT", false, 0, null, 1));
                    _columnsPOI.put("lat", new a2.e_2.a_2("lat", "REAL", true, 0, null, 1));
                    _columnsPOI.put("lng", new a2.e_2.a_2("lng", "REAL", true, 0, null, 1));
                    _columnsPOI.put("visibility",
                            new a2.e_2.a_2("visibility", "TEXT", true, 0, null, 1));
                    _columnsPOI.put("title", new a2.e_2.a_2("title", "TEXT", false, 0, null, 1));
                    _columnsPOI.put("description",
                            new a2.e_2.a_2("description", "TEXT", false, 0, null, 1));
                    _columnsPOI.put("locationName",
                            new a2.e_2.a_2("locationName", "TEXT", false, 0, null, 1));
                    _columnsPOI.put("updatedAt",
                            new a2.e_2.a_2("updatedAt", "INTEGER", true, 0, null, 1));
                    _columnsPOI.put("createdAt",
                            new a2.e_2.a_2("createdAt", "INTEGER", true, 0, null, 1));
                    _columnsPOI.put("deleted",
                            new a2.e_2.a_2("deleted", "INTEGER", true, 0, null, 1));
                    _columnsPOI.put("updated",
                            new a2.e_2.a_2("updated", "INTEGER", true, 0, null, 1));
                    final HashSet<a2.e_2.b_2> _foreignKeysPOI =
                            new HashSet<a2.e_2.b_2>(0);
                    final HashSet<a2.e_2.d_2> _indicesPOI =
                            new HashSet<a2.e_2.d_2>(1);
                    _indicesPOI.add(new a2.e_2.d_2("idx_location", false,
                            Arrays.asList("lat", "lng"), Arrays.asList("ASC", "ASC")));
                    final a2.e_2 _infoPOI =
                            new a2.e_2("POI", _columnsPOI, _foreignKeysPOI, _indicesPOI);
                    final a2.e_2 _existingPOI = a2.e_2.a(_db,
                            "POI");
                    if (!_infoPOI.equals(_existingPOI)) {
                        return new z_2.b_2(false,
                                "POI(com.brinefen.tour.store.model.POI).\n" + " Expected:\n"
                                        + _infoPOI + "\n" + " Found:\n" + _existingPOI);
                    }
                    // Fifteen columns. urlThumbnail, url, favorite and deleted are marked not null
                    // alongside id, idIntern and poiID, as in the CREATE statement. The single
                    // foreign key and the idx_poi index both use poiID.
                    final HashMap<String, a2.e_2.a_2> _columnsPOIPhoto = new HashMap<String, a2.e_2.a_2>(15);
                    _columnsPOIPhoto.put("id", new a2.e_2.a_2("id", "INTEGER", true, 1, null, 1));
                    _columnsPOIPhoto.put("idIntern", new a2.e_2.a_2("idIntern", "INTEGER", true, 0, null, 1));
                    _columnsPOIPhoto.put("poiID", new a2.e_2.a_2("poiID", "INTEGER", true, 0, null, 1));
                    _columnsPOIPhoto.put("title", new a2.e_2.a_2("title", "TEXT", false, 0, null, 1));
                    _columnsPOIPhoto.put("caption", new a2.e_2.a_2("caption", "TEXT", false, 0, null, 1));
                    _columnsPOIPhoto.put("author", new a2.e_2.a_2("author", "TEXT", false, 0, null, 1));
                    _columnsPOIPhoto.put("copyright",
                            new a2.e_2.a_2("copyright", "TEXT", false, 0, null, 1));
                    _columnsPOIPhoto.put("copyrightUrl",
                            new a2.e_2.a_2("copyrightUrl", "TEXT", false, 0, null, 1));
                    _columnsPOIPhoto.put("urlThumbnail",
                            new a2.e_2.a_2("urlThumbnail", "TEXT", true, 0, null, 1));
                    _columnsPOIPhoto.put("url", new a2.e_2.a_2("url", "TEXT", true, 0, null, 1));
                    _columnsPOIPhoto.put("lat", new a2.e_2.a_2("lat", "REAL", false, 0, null, 1));
                    _columnsPOIPhoto.put("lng", new a2.e_2.a_2("lng", "REAL", false, 0, null, 1));
                    _columnsPOIPhoto.put("dateCreated",
                            new a2.e_2.a_2("dateCreated", "INTEGER", false, 0, null, 1));
                    _columnsPOIPhoto.put("favorite",
                            new a2.e_2.a_2("favorite", "INTEGER", true, 0, null, 1));
                    _columnsPOIPhoto.put("deleted",
                            new a2.e_2.a_2("deleted", "INTEGER", true, 0, null, 1));
                    final HashSet<a2.e_2.b_2> _foreignKeysPOIPhoto =
                            new HashSet<a2.e_2.b_2>(1);
                    _foreignKeysPOIPhoto.add(
                            new a2.e_2.b_2("POI", "CASCADE", "CASCADE",
                                    Arrays.asList("poiID"), Arrays.asList("id")));
                    final HashSet<a2.e_2.d_2> _indicesPOIPhoto =
                            new HashSet<a2.e_2.d_2>(1);
                    _indicesPOIPhoto.add(new a2.e_2.d_2("idx_poi", false,
                            Arrays.asList("poiID"), Arrays.asList("ASC")));
                    final a2.e_2 _infoPOIPhoto = new a2.e_2("POI_photo",
                            _columnsPOIPhoto, _foreignKeysPOIPhoto, _indicesPOIPhoto);
                    final a2.e_2 _existingPOIPhoto = a2.e_2.a(_db,
                            "POI_photo");
                    if (!_infoPOIPhoto.equals(_existingPOIPhoto)) {
                        return new z_2.b_2(false,
                                "POI_photo(com.brinefen.tour.store.model.POIPhoto).\n"
                                        + " Expected:\n" + _infoPOIPhoto + "\n" + " Found:\n"
                                        + _existingPOIPhoto);
                    }
                    // 43 columns in the order of the CREATE statement. The map is a HashMap and
                    // keeps no insertion order, so matching is by column name, while the listing
                    // order only makes the two places easier to compare by eye.
                    final HashMap<String, a2.e_2.a_2> _columnsUserActivity = new HashMap<String, a2.e_2.a_2>(43);
                    _columnsUserActivity.put("id", new a2.e_2.a_2("id", "INTEGER", true, 1, null, 1));
                    _columnsUserActivity.put("uuid", new a2.e_2.a_2("uuid", "INTEGER", false, 0, null, 1));
                    _columnsUserActivity.put("idTouren",
                            new a2.e_2.a_2("idTouren", "INTEGER", false, 0, null, 1));
                    _columnsUserActivity.put("hid", new a2.e_2.a_2("hid", "TEXT", false, 0, null, 1));
                    _columnsUserActivity.put("tourTypeId",
                            new a2.e_2.a_2("tourTypeId", "INTEGER", false, 0, null, 1));
                    _columnsUserActivity.put("live",
                            new a2.e_2.a_2("live", "INTEGER", false, 0, null, 1));
                    _columnsUserActivity.put("liveInProgress",
                            new a2.e_2.a_2("liveInProgress", "INTEGER", false, 0, null, 1));
                    _columnsUserActivity.put("userId",
                            new a2.e_2.a_2("userId", "TEXT", false, 0, null, 1));
                    _columnsUserActivity.put("title",
                            new a2.e_2.a_2("title", "TEXT", false, 0, null, 1));
                    _columnsUserActivity.put("titleLocation",
                            new a2.e_2.a_2("titleLocation", "TEXT", false, 0, null, 1));
                    _columnsUserActivity.put("feeling",
                            new a2.e_2.a_2("feeling", "INTEGER", false, 0, null, 1));
                    _columnsUserActivity.put("timestamp",
                            new a2.e_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
                    _columnsUserActivity.put("utcOffset",
                            new a2.e_2.a_2("utcOffset", "INTEGER", true, 0, null, 1));
                    _columnsUserActivity.put("note", new a2.e_2.a_2("note", "TEXT", false, 0, null, 1));
                    _columnsUserActivity.put("numberComments",
                            new a2.e_2.a_2("numberComments", "INTEGER", true, 0, null, 1));
                    _columnsUserActivity.put("numberVotes",
                            new a2.e_2.a_2("numberVotes", "INTEGER", true, 0, null, 1));
                    _columnsUserActivity.put("numberPhotos",
                            new a2.e_2.a_2("numberPhotos", "INTEGER", true, 0, null, 1));
                    _columnsUserActivity.put("processingVersion",
                            new a2.e_2.a_2("processingVersion", "TEXT", false, 0, null, 1));
                    _columnsUserActivity.put("syncState",
                            new a2.e_2.a_2("syncState", "INTEGER", true, 0, null, 1));
                    _columnsUserActivity.put("lastSyncedTimestamp",
                            new a2.e_2.a_2("lastSyncedTimestamp", "INTEGER", false, 0, null, 1));
                    _columnsUserActivity.put("importReference",
                            new a2.e_2.a_2("importReference", "TEXT", false, 0, null, 1));
                    _columnsUserActivity.put("importReferenceId",
                            new a2.e_2.a_2("importReferenceId", "TEXT", false, 0, null, 1));
                    _columnsUserActivity.put("minLat",
                            new a2.e_2.a_2("minLat", "REAL", false, 0, null, 1));
                    _columnsUserActivity.put("maxLat",
                            new a2.e_2.a_2("maxLat", "REAL", false, 0, null, 1));
                    _columnsUserActivity.put("minLon",
                            new a2.e_2.a_2("minLon", "REAL", false, 0, null, 1));
                    _columnsUserActivity.put("maxLon",
                            new a2.e_2.a_2("maxLon", "REAL", false, 0, null, 1));
                    _columnsUserActivity.put("track_distanceMeter",
                            new a2.e_2.a_2("track_distanceMeter", "REAL", true, 0, null, 1));
                    _columnsUserActivity.put("track_altitudeMin",
                            new a2.e_2.a_2("track_altitudeMin", "INTEGER", true, 0, null, 1));
                    _columnsUserActivity.put("track_altitudeMax",
                            new a2.e_2.a_2("track_altitudeMax", "INTEGER", true, 0, null, 1));
                    _columnsUserActivity.put("track_ascent",
                            new a2.e_2.a_2("track_ascent", "INTEGER", true, 0, null, 1));
                    _columnsUserActivity.put("track_descent",
                            new a2.e_2.a_2("track_descent", "INTEGER", true, 0, null, 1));
                    _columnsUserActivity.put("track_v",
                            new a2.e_2.a_2("track_v", "REAL", false, 0, null, 1));
                    _columnsUserActivity.put("track_vMax",
                            new a2.e_2.a_2("track_vMax", "REAL", false, 0, null, 1));
                    _columnsUserActivity.put("track_i",
                            new a2.e_2.a_2("track_i", "REAL", false, 0, null, 1));
                    _columnsUserActivity.put("track_iMax",
                            new a2.e_2.a_2("track_iMax", "REAL", false, 0, null, 1));
                    _columnsUserActivity.put("track_durationInSec",
                            new a2.e_2.a_2("track_durationInSec", "INTEGER", true, 0, null, 1));
                    _columnsUserActivity.put("track_durationInMotionInSec",
                            new a2.e_2.a_2("track_durationInMotionInSec", "INTEGER", true, 0,
                                    null, 1));
                    _columnsUserActivity.put("track_startTimestamp",
                            new a2.e_2.a_2("track_startTimestamp", "INTEGER", true, 0, null, 1));
                    _columnsUserActivity.put("track_heartRate",
                            new a2.e_2.a_2("track_heartRate", "INTEGER", false, 0, null, 1));
                    _columnsUserActivity.put("track_heartRateMax",
                            new a2.e_2.a_2("track_heartRateMax", "INTEGER", false, 0, null, 1));
                    _columnsUserActivity.put("track_cadence",
                            new a2.e_2.a_2("track_cadence", "INTEGER", false, 0, null, 1));
                    _columnsUserActivity.put("track_cadenceMax",
                            new a2.e_2.a_2("track_cadenceMax", "INTEGER", false, 0, null, 1));
                    _columnsUserActivity.put("track_calories",
                            new a2.e_2.a_2("track_calories", "INTEGER", false, 0, null, 1));
                    // The foreign key set is empty, matching a table that references nothing. The
                    // three index entries that follow copy the names, column order and non-unique
                    // flag of the three CREATE INDEX statements.
                    final HashSet<a2.e_2.b_2> _foreignKeysUserActivity =
                            new HashSet<a2.e_2.b_2>(0);
                    final HashSet<a2.e_2.d_2> _indicesUserActivity =
                            new HashSet<a2.e_2.d_2>(3);
                    _indicesUserActivity.add(
                            new a2.e_2.d_2("index_UserActivity_uuid_userId", false,
                                    Arrays.asList("uuid", "userId"),
                                    Arrays.asList("ASC", "ASC")));
                    _indicesUserActivity.add(
                            new a2.e_2.d_2("index_UserActivity_userId_track_startTimestamp",
                                    false, Arrays.asList("userId", "track_startTimestamp"),
                                    Arrays.asList("ASC", "ASC")));
                    _indicesUserActivity.add(
                            new a2.e_2.d_2("idx_boundary_box", false,
                                    Arrays.asList("minLat", "maxLat", "minLon",
                                            "maxLon"),
                                    Arrays.asList("ASC", "ASC", "ASC", "ASC")));
                    final a2.e_2 _infoUserActivity = new a2.e_2(
                            "UserActivity", _columnsUserActivity, _foreignKeysUserActivity,
                            _indicesUserActivity);
                    final a2.e_2 _existingUserActivity = a2.e_2.a(_db,
                            "UserActivity");
                    if (!_infoUserActivity.equals(_existingUserActivity)) {
                        return new z_2.b_2(false,
                                "UserActivity(com.brinefen.tour.store.model.UserActivity).\n"
                                        + " Expected:\n" + _infoUserActivity + "\n"
                                        + " Found:\n" + _existingUserActivity);
                    }
                    // userId is given key position 2 and activityId position 1, the order of
                    // PRIMARY KEY(activityId, userId). Swapping the numbers would describe a
                    // different key over the same two columns and fail the comparison.
                    final HashMap<String, a2.e_2.a_2> _columnsUserActivityLike = new HashMap<String, a2.e_2.a_2>(6);
                    _columnsUserActivityLike.put("userId",
                            new a2.e_2.a_2("userId", "TEXT", true, 2, null, 1));
                    _columnsUserActivityLike.put("userName",
                            new a2.e_2.a_2("userName", "TEXT", true, 0, null, 1));
                    _columnsUserActivityLike.put("isPro",
                            new a2.e_2.a_2("isPro", "INTEGER", true, 0, null, 1));
                    _columnsUserActivityLike.put("numberOfActivities",
                            new a2.e_2.a_2("numberOfActivities", "INTEGER", true, 0, null, 1));
                    _columnsUserActivityLike.put("activityId",
                            new a2.e_2.a_2("activityId", "INTEGER", true, 1, null, 1));
                    _columnsUserActivityLike.put("timestamp",
                            new a2.e_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
                    final HashSet<a2.e_2.b_2> _foreignKeysUserActivityLike =
                            new HashSet<a2.e_2.b_2>(1);
                    _foreignKeysUserActivityLike.add(
                            new a2.e_2.b_2("UserActivity", "CASCADE", "CASCADE",
                                    Arrays.asList("activityId"), Arrays.asList("id")));
                    final HashSet<a2.e_2.d_2> _indicesUserActivityLike =
                            new HashSet<a2.e_2.d_2>(1);
                    _indicesUserActivityLike.add(
                            new a2.e_2.d_2("LikeActivityId", false,
                                    Arrays.asList("activityId"), Arrays.asList("ASC")));
                    final a2.e_2 _infoUserActivityLike = new a2.e_2(
                            "UserActivityLike", _columnsUserActivityLike,
                            _foreignKeysUserActivityLike, _indicesUserActivityLike);
                    final a2.e_2 _existingUserActivityLike = a2.e_2.a(
                            _db, "UserActivityLike");
                    if (!_infoUserActivityLike.equals(_existingUserActivityLike)) {
                        return new z_2.b_2(false,
                                "UserActivityLike(com.brinefen.tour.store.model.UserActivityLike).\n"
                                        + " Expected:\n" + _infoUserActivityLike + "\n"
                                        + " Found:\n" + _existingUserActivityLike);
                    }
                    // Fourteen columns. activityId is required but at key position 0, while id is
                    // at position 1, so only id forms the primary key. favourite and
                    // userActivitySyncState are the required columns besides those two.
                    final HashMap<String, a2.e_2.a_2> _columnsActivityDetailPhoto = new HashMap<String, a2.e_2.a_2>(14);
                    _columnsActivityDetailPhoto.put("activityId",
                            new a2.e_2.a_2("activityId", "INTEGER", true, 0, null, 1));
                    _columnsActivityDetailPhoto.put("id",
                            new a2.e_2.a_2("id", "INTEGER", true, 1, null, 1));
                    _columnsActivityDetailPhoto.put("thumbURLString",
                            new a2.e_2.a_2("thumbURLString", "TEXT", false, 0, null, 1));
                    _columnsActivityDetailPhoto.put("urlString",
                            new a2.e_2.a_2("urlString", "TEXT", false, 0, null, 1));
                    _columnsActivityDetailPhoto.put("title",
                            new a2.e_2.a_2("title", "TEXT", false, 0, null, 1));
                    _columnsActivityDetailPhoto.put("caption",
                            new a2.e_2.a_2("caption", "TEXT", false, 0, null, 1));
                    _columnsActivityDetailPhoto.put("latitude",
                            new a2.e_2.a_2("latitude", "REAL", false, 0, null, 1));
                    _columnsActivityDetailPhoto.put("longitude",
                            new a2.e_2.a_2("longitude", "REAL", false, 0, null, 1));
                    _columnsActivityDetailPhoto.put("unixTimestampNumber",
                            new a2.e_2.a_2("unixTimestampNumber", "INTEGER", false, 0, null, 1));
                    _columnsActivityDetailPhoto.put("author",
                            new a2.e_2.a_2("author", "TEXT", false, 0, null, 1));
                    _columnsActivityDetailPhoto.put("favourite",
                            new a2.e_2.a_2("favourite", "INTEGER", true, 0, null, 1));
                    _columnsActivityDetailPhoto.put("copyright",
                            new a2.e_2.a_2("copyright", "TEXT", false, 0, null, 1));
                    _columnsActivityDetailPhoto.put("copyrightLink",
                            new a2.e_2.a_2("copyrightLink", "TEXT", false, 0, null, 1));
                    _columnsActivityDetailPhoto.put("userActivitySyncState",
                            new a2.e_2.a_2("userActivitySyncState", "INTEGER", true, 0, null, 1));
                    final HashSet<a2.e_2.b_2> _foreignKeysActivityDetailPhoto =
                            new HashSet<a2.e_2.b_2>(1);
                    _foreignKeysActivityDetailPhoto.add(
                            new a2.e_2.b_2("UserActivity", "CASCADE", "CASCADE",
                                    Arrays.asList("activityId"), Arrays.asList("id")));
                    final HashSet<a2.e_2.d_2> _indicesActivityDetailPhoto =
                            new HashSet<a2.e_2.d_2>(1);
                    _indicesActivityDetailPhoto.add(
                            new a2.e_2.d_2("PhotoActivityId", false,
                                    Arrays.asList("activityId"), Arrays.asList("ASC")));
                    final a2.e_2 _infoActivityDetailPhoto = new a2.e_2(
                            "activity_detail_photo", _columnsActivityDetailPhoto,
                            _foreignKeysActivityDetailPhoto, _indicesActivityDetailPhoto);
                    final a2.e_2 _existingActivityDetailPhoto = a2.e_2.a(_db,
                            "activity_detail_photo");
                    if (!_infoActivityDetailPhoto.equals(_existingActivityDetailPhoto)) {
                        return new z_2.b_2(false,
                                "activity_detail_photo(com.brinefen.tour.store.model.UserActivityPhoto).\n"
                                        + " Expected:\n" + _infoActivityDetailPhoto + "\n"
                                        + " Found:\n" + _existingActivityDetailPhoto);
                    }
                    // uuid, latitude and longitude are marked not null here, matching their NOT
                    // NULL in a(). name alone is nullable.
                    final HashMap<String, a2.e_2.a_2> _columnsActivityDetailPoi = new HashMap<String, a2.e_2.a_2>(6);
                    _columnsActivityDetailPoi.put("activityId",
                            new a2.e_2.a_2("activityId", "INTEGER", true, 0, null, 1));
                    _columnsActivityDetailPoi.put("id", new a2.e_2.a_2("id", "INTEGER", true, 1, null, 1));
                    _columnsActivityDetailPoi.put("uuid", new a2.e_2.a_2("uuid", "INTEGER", true, 0, null, 1));
                    _columnsActivityDetailPoi.put("latitude",
                            new a2.e_2.a_2("latitude", "REAL", true, 0, null, 1));
                    _columnsActivityDetailPoi.put("longitude",
                            new a2.e_2.a_2("longitude", "REAL", true, 0, null, 1));
                    _columnsActivityDetailPoi.put("name", new a2.e_2.a_2("name", "TEXT", false, 0, null, 1));
                    final HashSet<a2.e_2.b_2> _foreignKeysActivityDetailPoi =
                            new HashSet<a2.e_2.b_2>(1);
                    _foreignKeysActivityDetailPoi.add(
                            new a2.e_2.b_2("UserActivity", "CASCADE", "CASCADE",
                                    Arrays.asList("activityId"), Arrays.asList("id")));
                    final HashSet<a2.e_2.d_2> _indicesActivityDetailPoi =
                            new HashSet<a2.e_2.d_2>(1);
                    _indicesActivityDetailPoi.add(
                            new a2.e_2.d_2("PoiActivityId", false,
                                    Arrays.asList("activityId"), Arrays.asList("ASC")));
                    final a2.e_2 _infoActivityDetailPoi = new a2.e_2(
                            "activity_detail_poi", _columnsActivityDetailPoi,
                            _foreignKeysActivityDetailPoi, _indicesActivityDetailPoi);
                    final a2.e_2 _existingActivityDetailPoi = a2.e_2.a(_db,
                            "activity_detail_poi");
                    if (!_infoActivityDetailPoi.equals(_existingActivityDetailPoi)) {
                        return new z_2.b_2(false,
                                "activity_detail_poi(com.brinefen.tour.store.model.UserActivityPoi).\n"
                                        + " Expected:\n" + _infoActivityDetailPoi + "\n"
                                        + " Found:\n" + _existingActivityDetailPoi);
                    }
                    // 61 columns with empty foreign key and index sets. Exactly the ten columns
                    // declared NOT NULL in a() are marked not null here, and the rest are
                    // nullable.
                    final HashMap<String, a2.e_2.a_2> _columnsTourDetail = new HashMap<String, a2.e_2.a_2>(61);
                    _columnsTourDetail.put("id", new a2.e_2.a_2("id", "INTEGER", true, 1, null, 1));
                    _columnsTourDetail.put("uuid", new a2.e_2.a_2("uuid", "INTEGER", false, 0, null, 1));
                    _columnsTourDetail.put("tourTypeId",
                            new a2.e_2.a_2("tourTypeId", "INTEGER", true, 0, null, 1));
                    _columnsTourDetail.put("latitude",
                            new a2.e_2.a_2("latitude", "REAL", true, 0, null, 1));
                    _columnsTourDetail.put("longitude",
                            new a2.e_2.a_2("longitude", "REAL", true, 0, null, 1));
                    _columnsTourDetail.put("title", new a2.e_2.a_2("title", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("distanceMeter",
                            new a2.e_2.a_2("distanceMeter", "INTEGER", true, 0, null, 1));
                    _columnsTourDetail.put("altitudeMin",
                            new a2.e_2.a_2("altitudeMin", "INTEGER", true, 0, null, 1));
                    _columnsTourDetail.put("altitudeMax",
                            new a2.e_2.a_2("altitudeMax", "INTEGER", true, 0, null, 1));
                    _columnsTourDetail.put("altitudeMinName",
                            new a2.e_2.a_2("altitudeMinName", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("altitudeMaxName",
                            new a2.e_2.a_2("altitudeMaxName", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("ascent",
                            new a2.e_2.a_2("ascent", "INTEGER", true, 0, null, 1));
                    _columnsTourDetail.put("descent",
                            new a2.e_2.a_2("descent", "INTEGER", true, 0, null, 1));
                    _columnsTourDetail.put("durationSeconds",
                            new a2.e_2.a_2("durationSeconds", "INTEGER", true, 0, null, 1));
                    _columnsTourDetail.put("ratingStamina",
                            new a2.e_2.a_2("ratingStamina", "INTEGER", false, 0, null, 1));
                    _columnsTourDetail.put("ratingStaminaNote",
                            new a2.e_2.a_2("ratingStaminaNote", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("ratingTechnique",
                            new a2.e_2.a_2("ratingTechnique", "INTEGER", false, 0, null, 1));
                    _columnsTourDetail.put("ratingTechniqueNote",
                            new a2.e_2.a_2("ratingTechniqueNote", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("ratingLandscape",
                            new a2.e_2.a_2("ratingLandscape", "INTEGER", false, 0, null, 1));
                    _columnsTourDetail.put("ratingLandscapeNote",
                            new a2.e_2.a_2("ratingLandscapeNote", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("ratingAdventure",
                            new a2.e_2.a_2("ratingAdventure", "INTEGER", false, 0, null, 1));
                    _columnsTourDetail.put("ratingAdventureNote",
                            new a2.e_2.a_2("ratingAdventureNote", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("ratingDifficulty",
                            new a2.e_2.a_2("ratingDifficulty", "INTEGER", false, 0, null, 1));
                    _columnsTourDetail.put("ratingDifficultyNote",
                            new a2.e_2.a_2("ratingDifficultyNote", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("bestMonths",
                            new a2.e_2.a_2("bestMonths", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("phoneNumber",
                            new a2.e_2.a_2("phoneNumber", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("author", new a2.e_2.a_2("author", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("authorLink",
                            new a2.e_2.a_2("authorLink", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("externalLink",
                            new a2.e_2.a_2("externalLink", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("createdAt",
                            new a2.e_2.a_2("createdAt", "INTEGER", false, 0, null, 1));
                    _columnsTourDetail.put("copyright",
                            new a2.e_2.a_2("copyright", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("copyrightLink",
                            new a2.e_2.a_2("copyrightLink", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("descriptionShort",
                            new a2.e_2.a_2("descriptionShort", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("descriptionLong",
                            new a2.e_2.a_2("descriptionLong", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("publicTransport",
                            new a2.e_2.a_2("publicTransport", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("parking",
                            new a2.e_2.a_2("parking", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("startingPoint",
                            new a2.e_2.a_2("startingPoint", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("startingPointDescription",
                            new a2.e_2.a_2("startingPointDescription", "TEXT", false, 0,
                                    null, 1));
                    _columnsTourDetail.put("endPoint",
                            new a2.e_2.a_2("endPoint", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("directions",
                            new a2.e_2.a_2("directions", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("alternatives",
                            new a2.e_2.a_2("alternatives", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("equipment",
                            new a2.e_2.a_2("equipment", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("retreat",
                            new a2.e_2.a_2("retreat", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("securityRemarks",
                            new a2.e_2.a_2("securityRemarks", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("tips", new a2.e_2.a_2("tips", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("additionalInfo",
                            new a2.e_2.a_2("additionalInfo", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("literature",
                            new a2.e_2.a_2("literature", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("maps", new a2.e_2.a_2("maps", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("link", new a2.e_2.a_2("link", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("arrival",
                            new a2.e_2.a_2("arrival", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("userName",
                            new a2.e_2.a_2("userName", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("visibilityRawValue",
                            new a2.e_2.a_2("visibilityRawValue", "INTEGER", false, 0, null, 1));
                    _columnsTourDetail.put("isOutdoorActiveTour",
                            new a2.e_2.a_2("isOutdoorActiveTour", "INTEGER", false, 0, null, 1));
                    _columnsTourDetail.put("outdoorActiveLink",
                            new a2.e_2.a_2("outdoorActiveLink", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("authorLogo",
                            new a2.e_2.a_2("authorLogo", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("photosCount",
                            new a2.e_2.a_2("photosCount", "INTEGER", false, 0, null, 1));
                    _columnsTourDetail.put("trackingURLString",
                            new a2.e_2.a_2("trackingURLString", "TEXT", false, 0, null, 1));
                    _columnsTourDetail.put("lastSyncedTimestampSec",
                            new a2.e_2.a_2("lastSyncedTimestampSec", "INTEGER", false, 0, null, 1));
                    _columnsTourDetail.put("lastAccessedTimestampSec",
                            new a2.e_2.a_2("lastAccessedTimestampSec", "INTEGER", false, 0, null, 1));
                    _columnsTourDetail.put("isUserTour",
                            new a2.e_2.a_2("isUserTour", "INTEGER", false, 0, null, 1));
                    _columnsTourDetail.put("tourSyncStat",
                            new a2.e_2.a_2("tourSyncStat", "TEXT", false, 0, null, 1));
                    final HashSet<a2.e_2.b_2> _foreignKeysTourDetail =
                            new HashSet<a2.e_2.b_2>(0);
                    final HashSet<a2.e_2.d_2> _indicesTourDetail =
                            new HashSet<a2.e_2.d_2>(0);
                    final a2.e_2 _infoTourDetail = new a2.e_2("tour_detail",
                            _columnsTourDetail, _foreignKeysTourDetail, _indicesTourDetail);
                    final a2.e_2 _existingTourDetail = a2.e_2.a(_db,
                            "tour_detail");
                    if (!_infoTourDetail.equals(_existingTourDetail)) {
                        return new z_2.b_2(false,
                                "tour_detail(at.brinefen.tour_library.db.model.TourDetail).\n"
                                        + " Expected:\n" + _infoTourDetail + "\n"
                                        + " Found:\n" + _existingTourDetail);
                    }
                    // tourId appears at key position 1 and is also the child column of the single
                    // foreign key and the only column of LanguageTourId. The other 24 columns are
                    // all nullable TEXT.
                    final HashMap<String, a2.e_2.a_2> _columnsTourDetailLanguage = new HashMap<String, a2.e_2.a_2>(25);
                    _columnsTourDetailLanguage.put("tourId",
                            new a2.e_2.a_2("tourId", "INTEGER", true, 1, null, 1));
                    _columnsTourDetailLanguage.put("title",
                            new a2.e_2.a_2("title", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("ratingAdventureNote",
                            new a2.e_2.a_2("ratingAdventureNote", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("ratingLandscapeNote",
                            new a2.e_2.a_2("ratingLandscapeNote", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("ratingStaminaNote",
                            new a2.e_2.a_2("ratingStaminaNote", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("ratingTechniqueNote",
                            new a2.e_2.a_2("ratingTechniqueNote", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("ratingDifficultyNote",
                            new a2.e_2.a_2("ratingDifficultyNote", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("descriptionShort",
                            new a2.e_2.a_2("descriptionShort", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("descriptionLong",
                            new a2.e_2.a_2("descriptionLong", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("description",
                            new a2.e_2.a_2("description", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("arrival",
                            new a2.e_2.a_2("arrival", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("publicTransport",
                            new a2.e_2.a_2("publicTransport", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("parking",
                            new a2.e_2.a_2("parking", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("startingPoint",
                            new a2.e_2.a_2("startingPoint", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("startingPointDescription",
                            new a2.e_2.a_2("startingPointDescription", "TEXT", false, 0,
                                    null, 1));
                    _columnsTourDetailLanguage.put("endPoint",
                            new a2.e_2.a_2("endPoint", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("directions",
                            new a2.e_2.a_2("directions", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("alternatives",
                            new a2.e_2.a_2("alternatives", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("equipment",
                            new a2.e_2.a_2("equipment", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("retreat",
                            new a2.e_2.a_2("retreat", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("securityRemarks",
                            new a2.e_2.a_2("securityRemarks", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("tips", new a2.e_2.a_2("tips", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("additionalInfo",
                            new a2.e_2.a_2("additionalInfo", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("literature",
                            new a2.e_2.a_2("literature", "TEXT", false, 0, null, 1));
                    _columnsTourDetailLanguage.put("maps",
                            new a2.e_2.a_2("maps", "TEXT", false, 0, null, 1));
                    final HashSet<a2.e_2.b_2> _foreignKeysTourDetailLanguage =
                            new HashSet<a2.e_2.b_2>(1);
                    _foreignKeysTourDetailLanguage.add(
                            new a2.e_2.b_2("tour_detail", "CASCADE", "CASCADE",
                                    Arrays.asList("tourId"), Arrays.asList("id")));
                    final HashSet<a2.e_2.d_2> _indicesTourDetailLanguage =
                            new HashSet<a2.e_2.d_2>(1);
                    _indicesTourDetailLanguage.add(
                            new a2.e_2.d_2("LanguageTourId", false,
                                    Arrays.asList("tourId"), Arrays.asList("ASC")));
                    final a2.e_2 _infoTourDetailLanguage = new a2.e_2(
                            "tour_detail_language", _columnsTourDetailLanguage,
                            _foreignKeysTourDetailLanguage, _indicesTourDetailLanguage);
                    final a2.e_2 _existingTourDetailLanguage = a2.e_2.a(
                            _db, "tour_detail_language");
                    if (!_infoTourDetailLanguage.equals(_existingTourDetailLanguage)) {
                        return new z_2.b_2(false,
                                "tour_detail_language(at.brinefen.tour_library.db.model.TourDetailLanguage).\n"
                                        + " Expected:\n" + _infoTourDetailLanguage + "\n"
                                        + " Found:\n" + _existingTourDetailLanguage);
                    }
                    // tourId is required but not part of the key, which is id alone. position and
                    // isFavourite are marked nullable, matching their declarations.
                    final HashMap<String, a2.e_2.a_2> _columnsTourDetailPhoto = new HashMap<String, a2.e_2.a_2>(14);
                    _columnsTourDetailPhoto.put("tourId",
                            new a2.e_2.a_2("tourId", "INTEGER", true, 0, null, 1));
                    _columnsTourDetailPhoto.put("id", new a2.e_2.a_2("id", "INTEGER", true, 1, null, 1));
                    _columnsTourDetailPhoto.put("thumbURLString",
                            new a2.e_2.a_2("thumbURLString", "TEXT", false, 0, null, 1));
                    _columnsTourDetailPhoto.put("urlString",
                            new a2.e_2.a_2("urlString", "TEXT", false, 0, null, 1));
                    _columnsTourDetailPhoto.put("title",
                            new a2.e_2.a_2("title", "TEXT", false, 0, null, 1));
                    _columnsTourDetailPhoto.put("caption",
                            new a2.e_2.a_2("caption", "TEXT", false, 0, null, 1));
                    _columnsTourDetailPhoto.put("latitude",
                            new a2.e_2.a_2("latitude", "REAL", false, 0, null, 1));
                    _columnsTourDetailPhoto.put("longitude",
                            new a2.e_2.a_2("longitude", "REAL", false, 0, null, 1));
                    _columnsTourDetailPhoto.put("position",
                            new a2.e_2.a_2("position", "INTEGER", false, 0, null, 1));
                    _columnsTourDetailPhoto.put("unixTimestampNumber",
                            new a2.e_2.a_2("unixTimestampNumber", "INTEGER", false, 0, null, 1));
                    _columnsTourDetailPhoto.put("author",
                            new a2.e_2.a_2("author", "TEXT", false, 0, null, 1));
                    _columnsTourDetailPhoto.put("copyright",
                            new a2.e_2.a_2("copyright", "TEXT", false, 0, null, 1));
                    _columnsTourDetailPhoto.put("copyrightLink",
                            new a2.e_2.a_2("copyrightLink", "TEXT", false, 0, null, 1));
                    _columnsTourDetailPhoto.put("isFavourite",
                            new a2.e_2.a_2("isFavourite", "INTEGER", false, 0, null, 1));
                    final HashSet<a2.e_2.b_2> _foreignKeysTourDetailPhoto =
                            new HashSet<a2.e_2.b_2>(1);
                    _foreignKeysTourDetailPhoto.add(
                            new a2.e_2.b_2("tour_detail", "CASCADE", "CASCADE",
                                    Arrays.asList("tourId"), Arrays.asList("id")));
                    final HashSet<a2.e_2.d_2> _indicesTourDetailPhoto =
                            new HashSet<a2.e_2.d_2>(1);
                    _indicesTourDetailPhoto.add(
                            new a2.e_2.d_2("PhotoTourId", false,
                                    Arrays.asList("tourId"), Arrays.asList("ASC")));
                    final a2.e_2 _infoTourDetailPhoto = new a2.e_2(
                            "tour_detail_photo", _columnsTourDetailPhoto,
                            _foreignKeysTourDetailPhoto, _indicesTourDetailPhoto);
                    final a2.e_2 _existingTourDetailPhoto = a2.e_2.a(_db,
                            "tour_detail_photo");
                    if (!_infoTourDetailPhoto.equals(_existingTourDetailPhoto)) {
                        return new z_2.b_2(false,
                                "tour_detail_photo(at.brinefen.tour_library.db.model.TourDetailPhoto).\n"
                                        + " Expected:\n" + _infoTourDetailPhoto + "\n"
                                        + " Found:\n" + _existingTourDetailPhoto);
                    }
                    // Reached only when all fifteen comparisons above found equal descriptions.
                    // The null second argument means no message is carried.
                    return new z_2.b_2(true, null);
                }
            }, "292e6c70a915c07f831c28d516e2d15c",
                "bfddaf2ed12c9a851006db4e79054539");
        // The context is read from config only after the callback has been built. A null context
        // throws here, before anything is passed on.
        final Context _context = config.b;
        if (_context == null) {
            throw new IllegalArgumentException(
                    "Must set a non-null context to create the configuration.");
        }
        // Bundles the context, config.c, the callback above and false into one object.
        // config.a.create then builds the value this method returns from it.
        final c2.c_2.b_2 _sqliteConfig =
                new c2.c_2.b_2(_context, config.c, _openCallback, false);
        return config.a.create(_sqliteConfig);
    }

    /**
     * Arrays.asList with no arguments gives a fixed-size empty list, so a caller that tries to add
     * to it gets UnsupportedOperationException.
     */
    @Override
    public final List<z1.b_2> g()
    {
        return Arrays.<z1.b_2>asList();
    }

    /**
     * Returns a new, mutable, empty HashSet on each call, so a caller that adds to it changes only
     * its own copy.
     */
    @Override
    public final Set<Class<? extends z1.a_2>> h()
    {
        return new HashSet<Class<? extends z1.a_2>>();
    }

    /**
     * Maps each of the eleven DAO interfaces behind the accessors below to an empty list.
     * Collections.emptyList() is immutable, so adding to one of those lists throws. The HashMap
     * itself is new on each call and may be changed.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> i()
    {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap =
                new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserActivityDao.class, Collections.emptyList());
        _typeConvertersMap.put(TourDetailDao.class, Collections.emptyList());
        _typeConvertersMap.put(TourDao.class, Collections.emptyList());
        _typeConvertersMap.put(SyncDao.class, Collections.emptyList());
        _typeConvertersMap.put(TourPhotoDao.class, Collections.emptyList());
        _typeConvertersMap.put(StandaloneDao.class, Collections.emptyList());
        _typeConvertersMap.put(CommentDao.class, Collections.emptyList());
        _typeConvertersMap.put(BrandingDao.class, Collections.emptyList());
        _typeConvertersMap.put(TourDetailLanguageDao.class, Collections.emptyList());
        _typeConvertersMap.put(WaypointDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked lazy creation. The volatile read outside the lock returns at once after the
     * first call. The second null test inside synchronized(this) stops two threads that both saw
     * null from building two instances. The lock is this database object, so all eleven accessors
     * share one monitor with any other code that synchronizes on it.
     */
    @Override
    public UserActivityDao userActivityDao()
    {
        if (userActivityDao != null) {
            return userActivityDao;
        } else {
            synchronized (this) {
                if (userActivityDao == null) {
                    // The DAO receives this database, and the same object is returned on every
                    // later call for the life of this instance.
                    userActivityDao = new UserActivityDao_Impl(this);
                }
                return userActivityDao;
            }
        }
    }

    /**
     * Same pattern as userActivityDao(). The first caller builds the object while holding the
     * lock, and callers arriving meanwhile block until it is assigned.
     */
    @Override
    public SyncDao syncDao()
    {
        if (syncDao != null) {
            return syncDao;
        } else {
            // If another thread assigned syncDao between the outer test and taking the lock, the
            // inner test sees that and the existing object is returned instead of a second one.
            synchronized (this) {
                if (syncDao == null) {
                    syncDao = new SyncDao_Impl(this);
                }
                return syncDao;
            }
        }
    }

    /**
     * The field keeps the concrete class, while callers receive it through the UserDao interface
     * type.
     */
    @Override
    public UserDao userDao()
    {
        if (userDao != null) {
            return userDao;
        } else {
            synchronized (this) {
                if (userDao == null) {
                    // Construction runs while the lock on this is held. A constructor that called
                    // another accessor on the same thread would re-enter the monitor, which Java
                    // allows, so that cannot deadlock.
                    userDao = new UserDao_Impl(this);
                }
                return userDao;
            }
        }
    }

    /**
     * Created and cached the same way as the others, though its types come from the waypoint
     * package.
     */
    @Override
    public WaypointDao waypointDao()
    {
        if (waypointDao != null) {
            return waypointDao;
        } else {
            synchronized (this) {
                if (waypointDao == null) {
                    waypointDao = new WaypointDao_Impl(this);
                }
                // The return sits inside the synchronized block, so the field is read while the
                // lock is still held and the value is the one just stored or found.
                return waypointDao;
            }
        }
    }

    /**
     * Threads that reach this after the field is set never take the lock. Only calls that race the
     * first creation contend on this object's monitor.
     */
    @Override
    public BrandingDao brandingDao()
    {
        if (brandingDao != null) {
            return brandingDao;
        } else {
            synchronized (this) {
                if (brandingDao == null) {
                    brandingDao = new BrandingDao_Impl(this);
                }
                return brandingDao;
            }
        }
    }

    /**
     * Each database instance gets its own commentDao. The field is an instance field, so a second
     * database object builds a second DAO bound to itself.
     */
    @Override
    public CommentDao commentDao()
    {
        if (commentDao != null) {
            return commentDao;
        } else {
            synchronized (this) {
                if (commentDao == null) {
                    commentDao = new CommentDao_Impl(this);
                }
                return commentDao;
            }
        }
    }

    /**
     * Same lazy, locked creation. The instance is built with this database and stays cached until
     * this object is discarded, since nothing here resets the field.
     */
    @Override
    public TourPhotoDao tourPhotoDao()
    {
        if (tourPhotoDao != null) {
            return tourPhotoDao;
        } else {
            synchronized (this) {
                if (tourPhotoDao == null) {
                    tourPhotoDao = new TourPhotoDao_Impl(this);
                }
                return tourPhotoDao;
            }
        }
    }

    /**
     * Follows the pattern of the other accessors. A null field means only that no caller has asked
     * yet, not that creation failed; a constructor that throws leaves it null, so the next call
     * tries again.
     */
    @Override
    public TourDetailLanguageDao tourDetailLanguageDao()
    {
        if (tourDetailLanguageDao != null) {
            return tourDetailLanguageDao;
        } else {
            synchronized (this) {
                if (tourDetailLanguageDao == null) {
                    tourDetailLanguageDao = new TourDetailLanguageDao_Impl(this);
                }
                return tourDetailLanguageDao;
            }
        }
    }

    /**
     * The unlocked read covers the common case. The locked block runs at most once per racing
     * group of first callers.
     */
    @Override
    public TourDao tourDao()
    {
        if (tourDao != null) {
            return tourDao;
        } else {
            synchronized (this) {
                if (tourDao == null) {
                    tourDao = new TourDao_Impl(this);
                }
                return tourDao;
            }
        }
    }

    /**
     * Same double-checked creation. It passes this database to the constructor, exactly as
     * tourDao() and the other accessors do except standaloneDao().
     */
    @Override
    public TourDetailDao tourDetailDao()
    {
        if (tourDetailDao != null) {
            return tourDetailDao;
        } else {
            synchronized (this) {
                if (tourDetailDao == null) {
                    tourDetailDao = new TourDetailDao_Impl(this);
                }
                return tourDetailDao;
            }
        }
    }

    /**
     * Cached and locked like the other accessors, but the constructor receives no arguments, so
     * this DAO is not handed this database.
     */
    @Override
    public StandaloneDao standaloneDao()
    {
        if (standaloneDao != null) {
            return standaloneDao;
        } else {
            synchronized (this) {
                if (standaloneDao == null) {
                    // created without a database reference
                    standaloneDao = new StandaloneDao_Impl();
                }
                return standaloneDao;
            }
        }
    }
}
