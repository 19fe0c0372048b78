/*
 * Sets up and checks a local SQLite store of tours with three tables: tour details, one language
 * row per tour, and the photos of each tour. createOpenHelper gives RoomOpenHelper a delegate, and
 * that delegate is what creates the tables, drops them, runs on open and validates the schema.
 * Both child tables point at tour_detail with cascading foreign keys, and those cascades only
 * apply after onOpen has turned on foreign key enforcement. The SQL in createAllTables and the
 * TableInfo objects built in onValidateSchema describe the same schema, so any change to one must
 * be made in the other.
 */
package at.brinefen.tour_library.db;

import sqlutil.SqlUtils;

import android.content.Context;

import androidx.fragment.app.e1_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import collectionutil.CollectionUtils;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

/**
 * Concrete database class for the three tour tables; its methods are called through the
 * RoomDatabase base class rather than directly.
 */
@SuppressWarnings("unchecked")
public final class TourDetailDatabase_Impl extends TourDetailDatabase {
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no shadow or view table redirects change notices; only the three
    // named tables below are observed.
    HashMap shadowTablesMap = new HashMap(0);
    HashMap viewTablesMap = new HashMap(0);
    // Observers are told about writes to these three tables only, so a new table must also be
    // added to this list to trigger invalidation.
    return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, "tour_detail", "tour_detail_language", "tour_detail_photo");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 passed to the delegate is the schema version that RoomOpenHelper stores and compares
    // when the database is opened or upgraded.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // Primary keys decide how rows can repeat: tour_detail is keyed by id,
        // tour_detail_language by tourId, so it holds at most one row per tour, and
        // tour_detail_photo by its own id, so photo ids must be unique across all tours. Deleting
        // tour 7 cascades to its language row and to every photo with tourId 7.
        SqlUtils.execAll(db, "CREATE TABLE IF NOT EXISTS `tour_detail` (`id` INTEGER NOT NULL, `uuid` INTEGER, `tourTypeId` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `title` TEXT, `distanceMeter` INTEGER NOT NULL, `altitudeMin` INTEGER NOT NULL, `altitudeMax` INTEGER NOT NULL, `altitudeMinName` TEXT, `altitudeMaxName` TEXT, `ascent` INTEGER NOT NULL, `descent` INTEGER NOT NULL, `durationSeconds` INTEGER NOT NULL, `ratingStamina` INTEGER, `ratingStaminaNote` TEXT, `ratingTechnique` INTEGER, `ratingTechniqueNote` TEXT, `ratingLandscape` INTEGER, `ratingLandscapeNote` TEXT, `ratingAdventure` INTEGER, `ratingAdventureNote` TEXT, `ratingDifficulty` INTEGER, `ratingDifficultyNote` TEXT, `bestMonths` TEXT, `phoneNumber` TEXT, `author` TEXT, `authorLink` TEXT, `externalLink` TEXT, `createdAt` INTEGER, `copyright` TEXT, `copyrightLink` TEXT, `descriptionShort` TEXT, `descriptionLong` TEXT, `publicTransport` TEXT, `parking` TEXT, `startingPoint` TEXT, `startingPointDescription` TEXT, `endPoint` TEXT, `directions` TEXT, `alternatives` TEXT, `equipment` TEXT, `retreat` TEXT, `securityRemarks` TEXT, `tips` TEXT, `additionalInfo` TEXT, `literature` TEXT, `maps` TEXT, `link` TEXT, `arrival` TEXT, `userName` TEXT, `visibilityRawValue` INTEGER, `isOutdoorActiveTour` INTEGER, `outdoorActiveLink` TEXT, `authorLogo` TEXT, `photosCount` INTEGER, `trackingURLString` TEXT, `lastSyncedTimestampSec` INTEGER, `lastAccessedTimestampSec` INTEGER, `isUserTour` INTEGER, `tourSyncStat` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `tour_detail_language` (`tourId` INTEGER NOT NULL, `title` TEXT, `ratingAdventureNote` TEXT, `ratingLandscapeNote` TEXT, `ratingStaminaNote` TEXT, `ratingTechniqueNote` TEXT, `ratingDifficultyNote` TEXT, `descriptionShort` TEXT, `descriptionLong` TEXT, `description` TEXT, `arrival` TEXT, `publicTransport` TEXT, `parking` TEXT, `startingPoint` TEXT, `startingPointDescription` TEXT, `endPoint` TEXT, `directions` TEXT, `alternatives` TEXT, `equipment` TEXT, `retreat` TEXT, `securityRemarks` TEXT, `tips` TEXT, `additionalInfo` TEXT, `literature` TEXT, `maps` TEXT, PRIMARY KEY(`tourId`), FOREIGN KEY(`tourId`) REFERENCES `tour_detail`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `LanguageTourId` ON `tour_detail_language` (`tourId`)", "CREATE TABLE IF NOT EXISTS `tour_detail_photo` (`tourId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `thumbURLString` TEXT, `urlString` TEXT, `title` TEXT, `caption` TEXT, `latitude` REAL, `longitude` REAL, `position` INTEGER, `unixTimestampNumber` INTEGER, `author` TEXT, `copyright` TEXT, `copyrightLink` TEXT, `isFavourite` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`tourId`) REFERENCES `tour_detail`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Non-unique index named PhotoTourId on the photo foreign key; onValidateSchema expects
        // exactly this name, column and ascending order.
        db.execSQL("CREATE INDEX IF NOT EXISTS `PhotoTourId` ON `tour_detail_photo` (`tourId`)");
        // room_master_table stores the identity hash that RoomOpenHelper compares with the first
        // hash passed after the delegate.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single row, so running creation again
        // overwrites the hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7bc4b6b0779cebea8ae33c28511a9572')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        // Only the three entity tables are dropped; room_master_table stays and is overwritten
        // when createAllTables inserts its row again.
        db.execSQL("DROP TABLE IF EXISTS `tour_detail`");
        db.execSQL("DROP TABLE IF EXISTS `tour_detail_language`");
        db.execSQL("DROP TABLE IF EXISTS `tour_detail_photo`");
        // The callback list is read from the outer database instance and may be null, which is why
        // it is checked before looping.
        final List<? extends RoomDatabase.Callback> _callbacks = TourDetailDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // fails on a null callback entry
            _callback.getClass();
          }
        }
      }

      // Goes over the same callback list as dropAllTables with the same null check on the list,
      // but calls no hook on any callback.
      @Override
      public final void c() {
        final List<? extends RoomDatabase.Callback> _callbacks = TourDetailDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // fails on a null callback entry
            _callback.getClass();
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // The open database is stored on the outer instance first, so the tracker setup and
        // callbacks below run after that field is set.
        TourDetailDatabase_Impl.this.a = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection so writes to the three observed tables can
        // notify observers.
        TourDetailDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = TourDetailDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks run last, so they already see foreign keys enabled and the tracker set up.
            _callback.onOpen(db);
          }
        }
      }

      // Intentionally has no body: nothing runs at this point in the delegate's lifecycle.
      @Override
      public final void e() {
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
        // None of these tables is a virtual FTS table, so this only clears any FTS sync triggers
        // that may be left in the file after a migration.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Builds the expected TableInfo for each table, reads the real one with TableInfo.read and
      // compares them, in the order tour_detail, tour_detail_language, tour_detail_photo. It
      // returns a failed result at the first table that differs and a success result only when all
      // three match.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The initial capacity of 61 equals the number of tour_detail columns, counting
        // tourSyncStat, which is added on the putAndCreateSet line.
        final HashMap<String, TableInfo.Column> _columnsTourDetail = new HashMap<String, TableInfo.Column>(61);
        // In each Column, the boolean is NOT NULL and the following integer is the column's
        // position in the primary key: id gives (true, 1), while uuid, a nullable non-key INTEGER,
        // gives (false, 0) on the next line.
        _columnsTourDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTourDetail.put("uuid", new TableInfo.Column("uuid", "INTEGER", false, 0, null, 1));
        // tourTypeId, latitude, longitude and the distance, altitude, ascent, descent and duration
        // columns are NOT NULL, matching the CREATE statement; the text and rating columns are all
        // nullable.
        _columnsTourDetail.put("tourTypeId", new TableInfo.Column("tourTypeId", "INTEGER", true, 0, null, 1));
        _columnsTourDetail.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsTourDetail.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsTourDetail.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("distanceMeter", new TableInfo.Column("distanceMeter", "INTEGER", true, 0, null, 1));
        _columnsTourDetail.put("altitudeMin", new TableInfo.Column("altitudeMin", "INTEGER", true, 0, null, 1));
        _columnsTourDetail.put("altitudeMax", new TableInfo.Column("altitudeMax", "INTEGER", true, 0, null, 1));
        _columnsTourDetail.put("altitudeMinName", new TableInfo.Column("altitudeMinName", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("altitudeMaxName", new TableInfo.Column("altitudeMaxName", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("ascent", new TableInfo.Column("ascent", "INTEGER", true, 0, null, 1));
        _columnsTourDetail.put("descent", new TableInfo.Column("descent", "INTEGER", true, 0, null, 1));
        _columnsTourDetail.put("durationSeconds", new TableInfo.Column("durationSeconds", "INTEGER", true, 0, null, 1));
        _columnsTourDetail.put("ratingStamina", new TableInfo.Column("ratingStamina", "INTEGER", false, 0, null, 1));
        _columnsTourDetail.put("ratingStaminaNote", new TableInfo.Column("ratingStaminaNote", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("ratingTechnique", new TableInfo.Column("ratingTechnique", "INTEGER", false, 0, null, 1));
        _columnsTourDetail.put("ratingTechniqueNote", new TableInfo.Column("ratingTechniqueNote", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("ratingLandscape", new TableInfo.Column("ratingLandscape", "INTEGER", false, 0, null, 1));
        _columnsTourDetail.put("ratingLandscapeNote", new TableInfo.Column("ratingLandscapeNote", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("ratingAdventure", new TableInfo.Column("ratingAdventure", "INTEGER", false, 0, null, 1));
        _columnsTourDetail.put("ratingAdventureNote", new TableInfo.Column("ratingAdventureNote", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("ratingDifficulty", new TableInfo.Column("ratingDifficulty", "INTEGER", false, 0, null, 1));
        _columnsTourDetail.put("ratingDifficultyNote", new TableInfo.Column("ratingDifficultyNote", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("bestMonths", new TableInfo.Column("bestMonths", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("authorLink", new TableInfo.Column("authorLink", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("externalLink", new TableInfo.Column("externalLink", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
        _columnsTourDetail.put("copyright", new TableInfo.Column("copyright", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("copyrightLink", new TableInfo.Column("copyrightLink", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("descriptionShort", new TableInfo.Column("descriptionShort", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("descriptionLong", new TableInfo.Column("descriptionLong", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("publicTransport", new TableInfo.Column("publicTransport", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("parking", new TableInfo.Column("parking", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("startingPoint", new TableInfo.Column("startingPoint", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("startingPointDescription", new TableInfo.Column("startingPointDescription", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("endPoint", new TableInfo.Column("endPoint", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("directions", new TableInfo.Column("directions", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("alternatives", new TableInfo.Column("alternatives", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("equipment", new TableInfo.Column("equipment", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("retreat", new TableInfo.Column("retreat", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("securityRemarks", new TableInfo.Column("securityRemarks", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("tips", new TableInfo.Column("tips", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("additionalInfo", new TableInfo.Column("additionalInfo", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("literature", new TableInfo.Column("literature", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("maps", new TableInfo.Column("maps", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("arrival", new TableInfo.Column("arrival", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("visibilityRawValue", new TableInfo.Column("visibilityRawValue", "INTEGER", false, 0, null, 1));
        _columnsTourDetail.put("isOutdoorActiveTour", new TableInfo.Column("isOutdoorActiveTour", "INTEGER", false, 0, null, 1));
        _columnsTourDetail.put("outdoorActiveLink", new TableInfo.Column("outdoorActiveLink", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("authorLogo", new TableInfo.Column("authorLogo", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("photosCount", new TableInfo.Column("photosCount", "INTEGER", false, 0, null, 1));
        _columnsTourDetail.put("trackingURLString", new TableInfo.Column("trackingURLString", "TEXT", false, 0, null, 1));
        _columnsTourDetail.put("lastSyncedTimestampSec", new TableInfo.Column("lastSyncedTimestampSec", "INTEGER", false, 0, null, 1));
        _columnsTourDetail.put("lastAccessedTimestampSec", new TableInfo.Column("lastAccessedTimestampSec", "INTEGER", false, 0, null, 1));
        _columnsTourDetail.put("isUserTour", new TableInfo.Column("isUserTour", "INTEGER", false, 0, null, 1));
        // adds the last column and creates the foreign key set
        final HashSet _foreignKeysTourDetail = CollectionUtils.putAndCreateSet(_columnsTourDetail, "tourSyncStat", new TableInfo.Column("tourSyncStat", "TEXT", false, 0, null, 1), 0);
        // No index is expected on tour_detail, in line with the CREATE statement, which defines
        // none for this table.
        final Set<TableInfo.Index> _indicesTourDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTourDetail = new TableInfo("tour_detail", _columnsTourDetail, _foreignKeysTourDetail, _indicesTourDetail);
        // Reads the table's current columns, foreign keys and indices from the open database so
        // they can be compared with the expected description.
        final TableInfo _existingTourDetail = TableInfo.read(db, "tour_detail");
        // Equality covers the table name, the columns with their type, nullability and key
        // position, the foreign keys and the indices, so changing a column type in CREATE TABLE
        // without changing it here fails validation.
        if (!_infoTourDetail.equals(_existingTourDetail)) {
          // Returning here skips the checks of the two child tables, so only the first mismatch is
          // reported.
          return new RoomOpenHelper.ValidationResult(false, e1_2.e("tour_detail(at.brinefen.tour_library.db.model.TourDetail).\n Expected:\n", _infoTourDetail, "\n Found:\n", _existingTourDetail));
        }
        // Capacity 25 equals the language table's column count, counting maps, which is added on
        // the putAndCreateSet line.
        final HashMap<String, TableInfo.Column> _columnsTourDetailLanguage = new HashMap<String, TableInfo.Column>(25);
        // tourId is both NOT NULL and the sole primary key column (position 1), matching PRIMARY
        // KEY(`tourId`) in the CREATE statement.
        _columnsTourDetailLanguage.put("tourId", new TableInfo.Column("tourId", "INTEGER", true, 1, null, 1));
        _columnsTourDetailLanguage.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("ratingAdventureNote", new TableInfo.Column("ratingAdventureNote", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("ratingLandscapeNote", new TableInfo.Column("ratingLandscapeNote", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("ratingStaminaNote", new TableInfo.Column("ratingStaminaNote", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("ratingTechniqueNote", new TableInfo.Column("ratingTechniqueNote", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("ratingDifficultyNote", new TableInfo.Column("ratingDifficultyNote", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("descriptionShort", new TableInfo.Column("descriptionShort", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("descriptionLong", new TableInfo.Column("descriptionLong", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("arrival", new TableInfo.Column("arrival", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("publicTransport", new TableInfo.Column("publicTransport", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("parking", new TableInfo.Column("parking", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("startingPoint", new TableInfo.Column("startingPoint", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("startingPointDescription", new TableInfo.Column("startingPointDescription", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("endPoint", new TableInfo.Column("endPoint", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("directions", new TableInfo.Column("directions", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("alternatives", new TableInfo.Column("alternatives", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("equipment", new TableInfo.Column("equipment", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("retreat", new TableInfo.Column("retreat", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("securityRemarks", new TableInfo.Column("securityRemarks", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("tips", new TableInfo.Column("tips", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("additionalInfo", new TableInfo.Column("additionalInfo", "TEXT", false, 0, null, 1));
        _columnsTourDetailLanguage.put("literature", new TableInfo.Column("literature", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTourDetailLanguage = CollectionUtils.putAndCreateSet(_columnsTourDetailLanguage, "maps", new TableInfo.Column("maps", "TEXT", false, 0, null, 1), 1);
        // Must match the CREATE clause: parent table tour_detail, CASCADE for both delete and
        // update, and local tourId mapped to parent id.
        _foreignKeysTourDetailLanguage.add(new TableInfo.ForeignKey("tour_detail", "CASCADE", "CASCADE", Arrays.asList(new String[]{"tourId"}), Arrays.asList(new String[]{"id"})));
        final Set<TableInfo.Index> _indicesTourDetailLanguage = new HashSet<TableInfo.Index>(1);
        // Expects the non-unique ascending index LanguageTourId on tourId that createAllTables
        // creates.
        _indicesTourDetailLanguage.add(new TableInfo.Index("LanguageTourId", false, Arrays.asList(new String[]{"tourId"}), Arrays.asList(new String[]{"ASC"})));
        final TableInfo _infoTourDetailLanguage = new TableInfo("tour_detail_language", _columnsTourDetailLanguage, _foreignKeysTourDetailLanguage, _indicesTourDetailLanguage);
        final TableInfo _existingTourDetailLanguage = TableInfo.read(db, "tour_detail_language");
        if (!_infoTourDetailLanguage.equals(_existingTourDetailLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, e1_2.e("tour_detail_language(at.brinefen.tour_library.db.model.TourDetailLanguage).\n Expected:\n", _infoTourDetailLanguage, "\n Found:\n", _existingTourDetailLanguage));
        }
        // Capacity 14 equals the photo table's column count, counting isFavourite, which is added
        // on the putAndCreateSet line.
        final HashMap<String, TableInfo.Column> _columnsTourDetailPhoto = new HashMap<String, TableInfo.Column>(14);
        // tourId is NOT NULL but not part of the key (position 0), so a tour can own many photos.
        _columnsTourDetailPhoto.put("tourId", new TableInfo.Column("tourId", "INTEGER", true, 0, null, 1));
        // The photo's own id is the single primary key column.
        _columnsTourDetailPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTourDetailPhoto.put("thumbURLString", new TableInfo.Column("thumbURLString", "TEXT", false, 0, null, 1));
        _columnsTourDetailPhoto.put("urlString", new TableInfo.Column("urlString", "TEXT", false, 0, null, 1));
        _columnsTourDetailPhoto.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsTourDetailPhoto.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, 1));
        _columnsTourDetailPhoto.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsTourDetailPhoto.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsTourDetailPhoto.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
        _columnsTourDetailPhoto.put("unixTimestampNumber", new TableInfo.Column("unixTimestampNumber", "INTEGER", false, 0, null, 1));
        _columnsTourDetailPhoto.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsTourDetailPhoto.put("copyright", new TableInfo.Column("copyright", "TEXT", false, 0, null, 1));
        _columnsTourDetailPhoto.put("copyrightLink", new TableInfo.Column("copyrightLink", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTourDetailPhoto = CollectionUtils.putAndCreateSet(_columnsTourDetailPhoto, "isFavourite", new TableInfo.Column("isFavourite", "INTEGER", false, 0, null, 1), 1);
        // Same cascading link to tour_detail as the language table, so updating or deleting a tour
        // id carries through to its photos.
        _foreignKeysTourDetailPhoto.add(new TableInfo.ForeignKey("tour_detail", "CASCADE", "CASCADE", Arrays.asList(new String[]{"tourId"}), Arrays.asList(new String[]{"id"})));
        final Set<TableInfo.Index> _indicesTourDetailPhoto = new HashSet<TableInfo.Index>(1);
        // Expects the PhotoTourId index that createAllTables builds after the table statements.
        _indicesTourDetailPhoto.add(new TableInfo.Index("PhotoTourId", false, Arrays.asList(new String[]{"tourId"}), Arrays.asList(new String[]{"ASC"})));
        final TableInfo _infoTourDetailPhoto = new TableInfo("tour_detail_photo", _columnsTourDetailPhoto, _foreignKeysTourDetailPhoto, _indicesTourDetailPhoto);
        final TableInfo _existingTourDetailPhoto = TableInfo.read(db, "tour_detail_photo");
        if (!_infoTourDetailPhoto.equals(_existingTourDetailPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, e1_2.e("tour_detail_photo(at.brinefen.tour_library.db.model.TourDetailPhoto).\n Expected:\n", _infoTourDetailPhoto, "\n Found:\n", _existingTourDetailPhoto));
        }
        // Reached only when all three tables match, and a successful result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7bc4b6b0779cebea8ae33c28511a9572", "a9636c7d4a8e78209da24a3cb9be17bd");
    final Context _context = configuration.b;
    // A null context is rejected before the SQLite helper configuration is built, so a missing
    // context fails at this point.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // _openHelper is passed as the callback, so creating, upgrading, opening and validating the
    // database on this helper all go through the delegate defined above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, configuration.c, _openHelper, false);
    return configuration.a.create(_sqliteConfig);
  }

  @Override
  public final List g() {
    // Returns an empty fixed-size list, so this class supplies no manual Migration steps of its
    // own.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty, so no auto-migration spec classes have to be supplied for this database.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map is empty, so this database needs no registered type converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    return _typeConvertersMap;
  }
}
