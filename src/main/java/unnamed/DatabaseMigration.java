/*
 * Applies one numbered schema change to a Room database. Each instance carries startVersion and
 * endVersion for Migration, plus a byte that picks which block of SQL runs. The SQLiteConnection
 * overload handles steps 27 to 29. The SupportSQLiteDatabase overload handles steps 0 to 26. Any
 * other value, in either overload, is handed to Migration's own implementation of that overload.
 * Steps build on one another's tables and columns: step 2, for example, reads GeoMatcherRelation
 * columns that steps 18, 20 and 21 create. Instances must therefore run only after their
 * prerequisite steps.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One schema step per instance: version picks the SQL, and versions not handled here are passed on
 * to Migration.
 */
public final class DatabaseMigration extends Migration {
    // Selects which schema step this migration applies.
    public final byte version;
    /**
     * The step selector is stored without checking it against startVersion or endVersion. Because
     * the parameter is a byte, it covers -128 to 127, and a call site needs a (byte) cast even for
     * a literal such as 28.
     */
    public DatabaseMigration(int startVersion, int endVersion, byte version){
        // Room picks and chains migrations by these two numbers alone; the version byte plays no
        // part in that choice.
        super(startVersion, endVersion);
        this.version = version;
    }


    /**
     * Driver-based path that runs SQL through SQLite.execSQL on the given connection. Each handled
     * case returns, so the super call below runs only for values with no case here.
     */
    @Override
    public void migrate(SQLiteConnection connection) {
        switch (version){
            // Step 27 runs no SQL on this path. It still returns, so it counts as handled rather
            // than reaching the superclass.
            case 27: {
            } return;
            case 28: {
                // IF NOT EXISTS makes a rerun a no-op instead of an error. AUTOINCREMENT on id
                // stops SQLite from reusing the ids of deleted rows. Only id, timestamp and
                // next_update_at are NOT NULL.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `precipitation_analyses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `next_update_at` INTEGER NOT NULL, `interval_hours` INTEGER, `start_at` INTEGER, `end_at` INTEGER, `pro_only` INTEGER, `country_id` INTEGER, `is_current` INTEGER, `thumb_url` TEXT, `detail_url` TEXT, `full_url` TEXT)");
            }return;
            case 29: {
                // Existing webcams rows get NULL in the new column. The webcams table must already
                // exist, or SQLite raises an error.
                SQLite.execSQL(connection, "ALTER TABLE `webcams` ADD COLUMN `external_video_url` TEXT DEFAULT NULL");
            } return;
        }
        // Reached for every value except 27 to 29, including 0 to 26 that the other overload
        // handles. The result then depends on Migration.
        super.migrate(connection);
    }
    /**
     * SupportSQLiteDatabase path for steps 0 to 26. Steps 8 and 13 end with break, which also
     * leaves the method because nothing follows the switch. Unknown values, including 27 to 29,
     * reach the default case.
     */
    @Override
    public void migrate(SupportSQLiteDatabase db) {

        switch(version) {
            case 26: {
                // Scales every stored created_at by 1000, so 1700 becomes 1700000. The statement
                // is not idempotent: running this step twice multiplies by 1000 again.
                db.execSQL("""
                        UPDATE events SET created_at = created_at * 1000""");
            } return;
            case 25:{
                // The composite index serves queries that filter on event and range or sort on
                // created_at. There is no IF NOT EXISTS, so a second run fails because the index
                // already exists.
                db.execSQL("""
                   CREATE INDEX events_event_created_at_idx ON  events(event, created_at)""");
            }return;
            case 24 : {
                db.execSQL("ALTER TABLE `UserActivity` ADD COLUMN name TEXT");
                db.execSQL("ALTER TABLE `UserActivity` ADD COLUMN displayName TEXT");
                // The rename keeps existing userName values under the name name. SQLite refuses to
                // add a NOT NULL column without a non-null default, so each displayName column
                // below carries DEFAULT '' and existing rows receive the empty string.
                db.execSQL("ALTER TABLE `Comment` RENAME COLUMN userName TO name");
                db.execSQL("ALTER TABLE `Comment` ADD COLUMN displayName TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `UserActivityLike` ADD COLUMN displayName TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `Friend` ADD COLUMN displayName TEXT NOT NULL DEFAULT ''");
            } return;

            case 23: {
                // Nullable, so existing tour_detail rows read NULL.
                db.execSQL("ALTER TABLE `tour_detail` ADD COLUMN importReference TEXT");
            }return;
            case 22: {
                // Renames keep the stored values. Step 1 later turns the literal text 'null' in
                // summary, facts and galleries into SQL NULL, so it needs these names and the
                // galleries column added below.
                db.execSQL("ALTER TABLE `geo_objects_osm` RENAME COLUMN wikipedia TO summary");
                db.execSQL("ALTER TABLE `geo_objects_osm` RENAME COLUMN wikidata TO facts");

                db.execSQL("ALTER TABLE `geo_objects_osm` ADD COLUMN galleries TEXT");
            }return;

            case 21: {
                // Each NOT NULL column needs a default for the ALTER to succeed. Existing
                // relations get shortList 0, and existing geo objects get geometry 'point'.
                db.execSQL("ALTER TABLE `GeoMatcherRelation` ADD COLUMN shortList INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE `geo_objects_osm` ADD COLUMN geometry TEXT NOT NULL DEFAULT 'point'");
            } return;
            case 20: {
                // The text id is the primary key, so callers supply it. There is no IF NOT EXISTS,
                // so the step fails if the table is already present.
                db.execSQL("\n            CREATE TABLE `geo_objects_osm` (\n                `id` TEXT PRIMARY KEY NOT NULL,\n                `name` TEXT NOT NULL,\n                `type` TEXT NOT NULL,\n                `subType` TEXT,\n                `label` TEXT NOT NULL,\n                `latitude` REAL NOT NULL,\n                `longitude` REAL NOT NULL,\n                `elevation` REAL,\n                `importance` REAL,\n                `priority` REAL,\n                `wikipedia` TEXT,\n                `wikidata` TEXT\n            );\n            ");

                // SQLite lets ADD COLUMN carry a REFERENCES clause only when the column's default
                // is NULL. That holds here because no default is given, so existing rows get NULL
                // for both new link columns.
                db.execSQL("\n            ALTER TABLE `GeoMatcherRelation`\n            ADD COLUMN tourDetailId INTEGER REFERENCES `tour_detail` (id) ON UPDATE CASCADE ON DELETE CASCADE\n            ");

                db.execSQL("\n            ALTER TABLE `GeoMatcherRelation`\n            ADD COLUMN osmGeoObjectId TEXT REFERENCES `geo_objects_osm` (id) ON UPDATE CASCADE ON DELETE CASCADE\n            ");

                db.execSQL("\n            ALTER TABLE `GeoMatcherRelation`\n            ADD COLUMN progress REAL\n            ");

                // SQLite treats NULLs as distinct in unique indexes. Two rows of (3, 'n1', NULL)
                // are both accepted, and older activity rows with NULL tour columns never collide
                // here.
                db.execSQL("\n            CREATE UNIQUE INDEX `idx_tour_osm_entry` ON `GeoMatcherRelation` (tourDetailId, osmGeoObjectId, progress)\n            ");

            }return;
            case 19: {
                // id is a plain primary key with no AUTOINCREMENT, so ids come from whatever
                // inserts the tours.
                db.execSQL("\n            CREATE TABLE `tour_detail` (`id` INTEGER NOT NULL, `uuid` INTEGER, `tourTypeId` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `title` TEXT, `distanceMeter` INTEGER NOT NULL, `altitudeMin` INTEGER NOT NULL, `altitudeMax` INTEGER NOT NULL, `altitudeMinName` TEXT, `altitudeMaxName` TEXT, `ascent` INTEGER NOT NULL, `descent` INTEGER NOT NULL, `durationSeconds` INTEGER NOT NULL, `ratingStamina` INTEGER, `ratingStaminaNote` TEXT, `ratingTechnique` INTEGER, `ratingTechniqueNote` TEXT, `ratingLandscape` INTEGER, `ratingLandscapeNote` TEXT, `ratingAdventure` INTEGER, `ratingAdventureNote` TEXT, `ratingDifficulty` INTEGER, `ratingDifficultyNote` TEXT, `bestMonths` TEXT, `phoneNumber` TEXT, `author` TEXT, `authorLink` TEXT, `externalLink` TEXT, `createdAt` INTEGER, `copyright` TEXT, `copyrightLink` TEXT, `descriptionShort` TEXT, `descriptionLong` TEXT, `publicTransport` TEXT, `parking` TEXT, `startingPoint` TEXT, `startingPointDescription` TEXT, `endPoint` TEXT, `directions` TEXT, `alternatives` TEXT, `equipment` TEXT, `retreat` TEXT, `securityRemarks` TEXT, `tips` TEXT, `additionalInfo` TEXT, `literature` TEXT, `maps` TEXT, `link` TEXT, `arrival` TEXT, `userName` TEXT, `visibilityRawValue` INTEGER, `isOutdoorActiveTour` INTEGER, `outdoorActiveLink` TEXT, `authorLogo` TEXT, `photosCount` INTEGER, `trackingURLString` TEXT, `lastSyncedTimestampSec` INTEGER, `lastAccessedTimestampSec` INTEGER, `isUserTour` INTEGER, `tourSyncStat` TEXT, PRIMARY KEY(`id`));\n            ");
                // tourId is the primary key, so each tour has at most one language row. Deleting
                // or re-keying a tour cascades to that row when foreign keys are enforced.
                db.execSQL("\n            CREATE TABLE `tour_detail_language` (`tourId` INTEGER NOT NULL, `title` TEXT, `ratingAdventureNote` TEXT, `ratingLandscapeNote` TEXT, `ratingStaminaNote` TEXT, `ratingTechniqueNote` TEXT, `ratingDifficultyNote` TEXT, `descriptionShort` TEXT, `descriptionLong` TEXT, `description` TEXT, `arrival` TEXT, `publicTransport` TEXT, `parking` TEXT, `startingPoint` TEXT, `startingPointDescription` TEXT, `endPoint` TEXT, `directions` TEXT, `alternatives` TEXT, `equipment` TEXT, `retreat` TEXT, `securityRemarks` TEXT, `tips` TEXT, `additionalInfo` TEXT, `literature` TEXT, `maps` TEXT, PRIMARY KEY(`tourId`), FOREIGN KEY(`tourId`) REFERENCES `tour_detail`(`id`) ON UPDATE CASCADE ON DELETE CASCADE );\n            ");
                // The photo id is the primary key across all tours, not per tour. tourId only
                // links each photo to its parent.
                db.execSQL("\n            CREATE TABLE `tour_detail_photo` (`tourId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `thumbURLString` TEXT, `urlString` TEXT, `title` TEXT, `caption` TEXT, `latitude` REAL, `longitude` REAL, `position` INTEGER, `unixTimestampNumber` INTEGER, `author` TEXT, `copyright` TEXT, `copyrightLink` TEXT, `isFavourite` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`tourId`) REFERENCES `tour_detail`(`id`) ON UPDATE CASCADE ON DELETE CASCADE );\n            ");

                // Indexes on the child tourId columns let SQLite find a tour's child rows for
                // lookups and cascades without scanning the whole table.
                db.execSQL("CREATE INDEX LanguageTourId ON tour_detail_language (tourId);");
                db.execSQL("CREATE INDEX PhotoTourId ON tour_detail_photo (tourId);");

            }return;
            case 18: {
                // The four bounds are nullable. The composite index leads with minLat, so it helps
                // most for queries that constrain minLat first.
                db.execSQL("ALTER TABLE UserActivity ADD COLUMN minLat REAL");
                db.execSQL("ALTER TABLE UserActivity ADD COLUMN maxLat REAL");
                db.execSQL("ALTER TABLE UserActivity ADD COLUMN minLon REAL");
                db.execSQL("ALTER TABLE UserActivity ADD COLUMN maxLon REAL");
                db.execSQL("CREATE INDEX idx_boundary_box ON UserActivity (minLat, maxLat, minLon, maxLon)");
                // deleted and updated are NOT NULL with no default, so every insert into POI must
                // supply them.
                db.execSQL("\n           CREATE TABLE IF NOT EXISTS `POI` (`id` INTEGER NOT NULL PRIMARY KEY, `userId` TEXT, `lat` REAL  NOT NULL, `lng` REAL  NOT NULL, `visibility` TEXT  NOT NULL, `title` TEXT, `description` TEXT, `locationName` TEXT, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER  NOT NULL, deleted INTEGER NOT NULL, updated INTEGER NOT NULL) \n            ");

                db.execSQL("CREATE INDEX idx_location ON POI (lat, lng)");

                // Both links are nullable, so a row may point at only one side. Step 20 adds tour
                // columns to this table, and step 2 splits it into separate tables.
                db.execSQL("\n                CREATE TABLE IF NOT EXISTS `GeoMatcherRelation` (\n                    relationId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n                    userActivityId INTEGER,\n                    poiID INTEGER,\n                    FOREIGN KEY (userActivityId) REFERENCES UserActivity (id) \n                            ON DELETE CASCADE ON UPDATE CASCADE,\n                    FOREIGN KEY (poiID) REFERENCES POI (id) \n                            ON DELETE CASCADE ON UPDATE CASCADE\n                )\n            ");

                // The pair is unique. Rows with a NULL in either column never conflict, because
                // SQLite treats NULLs as distinct.
                db.execSQL("CREATE UNIQUE INDEX idx_poi_activity ON GeoMatcherRelation (userActivityId, poiID)");

                // url and urlThumbnail are required. Photos are removed along with their POI
                // through the cascade when foreign keys are enforced.
                db.execSQL("\n                CREATE TABLE IF NOT EXISTS `POI_photo` (\n                    `id` INTEGER NOT NULL PRIMARY KEY,\n                    `idIntern` INTEGER NOT NULL,\n                    `poiID` INTEGER NOT NULL,\n                    `title` TEXT, \n                    `caption` TEXT, \n                    `author` TEXT, \n                    `copyright` TEXT, \n                    `copyrightUrl` TEXT, \n                    `urlThumbnail` TEXT NOT NULL, \n                    `url` TEXT NOT NULL,\n                    `lat` REAL,\n                    `lng` REAL,\n                    `dateCreated` INTEGER,\n                    `favorite` INTEGER NOT NULL,\n                    `deleted` INTEGER NOT NULL,\n                    FOREIGN KEY (poiID) REFERENCES POI (id) \n                            ON DELETE CASCADE ON UPDATE CASCADE\n                )\n            ");

                db.execSQL("CREATE INDEX idx_poi ON POI_photo (poiID)");

            }return;
            case 0: {
                // userActivityId is the primary key, so each activity has at most one device-info
                // row. The cascade drops that row when its activity is deleted while foreign keys
                // are enforced.
                db.execSQL("CREATE TABLE IF NOT EXISTS UserActivityDeviceInfo (\n" +
                        "    userActivityId INTEGER NOT NULL,\n" +
                        "    appVersion TEXT NOT NULL,\n" +
                        "    sdkVersion INTEGER NOT NULL,\n" +
                        "    deviceModel TEXT NOT NULL,\n" +
                        "    manufacturer TEXT NOT NULL,\n" +
                        "    airPressure INTEGER NOT NULL,\n" +
                        "    gyroscope INTEGER NOT NULL,\n" +
                        "    PRIMARY KEY(userActivityId),\n" +
                        "    FOREIGN KEY(userActivityId) REFERENCES UserActivity(id) \n" +
                        "        ON DELETE CASCADE \n" +
                        "        ON UPDATE CASCADE\n" +
                        ")");
            } return;
            case 1: {
                // Only the four-letter text 'null' becomes SQL NULL. For example, facts = 'null'
                // turns into NULL, while facts = '' is left unchanged.
                db.execSQL("UPDATE geo_objects_osm SET facts = NULL WHERE facts = 'null'");
                db.execSQL("UPDATE geo_objects_osm SET summary = NULL WHERE summary = 'null'");
                db.execSQL("UPDATE geo_objects_osm SET galleries = NULL WHERE galleries = 'null'");
            } return;
            case 2: {
                // Splits GeoMatcherRelation into an activity-to-POI table and a tour-to-geo-object
                // table. Both targets are created and filled before the source is dropped;
                // dropping it first would lose every relation.
                db.execSQL(
                        """
            CREATE TABLE ActivityPoiRelation (
                relationId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                userActivityId INTEGER NOT NULL,
                poiID INTEGER NOT NULL,
                FOREIGN KEY(userActivityId) REFERENCES UserActivity(id) ON DELETE CASCADE ON UPDATE CASCADE,
                FOREIGN KEY(poiID) REFERENCES POI(id) ON DELETE CASCADE ON UPDATE CASCADE
            )"""
                );
                // The source index idx_poi_activity already kept non-null (userActivityId, poiID)
                // pairs unique. Copied rows therefore cannot break this index.
                db.execSQL("CREATE UNIQUE INDEX idx_activity_poi ON ActivityPoiRelation (userActivityId, poiID)");

                // Create TourGeoObjectRelation table
                db.execSQL(
                        """
            CREATE TABLE TourGeoObjectRelation (
                relationId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                tourDetailId INTEGER NOT NULL,
                osmGeoObjectId TEXT NOT NULL,
                progress REAL,
                shortList INTEGER NOT NULL,
                FOREIGN KEY(tourDetailId) REFERENCES tour_detail(id) ON DELETE CASCADE ON UPDATE CASCADE,
                FOREIGN KEY(osmGeoObjectId) REFERENCES geo_objects_osm(id) ON DELETE CASCADE ON UPDATE CASCADE
            )"""
                );
                // The key matches the source's idx_tour_osm_entry, so the copy cannot collide.
                // Rows with NULL progress stay distinct from one another.
                db.execSQL("CREATE UNIQUE INDEX idx_tour_geo_object ON TourGeoObjectRelation(tourDetailId, osmGeoObjectId, progress)");
                // relationId values are kept. Only rows with both ends of a pair set are copied;
                // the rest disappear with the dropped table. A source row with userActivityId 5,
                // poiID 9 and both tour columns NULL lands only in ActivityPoiRelation. A row with
                // all four ids set is copied into both tables.
                db.execSQL(
                        "INSERT INTO ActivityPoiRelation (relationId, userActivityId, poiID)\n" +
                                "SELECT relationId, userActivityId, poiID\n" +
                                "FROM GeoMatcherRelation\n" +
                                "WHERE userActivityId IS NOT NULL AND poiID IS NOT NULL"
                );

                // Migrate tour-related data
                db.execSQL(
                        "INSERT INTO TourGeoObjectRelation (relationId, tourDetailId, osmGeoObjectId, progress, shortList)\n" +
                                "SELECT relationId, tourDetailId, osmGeoObjectId, progress, shortList\n" +
                                "FROM GeoMatcherRelation\n" +
                                "WHERE tourDetailId IS NOT NULL AND osmGeoObjectId IS NOT NULL"
                );

                // Drop the old table
                db.execSQL("DROP TABLE GeoMatcherRelation");

                // Created empty; no source rows are copied into this table.
                db.execSQL("CREATE TABLE ActivityGeoObjectRelation (\n" +
                        "    relationId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    userActivityId INTEGER NOT NULL,\n" +
                        "    geoObjectId TEXT NOT NULL,\n" +
                        "    progress REAL,\n" +
                        "    shortList INTEGER NOT NULL,\n" +
                        "    FOREIGN KEY(userActivityId) REFERENCES UserActivity(id) ON DELETE CASCADE ON UPDATE CASCADE,\n" +
                        "    FOREIGN KEY(geoObjectId) REFERENCES geo_objects_osm(id) ON DELETE CASCADE ON UPDATE CASCADE\n" +
                        ")");

                // Unique on (userActivityId, geoObjectId). Step 6 replaces it with a non-unique
                // index of the same name.
                db.execSQL("CREATE UNIQUE INDEX idx_activity_geo_object\n" +
                        "ON ActivityGeoObjectRelation(userActivityId, geoObjectId)");
                // Lets lookups by geo object type use an index instead of scanning
                // geo_objects_osm.
                db.execSQL("CREATE INDEX idx_geo_objects_type ON geo_objects_osm(type)");
                // Keyed by userActivityId, so each activity has one sync row. Both timestamps are
                // nullable until a sync or retry is recorded.
                db.execSQL("CREATE TABLE IF NOT EXISTS UserActivityGeoObjectSync (\n" +
                        "    userActivityId INTEGER NOT NULL,\n" +
                        "    lastGeoObjectSync INTEGER,\n" +
                        "    retryAfterTimestamp INTEGER,\n" +
                        "    PRIMARY KEY(userActivityId),\n" +
                        "    FOREIGN KEY(userActivityId) REFERENCES UserActivity(id) \n" +
                        "        ON DELETE CASCADE \n" +
                        "        ON UPDATE CASCADE\n" +
                        ")");

            } return;
            case 3:{
                // tourId is the primary key, so each tour has at most one routing row.
                // planningPoints is stored as a required BLOB.
                db.execSQL("CREATE TABLE IF NOT EXISTS tour_detail_routing (\n" +
                        "   tourId INTEGER NOT NULL PRIMARY KEY,\n" +
                        "   profile TEXT NOT NULL,\n" +
                        "   fitnessLevel TEXT NOT NULL,\n" +
                        "   isRoundtrip INTEGER NOT NULL,\n" +
                        "   planningPoints BLOB NOT NULL,\n" +
                        "   FOREIGN KEY (tourId) REFERENCES tour_detail (id) \n" +
                        "       ON DELETE CASCADE ON UPDATE CASCADE\n" +
                        ")");
                db.execSQL("CREATE INDEX RoutingTourId ON tour_detail_routing(tourId)");
            }
            return;

            // The INNER JOIN keeps only geo objects that have a tour relation. Ascending ORDER BY
            // puts rows with NULL progress first in SQLite.
            case 4: {db.execSQL("CREATE VIEW `OSMGeoObjectWithTourRelationEntity` AS SELECT g.*, r.progress, r.shortList, r.tourDetailId\n" +
                    "FROM geo_objects_osm g\n" +
                    "INNER JOIN TourGeoObjectRelation r ON g.id = r.osmGeoObjectId\n" +
                    "ORDER BY r.progress");} return;
            // An object linked to two activities appears twice, once per relation row. Rows are
            // ordered by progress in the same way as the tour view.
            case 5: {db.execSQL("CREATE VIEW `OSMGeoObjectWithUserActivityRelationEntity` AS SELECT g.*, r.progress, r.shortList, r.userActivityId\n" +
                    "FROM geo_objects_osm g\n" +
                    "INNER JOIN ActivityGeoObjectRelation r ON g.id = r.geoObjectId\n" +
                    "ORDER BY r.progress");} return;

            // Replaces the unique index with a plain one under the same name. IF EXISTS lets the
            // drop succeed when the index is absent. Afterwards, two rows of (7, 'a') are both
            // accepted.
            case 6: {db.execSQL("DROP INDEX IF EXISTS idx_activity_geo_object");
                db.execSQL("CREATE INDEX idx_activity_geo_object\n" +
                        "ON ActivityGeoObjectRelation(userActivityId, geoObjectId)");} return;

            // id is a plain INTEGER PRIMARY KEY, unlike WattZone in step 16, which adds
            // AUTOINCREMENT. IF NOT EXISTS makes a rerun harmless.
            case 7: {db.execSQL("\n            CREATE TABLE IF NOT EXISTS HeartRateZone (\n                id INTEGER PRIMARY KEY NOT NULL,\n                name TEXT NOT NULL,\n                rangeStart INTEGER NOT NULL,\n                rangeEnd INTEGER NOT NULL,\n                colorHex TEXT NOT NULL\n            )\n        ");

            } return;


            case 8:
                // Rebuilds UserActivity with an explicit column list. Any column of the old table
                // that is not named in the copy below is left behind. That includes skiResortId,
                // the downhill stats, didSyncUpAnonymously, the weather columns, the power columns
                // or trackTypePredictionRawValue if they exist at that point.
                db.execSQL("CREATE TABLE UserActivity_new (\n" +
                        "    id INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    uuid INTEGER,\n" +
                        "    idTouren INTEGER,\n" +
                        "    hid TEXT,\n" +
                        "    tourTypeId INTEGER,\n" +
                        "    live INTEGER,\n" +
                        "    liveInProgress INTEGER,\n" +
                        "    userId TEXT,\n" +
                        "    title TEXT,\n" +
                        "    titleLocation TEXT,\n" +
                        "    feeling INTEGER,\n" +
                        "    track_distanceMeter REAL NOT NULL,\n" +
                        "    track_altitudeMin INTEGER NOT NULL,\n" +
                        "    track_altitudeMax INTEGER NOT NULL,\n" +
                        "    track_ascent INTEGER NOT NULL,\n" +
                        "    track_descent INTEGER NOT NULL,\n" +
                        "    track_v REAL,\n" +
                        "    track_vMax REAL,\n" +
                        "    track_i REAL,\n" +
                        "    track_iMax REAL,\n" +
                        "    track_durationInSec INTEGER NOT NULL,\n" +
                        "    track_durationInMotionInSec INTEGER NOT NULL,\n" +
                        "    track_startTimestamp INTEGER NOT NULL,\n" +
                        "    track_heartRate INTEGER,\n" +
                        "    track_heartRateMax INTEGER,\n" +
                        "    track_cadence INTEGER,\n" +
                        "    track_cadenceMax INTEGER,\n" +
                        "    track_calories INTEGER,\n" +
                        "    utcOffset INTEGER NOT NULL,\n" +
                        "    note TEXT,\n" +
                        "    numberComments INTEGER NOT NULL,\n" +
                        "    numberVotes INTEGER NOT NULL,\n" +
                        "    numberPhotos INTEGER NOT NULL,\n" +
                        "    processingVersion TEXT,\n" +
                        "    syncState INTEGER NOT NULL,\n" +
                        "    lastSyncedTimestamp INTEGER,\n" +
                        "    importReference TEXT,\n" +
                        "    importReferenceId TEXT,\n" +
                        "    minLat REAL,\n" +
                        "    maxLat REAL,\n" +
                        "    minLon REAL,\n" +
                        "    maxLon REAL,\n" +
                        "    name TEXT,\n" +
                        "    displayName TEXT,\n" +
                        "    visibilityRawValue INTEGER,\n" +
                        "    flags INTEGER NOT NULL\n" +
                        ")");

                // Every listed column must exist in the old table. If one is missing, execSQL
                // throws before the DROP runs, so the old table survives.
                db.execSQL("INSERT INTO UserActivity_new (\n" +
                        "    id, uuid, idTouren, hid, tourTypeId, live, liveInProgress, userId, title, titleLocation, feeling,\n" +
                        "    track_distanceMeter, track_altitudeMin, track_altitudeMax, track_ascent, track_descent,\n" +
                        "    track_v, track_vMax, track_i, track_iMax, track_durationInSec, track_durationInMotionInSec,\n" +
                        "    track_startTimestamp, track_heartRate, track_heartRateMax, track_cadence, track_cadenceMax, track_calories,\n" +
                        "    utcOffset, note, numberComments, numberVotes, numberPhotos, processingVersion, syncState, lastSyncedTimestamp,\n" +
                        "    importReference, importReferenceId, minLat, maxLat, minLon, maxLon, name, displayName, visibilityRawValue, flags\n" +
                        ") SELECT\n" +
                        "    id, uuid, idTouren, hid, tourTypeId, live, liveInProgress, userId, title, titleLocation, feeling,\n" +
                        "    track_distanceMeter, track_altitudeMin, track_altitudeMax, track_ascent, track_descent,\n" +
                        "    track_v, track_vMax, track_i, track_iMax, track_durationInSec, track_durationInMotionInSec,\n" +
                        "    track_startTimestamp, track_heartRate, track_heartRateMax, track_cadence, track_cadenceMax, track_calories,\n" +
                        "    utcOffset, note, numberComments, numberVotes, numberPhotos, processingVersion, syncState, lastSyncedTimestamp,\n" +
                        "    importReference, importReferenceId, minLat, maxLat, minLon, maxLon, name, displayName, visibilityRawValue, flags\n" +
                        "FROM UserActivity");

                // The old table must be gone before the rename, since the name UserActivity has to
                // be free.
                db.execSQL("DROP TABLE UserActivity");
                db.execSQL("ALTER TABLE UserActivity_new RENAME TO UserActivity");

                // The indexes belonged to the dropped table and vanished with it. They are
                // recreated here, reusing idx_boundary_box from step 18.
                db.execSQL("CREATE INDEX index_UserActivity_uuid_userId ON UserActivity (uuid, userId)");
                db.execSQL("CREATE INDEX index_UserActivity_userId_track_startTimestamp ON UserActivity (userId, track_startTimestamp)");
                db.execSQL("CREATE INDEX idx_boundary_box ON UserActivity (minLat, maxLat, minLon, maxLon)");
                // break leaves the switch, and the method then ends, the same as return.
                break;

            case 9: {
                db.execSQL("ALTER TABLE UserActivity ADD COLUMN importReference TEXT");
                db.execSQL("ALTER TABLE UserActivity ADD COLUMN importReferenceId TEXT");
            } return;

            case 10: {
                db.execSQL("ALTER TABLE `UserActivity` ADD COLUMN skiResortId TEXT");
            } return;

            case 11: {
                // activity_detail_photo must already exist for the third index, or SQLite raises
                // an error.
                db.execSQL("CREATE INDEX idx_poi_photo_url ON POI_photo(url)");
                db.execSQL("CREATE INDEX idx_tour_detail_photo_urlString ON tour_detail_photo(urlString)");
                db.execSQL("CREATE INDEX idx_activity_photo_urlString ON activity_detail_photo(urlString)");
            }return;

            case 12: {
                // All four stats are nullable, so existing activities read NULL until they are
                // filled.
                db.execSQL("ALTER TABLE `UserActivity` ADD COLUMN `stats_downhill_count` INTEGER");
                db.execSQL("ALTER TABLE `UserActivity` ADD COLUMN `stats_downhill_duration` REAL");
                db.execSQL("ALTER TABLE `UserActivity` ADD COLUMN `stats_downhill_distance` REAL");
                db.execSQL("ALTER TABLE `UserActivity` ADD COLUMN `stats_downhill_descent` REAL");
            }return;

            case 13:
                // A NOT NULL column needs a default for ADD COLUMN, so existing activities get 0.
                db.execSQL("ALTER TABLE `UserActivity` ADD COLUMN `didSyncUpAnonymously` INTEGER NOT NULL DEFAULT 0");
                break;

            case 14: {
                // Both closure dates are nullable TEXT, so existing tours read NULL.
                db.execSQL("ALTER TABLE `tour_detail` ADD COLUMN `closureStartDate` TEXT");
                db.execSQL("ALTER TABLE `tour_detail` ADD COLUMN `closureEndDate` TEXT");
            }return;

            case 15: {
                // All six columns are nullable, so existing activities read NULL.
                db.execSQL("ALTER TABLE `UserActivity` ADD COLUMN `initials` TEXT");
                db.execSQL("ALTER TABLE `UserActivity` ADD COLUMN `temperatureMinCelsius` REAL");
                db.execSQL("ALTER TABLE `UserActivity` ADD COLUMN `temperatureMaxCelsius` REAL");
                db.execSQL("ALTER TABLE `UserActivity` ADD COLUMN `weatherSymbol` TEXT");
                db.execSQL("ALTER TABLE `UserActivity` ADD COLUMN `snowMinCm` REAL");
                db.execSQL("ALTER TABLE `UserActivity` ADD COLUMN `snowMaxCm` REAL");
            }return;

            case 16: {
                // AUTOINCREMENT stops zone ids from being reused after a delete. The two power
                // columns are nullable.
                db.execSQL("\n            CREATE TABLE IF NOT EXISTS WattZone (\n                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                name TEXT NOT NULL,\n                rangeStart INTEGER NOT NULL,\n                rangeEnd INTEGER NOT NULL,\n                colorHex TEXT NOT NULL\n            )\n        ");
                db.execSQL("ALTER TABLE `UserActivity` ADD COLUMN `track_power` INTEGER");
                db.execSQL("ALTER TABLE `UserActivity` ADD COLUMN `track_powerMax` INTEGER");
            } return;
            case 17: {
                db.execSQL("ALTER TABLE `UserActivity` ADD COLUMN `trackTypePredictionRawValue` TEXT");
            } return;

            default:
                // Reached for every value without a case, including 27 to 29 and negative bytes.
                // Behaviour then rests with Migration.
                super.migrate(db);
                return;
        }
    }
}
