/*
 * Implements TourDetailDatabase by tying Room's open helper to SQL that creates, drops, checks and
 * empties the tour_detail, tour_detail_language and tour_detail_photo tables. On a fresh file,
 * createAllTables builds the three tables and writes an identity hash into room_master_table.
 * RoomOpenHelper compares that stored hash with the strings given to it, and after migrations it
 * calls onValidateSchema to compare each table's columns, foreign keys and indices with the live
 * database. onOpen turns on foreign key enforcement, so language and photo rows follow their
 * parent tour row on update and delete. It also starts change tracking for all three tables, and
 * clearAllTables empties them in one transaction before checkpointing and vacuuming the file.
 */
package com.brinefen.tour.data.db.tour

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase.Callback
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import java.util.HashMap
import java.util.HashSet

/**
 * Concrete database class whose methods Room calls during open, migration, change tracking and
 * clearing; every SQL string and expected layout here must describe the same three tables as the
 * entities listed on TourDetailDatabase.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class TourDetailDatabase_Impl : TourDetailDatabase() {
  /**
   * Builds the SQLite open helper from the configuration's factory, context and file name, with a
   * RoomOpenHelper as its callback. The delegate's version 6 must equal the version declared on
   * TourDetailDatabase. The first hash string passed after the delegate is the same value written
   * into room_master_table below, and RoomOpenHelper compares the stored value against these
   * strings when the file is opened.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
      config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
      .callback(RoomOpenHelper(config, object : RoomOpenHelper.Delegate(6) {
        // Creates the whole schema on a new file. IF NOT EXISTS lets a rerun leave existing tables
        // untouched. The parent table tour_detail comes first, and the two child tables that
        // reference it follow.
        public override fun createAllTables(db: SupportSQLiteDatabase) {
          // Parent table keyed by id with 65 columns, matching the capacity of the map used in
          // validation. Only id, tourTypeId, latitude, longitude, distanceMeter, the two
          // altitudes, ascent, descent and durationSeconds are NOT NULL, so any other column may
          // hold null.
          db.execSQL("CREATE TABLE IF NOT EXISTS `tour_detail` (`id` INTEGER NOT NULL, `uuid` INTEGER, `tourTypeId` INTEGER NOT NULL, `activityId` INTEGER, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `title` TEXT, `distanceMeter` INTEGER NOT NULL, `altitudeMin` INTEGER NOT NULL, `altitudeMax` INTEGER NOT NULL, `altitudeMinName` TEXT, `altitudeMaxName` TEXT, `ascent` INTEGER NOT NULL, `descent` INTEGER NOT NULL, `durationSeconds` INTEGER NOT NULL, `ratingStamina` INTEGER, `ratingStaminaNote` TEXT, `ratingTechnique` INTEGER, `ratingTechniqueNote` TEXT, `ratingLandscape` INTEGER, `ratingLandscapeNote` TEXT, `ratingAdventure` INTEGER, `ratingAdventureNote` TEXT, `ratingDifficulty` INTEGER, `ratingDifficultyNote` TEXT, `bestMonths` TEXT, `phoneNumber` TEXT, `author` TEXT, `authorLink` TEXT, `externalLink` TEXT, `createdAt` INTEGER, `copyright` TEXT, `copyrightLink` TEXT, `descriptionShort` TEXT, `descriptionLong` TEXT, `publicTransport` TEXT, `parking` TEXT, `startingPoint` TEXT, `startingPointDescription` TEXT, `endPoint` TEXT, `directions` TEXT, `alternatives` TEXT, `equipment` TEXT, `retreat` TEXT, `securityRemarks` TEXT, `tips` TEXT, `additionalInfo` TEXT, `literature` TEXT, `maps` TEXT, `link` TEXT, `arrival` TEXT, `userName` TEXT, `visibilityRawValue` INTEGER, `isOutdoorActiveTour` INTEGER, `outdoorActiveLink` TEXT, `authorLogo` TEXT, `ratingSummaryJson` TEXT, `photosCount` INTEGER, `trackingURLString` TEXT, `importReference` TEXT, `importSource` TEXT, `lastSyncedTimestampSec` INTEGER, `lastAccessedTimestampSec` INTEGER, `isUserTour` INTEGER, `tourSyncStat` TEXT, PRIMARY KEY(`id`))")
          // tourId is both the primary key and the foreign key, so there is at most one language
          // row per tour. ON DELETE CASCADE removes that row with its tour, and ON UPDATE CASCADE
          // follows an id change, once foreign keys are enabled in onOpen.
          db.execSQL("CREATE TABLE IF NOT EXISTS `tour_detail_language` (`tourId` INTEGER NOT NULL, `title` TEXT, `ratingAdventureNote` TEXT, `ratingLandscapeNote` TEXT, `ratingStaminaNote` TEXT, `ratingTechniqueNote` TEXT, `ratingDifficultyNote` TEXT, `descriptionShort` TEXT, `descriptionLong` TEXT, `description` TEXT, `arrival` TEXT, `publicTransport` TEXT, `parking` TEXT, `startingPoint` TEXT, `startingPointDescription` TEXT, `endPoint` TEXT, `directions` TEXT, `alternatives` TEXT, `equipment` TEXT, `retreat` TEXT, `securityRemarks` TEXT, `tips` TEXT, `additionalInfo` TEXT, `literature` TEXT, `maps` TEXT, PRIMARY KEY(`tourId`), FOREIGN KEY(`tourId`) REFERENCES `tour_detail`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
          // Validation expects this exact index name, column and order, so removing or renaming it
          // makes onValidateSchema report a mismatch.
          db.execSQL("CREATE INDEX IF NOT EXISTS `LanguageTourId` ON `tour_detail_language` (`tourId`)")
          // Photo table keyed by its own id, so a tour may have many photos. tourId and isDeleted
          // are the only NOT NULL columns besides id, and rows cascade with their tour the same
          // way as language rows.
          db.execSQL("CREATE TABLE IF NOT EXISTS `tour_detail_photo` (`id` INTEGER NOT NULL, `tourId` INTEGER NOT NULL, `thumbURLString` TEXT, `urlString` TEXT, `title` TEXT, `caption` TEXT, `latitude` REAL, `longitude` REAL, `position` INTEGER, `unixTimestampNumber` INTEGER, `author` TEXT, `copyright` TEXT, `copyrightLink` TEXT, `isFavourite` INTEGER, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`tourId`) REFERENCES `tour_detail`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
          // Paired with the Index entry checked for tour_detail_photo in onValidateSchema; both
          // must be changed together.
          db.execSQL("CREATE INDEX IF NOT EXISTS `PhotoTourId` ON `tour_detail_photo` (`tourId`)")
          // Bookkeeping table in which Room keeps the schema identity.
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
          // INSERT OR REPLACE keeps a single row keyed by id 42 and overwrites any earlier hash.
          // This value must match the first hash string handed to RoomOpenHelper, or opening the
          // file reports a schema mismatch.
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3cd580848bd9db4e2eefe2645f997f50')")
        }

        // Used for destructive recreation: drops all three tables, then notifies each registered
        // callback through onDestructiveMigration, after the drops have run.
        public override fun dropAllTables(db: SupportSQLiteDatabase) {
          db.execSQL("DROP TABLE IF EXISTS `tour_detail`")
          db.execSQL("DROP TABLE IF EXISTS `tour_detail_language`")
          db.execSQL("DROP TABLE IF EXISTS `tour_detail_photo`")
          // mCallbacks may be null when no callbacks were registered, so it is read once into a
          // local that Kotlin can smart-cast after the null check.
          val _callbacks: List<Callback>? = mCallbacks
          if (_callbacks != null) {
            for (_callback: Callback in _callbacks) {
              _callback.onDestructiveMigration(db)
            }
          }
        }

        // Runs after the tables exist on a new file and only forwards the event to registered
        // callbacks, in registration order.
        public override fun onCreate(db: SupportSQLiteDatabase) {
          val _callbacks: List<Callback>? = mCallbacks
          if (_callbacks != null) {
            for (_callback: Callback in _callbacks) {
              _callback.onCreate(db)
            }
          }
        }

        // Called on every open. mDatabase is set first, so the invalidation tracker and the
        // callbacks that follow see the open connection.
        public override fun onOpen(db: SupportSQLiteDatabase) {
          mDatabase = db
          // SQLite leaves foreign key enforcement off per connection unless asked, so without this
          // line the CASCADE clauses on the child tables would not act.
          db.execSQL("PRAGMA foreign_keys = ON")
          // Prepares change tracking on this connection for the tables listed in
          // createInvalidationTracker; it must run before callbacks that might query.
          internalInitInvalidationTracker(db)
          val _callbacks: List<Callback>? = mCallbacks
          if (_callbacks != null) {
            for (_callback: Callback in _callbacks) {
              _callback.onOpen(db)
            }
          }
        }

        // Runs before any migration and removes Room's full-text-search sync triggers from the
        // file so that migrations can alter tables freely.
        public override fun onPreMigrate(db: SupportSQLiteDatabase) {
          dropFtsSyncTriggers(db)
        }

        // Nothing has to be rebuilt after migrations, because the schema has no full-text or view
        // objects to restore.
        public override fun onPostMigrate(db: SupportSQLiteDatabase) {
        }

        // Compares the expected layout of each table with the one found in the database.
        public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
          // Expected tour_detail layout. Each Column takes a name, a SQL type, a not-null flag, a
          // position in the primary key (0 means not part of it), a default value and where the
          // definition came from. For example, id is INTEGER, not null and at key position 1,
          // which matches PRIMARY KEY(`id`) in createAllTables. The capacity of 65 equals the
          // number of puts that follow.
          val _columnsTourDetail: HashMap<String, TableInfo.Column> = HashMap(65)
          // A mismatch in type, nullability or key position for any column, such as id stored as
          // TEXT, makes the whole table comparison fail.
          _columnsTourDetail.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("uuid", TableInfo.Column("uuid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("tourTypeId", TableInfo.Column("tourTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("activityId", TableInfo.Column("activityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("distanceMeter", TableInfo.Column("distanceMeter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("altitudeMin", TableInfo.Column("altitudeMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("altitudeMax", TableInfo.Column("altitudeMax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("altitudeMinName", TableInfo.Column("altitudeMinName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("altitudeMaxName", TableInfo.Column("altitudeMaxName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("ascent", TableInfo.Column("ascent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("descent", TableInfo.Column("descent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("durationSeconds", TableInfo.Column("durationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("ratingStamina", TableInfo.Column("ratingStamina", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("ratingStaminaNote", TableInfo.Column("ratingStaminaNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("ratingTechnique", TableInfo.Column("ratingTechnique", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("ratingTechniqueNote", TableInfo.Column("ratingTechniqueNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("ratingLandscape", TableInfo.Column("ratingLandscape", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("ratingLandscapeNote", TableInfo.Column("ratingLandscapeNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("ratingAdventure", TableInfo.Column("ratingAdventure", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("ratingAdventureNote", TableInfo.Column("ratingAdventureNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("ratingDifficulty", TableInfo.Column("ratingDifficulty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("ratingDifficultyNote", TableInfo.Column("ratingDifficultyNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("bestMonths", TableInfo.Column("bestMonths", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("author", TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("authorLink", TableInfo.Column("authorLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("externalLink", TableInfo.Column("externalLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("copyright", TableInfo.Column("copyright", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("copyrightLink", TableInfo.Column("copyrightLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("descriptionShort", TableInfo.Column("descriptionShort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("descriptionLong", TableInfo.Column("descriptionLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("publicTransport", TableInfo.Column("publicTransport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("parking", TableInfo.Column("parking", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("startingPoint", TableInfo.Column("startingPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("startingPointDescription", TableInfo.Column("startingPointDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("endPoint", TableInfo.Column("endPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("directions", TableInfo.Column("directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("alternatives", TableInfo.Column("alternatives", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("equipment", TableInfo.Column("equipment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("retreat", TableInfo.Column("retreat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("securityRemarks", TableInfo.Column("securityRemarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("tips", TableInfo.Column("tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("additionalInfo", TableInfo.Column("additionalInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("literature", TableInfo.Column("literature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("maps", TableInfo.Column("maps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("link", TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("arrival", TableInfo.Column("arrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("userName", TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("visibilityRawValue", TableInfo.Column("visibilityRawValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("isOutdoorActiveTour", TableInfo.Column("isOutdoorActiveTour", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("outdoorActiveLink", TableInfo.Column("outdoorActiveLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("authorLogo", TableInfo.Column("authorLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("ratingSummaryJson", TableInfo.Column("ratingSummaryJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("photosCount", TableInfo.Column("photosCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("trackingURLString", TableInfo.Column("trackingURLString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("importReference", TableInfo.Column("importReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("importSource", TableInfo.Column("importSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("lastSyncedTimestampSec", TableInfo.Column("lastSyncedTimestampSec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("lastAccessedTimestampSec", TableInfo.Column("lastAccessedTimestampSec", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("isUserTour", TableInfo.Column("isUserTour", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetail.put("tourSyncStat", TableInfo.Column("tourSyncStat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          // tour_detail declares no foreign keys and no indices, so both expected sets stay empty.
          val _foreignKeysTourDetail: HashSet<ForeignKey> = HashSet(0)
          val _indicesTourDetail: HashSet<Index> = HashSet(0)
          val _infoTourDetail: TableInfo = TableInfo("tour_detail", _columnsTourDetail, _foreignKeysTourDetail, _indicesTourDetail)
          // Reads the live column, foreign key and index layout of the table from the open
          // database for comparison.
          val _existingTourDetail: TableInfo = TableInfo.read(db, "tour_detail")
          // On the first table that differs, returns an invalid result whose message lists the
          // expected and the found layout. Tables after it are not checked, and RoomOpenHelper
          // turns the invalid result into an error.
          if (!_infoTourDetail.equals(_existingTourDetail)) {
            return RoomOpenHelper.ValidationResult(false, """
            |tour_detail(com.brinefen.tour.data.db.tour.model.TourDetailEntity).
            | Expected:
            |""".trimMargin() + _infoTourDetail + """
            |
            | Found:
            |""".trimMargin() + _existingTourDetail)
          }
          // Expected layout of the language table: 25 columns, with only tourId not null and at
          // primary key position 1. This mirrors the single-column key in createAllTables.
          val _columnsTourDetailLanguage: HashMap<String, TableInfo.Column> = HashMap(25)
          _columnsTourDetailLanguage.put("tourId", TableInfo.Column("tourId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("ratingAdventureNote", TableInfo.Column("ratingAdventureNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("ratingLandscapeNote", TableInfo.Column("ratingLandscapeNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("ratingStaminaNote", TableInfo.Column("ratingStaminaNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("ratingTechniqueNote", TableInfo.Column("ratingTechniqueNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("ratingDifficultyNote", TableInfo.Column("ratingDifficultyNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("descriptionShort", TableInfo.Column("descriptionShort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("descriptionLong", TableInfo.Column("descriptionLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("arrival", TableInfo.Column("arrival", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("publicTransport", TableInfo.Column("publicTransport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("parking", TableInfo.Column("parking", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("startingPoint", TableInfo.Column("startingPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("startingPointDescription", TableInfo.Column("startingPointDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("endPoint", TableInfo.Column("endPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("directions", TableInfo.Column("directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("alternatives", TableInfo.Column("alternatives", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("equipment", TableInfo.Column("equipment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("retreat", TableInfo.Column("retreat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("securityRemarks", TableInfo.Column("securityRemarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("tips", TableInfo.Column("tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("additionalInfo", TableInfo.Column("additionalInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("literature", TableInfo.Column("literature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailLanguage.put("maps", TableInfo.Column("maps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysTourDetailLanguage: HashSet<ForeignKey> = HashSet(1)
          // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action,
          // the local columns and the referenced columns. Both actions are CASCADE, as in the
          // CREATE TABLE clause.
          _foreignKeysTourDetailLanguage.add(ForeignKey("tour_detail", "CASCADE", "CASCADE", listOf("tourId"), listOf("id")))
          val _indicesTourDetailLanguage: HashSet<Index> = HashSet(1)
          // A non-unique index named LanguageTourId over tourId in ascending order, matching the
          // CREATE INDEX statement.
          _indicesTourDetailLanguage.add(Index("LanguageTourId", false, listOf("tourId"), listOf("ASC")))
          val _infoTourDetailLanguage: TableInfo = TableInfo("tour_detail_language", _columnsTourDetailLanguage, _foreignKeysTourDetailLanguage, _indicesTourDetailLanguage)
          val _existingTourDetailLanguage: TableInfo = TableInfo.read(db, "tour_detail_language")
          if (!_infoTourDetailLanguage.equals(_existingTourDetailLanguage)) {
            return RoomOpenHelper.ValidationResult(false, """
            |tour_detail_language(com.brinefen.tour.data.db.tour.model.TourDetailLanguageEntity).
            | Expected:
            |""".trimMargin() + _infoTourDetailLanguage + """
            |
            | Found:
            |""".trimMargin() + _existingTourDetailLanguage)
          }
          // Expected photo layout: 15 columns, with id at key position 1 and tourId and isDeleted
          // not null but outside the key. The coordinates here are nullable, unlike latitude and
          // longitude in tour_detail.
          val _columnsTourDetailPhoto: HashMap<String, TableInfo.Column> = HashMap(15)
          _columnsTourDetailPhoto.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailPhoto.put("tourId", TableInfo.Column("tourId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailPhoto.put("thumbURLString", TableInfo.Column("thumbURLString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailPhoto.put("urlString", TableInfo.Column("urlString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailPhoto.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailPhoto.put("caption", TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailPhoto.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailPhoto.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailPhoto.put("position", TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailPhoto.put("unixTimestampNumber", TableInfo.Column("unixTimestampNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailPhoto.put("author", TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailPhoto.put("copyright", TableInfo.Column("copyright", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailPhoto.put("copyrightLink", TableInfo.Column("copyrightLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailPhoto.put("isFavourite", TableInfo.Column("isFavourite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsTourDetailPhoto.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysTourDetailPhoto: HashSet<ForeignKey> = HashSet(1)
          // Same cascade rule as for language rows, so deleting a tour row also removes its photo
          // rows when foreign keys are on.
          _foreignKeysTourDetailPhoto.add(ForeignKey("tour_detail", "CASCADE", "CASCADE", listOf("tourId"), listOf("id")))
          val _indicesTourDetailPhoto: HashSet<Index> = HashSet(1)
          // Must agree with the PhotoTourId CREATE INDEX statement in name, uniqueness, column and
          // order.
          _indicesTourDetailPhoto.add(Index("PhotoTourId", false, listOf("tourId"), listOf("ASC")))
          val _infoTourDetailPhoto: TableInfo = TableInfo("tour_detail_photo", _columnsTourDetailPhoto, _foreignKeysTourDetailPhoto, _indicesTourDetailPhoto)
          val _existingTourDetailPhoto: TableInfo = TableInfo.read(db, "tour_detail_photo")
          if (!_infoTourDetailPhoto.equals(_existingTourDetailPhoto)) {
            return RoomOpenHelper.ValidationResult(false, """
            |tour_detail_photo(com.brinefen.tour.data.db.tour.model.TourDetailPhotoEntity).
            | Expected:
            |""".trimMargin() + _infoTourDetailPhoto + """
            |
            | Found:
            |""".trimMargin() + _existingTourDetailPhoto)
          }
          // All three tables matched, so the result is valid and carries no message.
          return RoomOpenHelper.ValidationResult(true, null)
        }
      }, "3cd580848bd9db4e2eefe2645f997f50", "9cbde4e262c5d79396e6186962e3083d"))
      .build())

  /**
   * The two empty maps mean there are no shadow tables and no views to map onto base tables. Only
   * the three listed tables are observed, so any new table must also be added here for its changes
   * to notify observers.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "tour_detail", "tour_detail_language", "tour_detail_photo")

  /**
   * Deletes every row but keeps the schema. assertNotMainThread rejects a call from the main
   * thread before any SQL runs.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The three deletes share one transaction, so either all tables are emptied or, if a
      // statement throws, none are.
      super.beginTransaction()
      // The parent table is emptied first; with foreign keys on, its CASCADE already removes the
      // child rows, so the next two deletes may find nothing left.
      _db.execSQL("DELETE FROM `tour_detail`")
      _db.execSQL("DELETE FROM `tour_detail_language`")
      _db.execSQL("DELETE FROM `tour_detail_photo`")
      // Marks the transaction for commit; endTransaction in finally commits it, or rolls back when
      // this line was never reached.
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A FULL checkpoint writes the write-ahead log back into the main file. The returned cursor
      // is closed at once, because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside an open transaction, so it is skipped when the caller was already
      // inside an outer transaction when clearAllTables was called.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Returns an empty map, because none of the three tables' DAOs require type converters.
   */
  public override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap()
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are required, so Room is asked to supply none.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so reaching version 6 from an older file depends on migrations or
   * fallback settings given in the DatabaseConfiguration.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }
}
