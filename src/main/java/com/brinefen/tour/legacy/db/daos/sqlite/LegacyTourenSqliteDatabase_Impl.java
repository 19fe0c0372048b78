/*
 * Opens one SQLite database of nine tables, creates and checks its schema, and hands out DAO
 * objects that are built on first use and then cached. f wraps an anonymous callback in a z_2 and
 * passes it, together with the context and config.c, to config.a.create. In that callback, a
 * creates every table and index plus the room_master_table row, and b drops the nine tables. d
 * stores the database in field a, calls l, and then calls a on each element of g. The callback's g
 * compares each table's expected columns and indices with the object a2.e_2.a returns for it. Each
 * of the eight getters keeps one instance in a volatile field, using double-checked locking on
 * this.
 */
package com.brinefen.tour.legacy.db.daos.sqlite;

import android.content.Context;

import dao.ActivityDao;
import dao.ActivitySettingsDaoImpl;
import dao.AdditionalDao;
import dao.FolderDao;
import dao.FolderSyncDaoImpl;
import dao.ItemDao;
import dao.ItemUserPhotoDaoImpl;
import dao.PhotoDao;
import dao.SettingsDao;
import dao.SyncDao;
import dao.TourDao;
import dao.UserDao;

import daoimpl.TourDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import y1.f;
import y1.l_2;
import y1.z_2;

/**
 * Each getter first reads its field without a lock and enters synchronized(this) only while the
 * field is still null. The fields are volatile so that an object written under the lock by one
 * thread is seen fully constructed by another thread's unlocked read.
 */
public final class LegacyTourenSqliteDatabase_Impl extends LegacyTourenSqliteDatabase {
  /**
   * Only getUserDao writes and returns this field; it fills it with an ItemUserPhotoDaoImpl, so go
   * by the getter rather than the field name.
   */
  public volatile ItemUserPhotoDaoImpl cachedTourDao;

  /**
   * Only getTourDao writes and returns this field, which holds the TourDaoImpl built with the
   * argument 1.
   */
  public volatile TourDaoImpl cachedSensorDao;

  /**
   * Only getFolderDao writes and returns this field. It holds a different FolderSyncDaoImpl from
   * cachedUserDao, so folder callers and sync callers never share an instance.
   */
  public volatile FolderSyncDaoImpl cachedFavouriteDao;

  /**
   * Only getSyncDao writes and returns this field.
   */
  public volatile FolderSyncDaoImpl cachedUserDao;

  /**
   * Only getActivityDao writes and returns this field. Its ActivitySettingsDaoImpl is a different
   * object from the one in cachedLinkDao.
   */
  public volatile ActivitySettingsDaoImpl cachedUserItemDao;

  /**
   * Only getPhotoDao writes and returns this field.
   */
  public volatile ItemUserPhotoDaoImpl cachedPhotoDao;

  /**
   * Only getItemDao writes and returns this field. As a result, getItemDao, getUserDao and
   * getPhotoDao each hold their own ItemUserPhotoDaoImpl.
   */
  public volatile ItemUserPhotoDaoImpl cachedPoiDao;

  /**
   * Only getSettingsDao writes and returns this field.
   */
  public volatile ActivitySettingsDaoImpl cachedLinkDao;

  /**
   * Builds an l_2 from this database, two maps and the nine table names. The list names the same
   * nine tables that a creates, b drops and g checks, so a table added to one of those places
   * belongs in all four.
   */
  @Override
  public final l_2 e() {
    // Both maps start with capacity 0 and nothing is put into them before they are passed on.
    HashMap _shadowTablesMap = new HashMap(0);
    HashMap _viewTables = new HashMap(0);
    return new l_2(this, _shadowTablesMap, _viewTables, "UserActivity","Photo","Poi","Favourite","User","UserItem","Link","Folder","SensorDevice");
  }

  /**
   * Returns whatever config.a.create gives back for a c2.c_2.b_2 built from config.b, config.c,
   * the callback below and false. The callback is constructed before the context check, so a null
   * config.b still builds it but then throws before create is reached.
   */
  @Override
  public final c2.c_2 f(f config) {
    // This anonymous a_2 subclass, constructed with 43, holds all schema work for this database.
    // Its methods reach the outer instance through LegacyTourenSqliteDatabase_Impl.this to read
    // and write fields a and g.
    z_2 _openCallback = new z_2(config, new z_2.a_2(43) {
      // Every statement uses IF NOT EXISTS, so on a database where some of these tables or indices
      // already exist, those are skipped and only the missing ones are added; existing rows are
      // not touched. The DDL here and the expectations in g describe the same schema, so a change
      // to one needs the same change in the other.
      @Override
      public final void a(c2.b_2 _db) {
        // UserActivity has 55 columns, none declared NOT NULL. Because _id is typed INTEGER and is
        // the sole primary key, SQLite treats it as the rowid, so a row inserted with a null _id
        // receives the next free id. Four secondary indices follow.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserActivity` (`_id` INTEGER, `SYNCED` INTEGER, `TS_LOCAL` INTEGER, `TS` INTEGER, `IS_TRASH` INTEGER, `STOPPED_TRACKING` INTEGER, `IS_IMPORTED` INTEGER, `MD5` TEXT, `ID__TOUREN_TYPEN` INTEGER, `ID__TOUREN` INTEGER, `ID__BENUTZER1` TEXT, `ID__INTERN` INTEGER, `LIVE` INTEGER, `TITEL` TEXT, `TITEL_LOCATION` TEXT, `FEELING` INTEGER, `NOTIZ` TEXT, `UTC_OFFSET` INTEGER, `ERSTELLT` INTEGER, `HOEHENMETER_BERGAB` REAL, `HOEHENMETER` REAL, `SEEHOEHE_MIN` REAL, `SEEHOEHE_MAX` REAL, `V` REAL, `VMAX` REAL, `I` REAL, `IMAX` REAL, `ZEIT_DAUER` INTEGER, `ZEIT_BEWEGUNG` INTEGER, `ZEIT_STOPP` INTEGER, `PULS` INTEGER, `PULS_MAX` INTEGER, `TRITTFREQUENZ` REAL, `TRITTFREQUENZ_MAX` REAL, `ZEIT_START` INTEGER, `DISTANZ` REAL, `TEMPO` REAL, `TEMPO_MAX` REAL, `PROCESSING_VERSION` TEXT, `VERSION` TEXT, `NUM_POINTS` INTEGER, `KALORIEN` REAL, `YEAR` INTEGER, `MONTH` INTEGER, `ALL_VERTICES` TEXT, `BATTERY_LEVEL_START` REAL, `BATTERY_LEVEL_END` REAL, `LAT_MIN` REAL, `LAT_MAX` REAL, `LNG_MIN` REAL, `LNG_MAX` REAL, `ANZAHL_KOMMENTARE` INTEGER, `ANZAHL_VOTES` INTEGER, `ANZAHL_FOTOS` INTEGER, `HID` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_UserActivity_ID__TOUREN_TYPEN` ON `UserActivity` (`ID__TOUREN_TYPEN`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_UserActivity_ID__INTERN` ON `UserActivity` (`ID__INTERN`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_UserActivity_ID__BENUTZER1` ON `UserActivity` (`ID__BENUTZER1`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_UserActivity_ID__TOUREN` ON `UserActivity` (`ID__TOUREN`)");
        // Photo gets three indices: one on ID__INTERN, a composite on (ID__REFERENCE, REFERENCE)
        // in that order, and one on _id even though _id is already the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Photo` (`_id` INTEGER, `ID__INTERN` INTEGER, `SYNCED` INTEGER, `TITLE` TEXT, `CAPTION` TEXT, `AUTHOR` TEXT, `URL` TEXT, `URL_THUMBNAIL` TEXT, `LAT` REAL, `LNG` REAL, `POSITION` INTEGER, `COPYRIGHT` TEXT, `COPYRIGHT_URL` TEXT, `FILE_PATH` TEXT, `FILE_URI` TEXT, `CREATED` INTEGER, `ID__REFERENCE` INTEGER, `REFERENCE` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_Photo_ID__INTERN` ON `Photo` (`ID__INTERN`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_Photo_ID__REFERENCE_REFERENCE` ON `Photo` (`ID__REFERENCE`, `REFERENCE`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_Photo__id` ON `Photo` (`_id`)");
        // Poi's composite index puts REFERENCE before ID__REFERENCE, the reverse of Photo's; g
        // repeats each order as written here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Poi` (`_id` INTEGER, `ID__INTERN` INTEGER, `SYNCED` INTEGER, `NAME` TEXT, `DESCRIPTION` TEXT, `ELEVATION` INTEGER, `LAT` REAL, `LNG` REAL, `ID__REFERENCE` INTEGER, `REFERENCE` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_Poi_REFERENCE_ID__REFERENCE` ON `Poi` (`REFERENCE`, `ID__REFERENCE`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Favourite` (`_id` INTEGER, `ID__REFERENCE` INTEGER, `REFERENCE` TEXT, `TS` INTEGER, `TS_LOCAL` INTEGER, `SYNCED` INTEGER, `DELETED` INTEGER, PRIMARY KEY(`_id`))");
        // This is the only UNIQUE index in the schema. A second Favourite row with the same
        // non-null REFERENCE and ID__REFERENCE pair fails with a constraint error, but rows where
        // either column is NULL don't collide, because SQLite treats NULLs as distinct in unique
        // indices.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `IDX_Favourite_REFERENCE_ID__REFERENCE` ON `Favourite` (`REFERENCE`, `ID__REFERENCE`)");
        // User, like SensorDevice, keys on a TEXT ID declared NOT NULL. Such a key is not a rowid
        // alias, so an insert without an ID fails instead of receiving a generated value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`ID` TEXT NOT NULL, `AUTH_ID` TEXT, `USERNAME` TEXT, `PROFILE_URL` TEXT, `PROFILE_TIMESTAMP` INTEGER, `LOGIN_TYPE` TEXT, `FIRST_NAME` TEXT, `LAST_NAME` TEXT, `EMAIL` TEXT, `APP_LOG_ACTIVE` INTEGER, `APP_LOG_TIMESTAMP` INTEGER, PRIMARY KEY(`ID`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_User_ID` ON `User` (`ID`)");
        // UserItem keys on NEW_ID, while ID is an ordinary nullable TEXT column. No index is
        // created, which matches the empty index set in g.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserItem` (`NEW_ID` INTEGER, `ID` TEXT, `ACTIVE_UNTIL` TEXT, `ACTIVE_UNTIL_T` INTEGER, `AVAILABLE` INTEGER, `ACTIVE` INTEGER, `ITEM_TYPE` INTEGER, `IS_SUBSCRIPTION` INTEGER, PRIMARY KEY(`NEW_ID`))");
        // Link and Folder spell their reference columns REFERENZ and ID__REFERENZ, unlike the
        // REFERENCE and ID__REFERENCE columns of Photo, Poi and Favourite; queries must use each
        // table's exact spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Link` (`_id` INTEGER, `ID__BENUTZER_ORDNER` INTEGER, `REFERENZ` TEXT, `ID__REFERENZ` INTEGER, `TS` INTEGER, `TS_LOCAL` INTEGER, `SYNCED` INTEGER, `DELETED` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_Link_REFERENZ` ON `Link` (`REFERENZ`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_Link_ID__BENUTZER_ORDNER` ON `Link` (`ID__BENUTZER_ORDNER`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Folder` (`_id` INTEGER, `ID__BENUTZER` TEXT, `REFERENZ` TEXT, `ID__REFERENZ` INTEGER, `NAME` TEXT, `POSITION` INTEGER, `ANZAHL_FOLDER` INTEGER, `ANZAHL_LINKS` INTEGER, `TS` INTEGER, `TS_LOCAL` INTEGER, `SYNCED` INTEGER, `DELETED` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_Folder_ID__BENUTZER` ON `Folder` (`ID__BENUTZER`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_Folder_REFERENZ` ON `Folder` (`REFERENZ`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SensorDevice` (`ID` TEXT NOT NULL, `NAME` TEXT, `DEVICE_ADDRESS` TEXT, `TYPE` INTEGER, `PAIRED_TS` INTEGER, `TS` INTEGER, PRIMARY KEY(`ID`))");
        // room_master_table holds one row with id 42. INSERT OR REPLACE overwrites that row on a
        // repeat run instead of failing on the key. The stored string is identical to the first of
        // the two strings passed to the z_2 constructor below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '002a3f28b9ee6a487d4e3bd6a5740460')");
      }

      // Drops the nine tables with IF EXISTS, so a missing table is skipped, and SQLite removes
      // each table's indices along with it. room_master_table is left in place. The method then
      // walks g.
      @Override
      public final void b(c2.b_2 _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UserActivity`");
        _db.execSQL("DROP TABLE IF EXISTS `Photo`");
        _db.execSQL("DROP TABLE IF EXISTS `Poi`");
        _db.execSQL("DROP TABLE IF EXISTS `Favourite`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `UserItem`");
        _db.execSQL("DROP TABLE IF EXISTS `Link`");
        _db.execSQL("DROP TABLE IF EXISTS `Folder`");
        _db.execSQL("DROP TABLE IF EXISTS `SensorDevice`");
        // When g is null nothing further runs. The size is read once before the loop, so the list
        // must not shrink while the loop runs, or get would go out of range.
        if (LegacyTourenSqliteDatabase_Impl.this.g != null) {
          // Registered callbacks are only null-checked here
          for (int _i = 0, _size = LegacyTourenSqliteDatabase_Impl.this.g.size(); _i < _size; _i++) {
            LegacyTourenSqliteDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      // Walks g the same way b does, without any database work.
      @Override
      public final void c() {
        if (LegacyTourenSqliteDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = LegacyTourenSqliteDatabase_Impl.this.g.size(); _i < _size; _i++) {
            LegacyTourenSqliteDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      // The order matters here: field a is set to _db before l(_db) is called and before any
      // element of g receives the database. Anything reached from l or from those elements that
      // reads a therefore sees this _db rather than an earlier value.
      @Override
      public final void d(c2.b_2 _db) {
        LegacyTourenSqliteDatabase_Impl.this.a = _db;
        LegacyTourenSqliteDatabase_Impl.this.l(_db);
        if (LegacyTourenSqliteDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = LegacyTourenSqliteDatabase_Impl.this.g.size(); _i < _size; _i++) {
            LegacyTourenSqliteDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      // An override with an empty body; it does nothing.
      @Override
      public final void e() {
      }

      // Passes the database to a2.c_2.a and does nothing else.
      @Override
      public final void f(c2.b_2 _db) {
        a2.c_2.a(_db);
      }

      // Checks the nine tables in the order a creates them and returns at the first table whose
      // expected description differs from the found one. Later tables are then left unchecked, and
      // the message names only that first table.
      @Override
      public final z_2.b_2 g(c2.b_2 _db) {
        // Each column entry takes (name, type, flag, number, null, 1). Across the whole method,
        // the flag is true exactly for the two columns a declares NOT NULL, User.ID and
        // SensorDevice.ID. The number is 1 exactly for each table's single primary-key column and
        // 0 elsewhere. Both must follow the DDL in a. The capacity of 55 equals the column count.
        final HashMap _columnsUserActivity = new HashMap(55);
        _columnsUserActivity.put("_id", new a2.e_2.a_2("_id", "INTEGER", false, 1, null, 1));
        _columnsUserActivity.put("SYNCED", new a2.e_2.a_2("SYNCED", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("TS_LOCAL", new a2.e_2.a_2("TS_LOCAL", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("TS", new a2.e_2.a_2("TS", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("IS_TRASH", new a2.e_2.a_2("IS_TRASH", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("STOPPED_TRACKING", new a2.e_2.a_2("STOPPED_TRACKING", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("IS_IMPORTED", new a2.e_2.a_2("IS_IMPORTED", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("MD5", new a2.e_2.a_2("MD5", "TEXT", false, 0, null, 1));
        _columnsUserActivity.put("ID__TOUREN_TYPEN", new a2.e_2.a_2("ID__TOUREN_TYPEN", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("ID__TOUREN", new a2.e_2.a_2("ID__TOUREN", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("ID__BENUTZER1", new a2.e_2.a_2("ID__BENUTZER1", "TEXT", false, 0, null, 1));
        _columnsUserActivity.put("ID__INTERN", new a2.e_2.a_2("ID__INTERN", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("LIVE", new a2.e_2.a_2("LIVE", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("TITEL", new a2.e_2.a_2("TITEL", "TEXT", false, 0, null, 1));
        _columnsUserActivity.put("TITEL_LOCATION", new a2.e_2.a_2("TITEL_LOCATION", "TEXT", false, 0, null, 1));
        _columnsUserActivity.put("FEELING", new a2.e_2.a_2("FEELING", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("NOTIZ", new a2.e_2.a_2("NOTIZ", "TEXT", false, 0, null, 1));
        _columnsUserActivity.put("UTC_OFFSET", new a2.e_2.a_2("UTC_OFFSET", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("ERSTELLT", new a2.e_2.a_2("ERSTELLT", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("HOEHENMETER_BERGAB", new a2.e_2.a_2("HOEHENMETER_BERGAB", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("HOEHENMETER", new a2.e_2.a_2("HOEHENMETER", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("SEEHOEHE_MIN", new a2.e_2.a_2("SEEHOEHE_MIN", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("SEEHOEHE_MAX", new a2.e_2.a_2("SEEHOEHE_MAX", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("V", new a2.e_2.a_2("V", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("VMAX", new a2.e_2.a_2("VMAX", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("I", new a2.e_2.a_2("I", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("IMAX", new a2.e_2.a_2("IMAX", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("ZEIT_DAUER", new a2.e_2.a_2("ZEIT_DAUER", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("ZEIT_BEWEGUNG", new a2.e_2.a_2("ZEIT_BEWEGUNG", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("ZEIT_STOPP", new a2.e_2.a_2("ZEIT_STOPP", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("PULS", new a2.e_2.a_2("PULS", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("PULS_MAX", new a2.e_2.a_2("PULS_MAX", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("TRITTFREQUENZ", new a2.e_2.a_2("TRITTFREQUENZ", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("TRITTFREQUENZ_MAX", new a2.e_2.a_2("TRITTFREQUENZ_MAX", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("ZEIT_START", new a2.e_2.a_2("ZEIT_START", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("DISTANZ", new a2.e_2.a_2("DISTANZ", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("TEMPO", new a2.e_2.a_2("TEMPO", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("TEMPO_MAX", new a2.e_2.a_2("TEMPO_MAX", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("PROCESSING_VERSION", new a2.e_2.a_2("PROCESSING_VERSION", "TEXT", false, 0, null, 1));
        _columnsUserActivity.put("VERSION", new a2.e_2.a_2("VERSION", "TEXT", false, 0, null, 1));
        _columnsUserActivity.put("NUM_POINTS", new a2.e_2.a_2("NUM_POINTS", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("KALORIEN", new a2.e_2.a_2("KALORIEN", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("YEAR", new a2.e_2.a_2("YEAR", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("MONTH", new a2.e_2.a_2("MONTH", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("ALL_VERTICES", new a2.e_2.a_2("ALL_VERTICES", "TEXT", false, 0, null, 1));
        _columnsUserActivity.put("BATTERY_LEVEL_START", new a2.e_2.a_2("BATTERY_LEVEL_START", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("BATTERY_LEVEL_END", new a2.e_2.a_2("BATTERY_LEVEL_END", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("LAT_MIN", new a2.e_2.a_2("LAT_MIN", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("LAT_MAX", new a2.e_2.a_2("LAT_MAX", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("LNG_MIN", new a2.e_2.a_2("LNG_MIN", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("LNG_MAX", new a2.e_2.a_2("LNG_MAX", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("ANZAHL_KOMMENTARE", new a2.e_2.a_2("ANZAHL_KOMMENTARE", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("ANZAHL_VOTES", new a2.e_2.a_2("ANZAHL_VOTES", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("ANZAHL_FOTOS", new a2.e_2.a_2("ANZAHL_FOTOS", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("HID", new a2.e_2.a_2("HID", "TEXT", false, 0, null, 1));
        // UserActivity declares no foreign keys, so an empty set is expected. The four index
        // entries that follow correspond one for one to the CREATE INDEX statements in a.
        final HashSet _foreignKeysUserActivity = new HashSet(0);
        final HashSet _indicesUserActivity = new HashSet(4);
        // Each index entry takes its name, a flag, its column list and a list with one "ASC" per
        // column. The flag is false here and true only for the unique Favourite index.
        _indicesUserActivity.add(new a2.e_2.d_2("IDX_UserActivity_ID__TOUREN_TYPEN", false, Arrays.asList("ID__TOUREN_TYPEN"), Arrays.asList("ASC")));
        _indicesUserActivity.add(new a2.e_2.d_2("IDX_UserActivity_ID__INTERN", false, Arrays.asList("ID__INTERN"), Arrays.asList("ASC")));
        _indicesUserActivity.add(new a2.e_2.d_2("IDX_UserActivity_ID__BENUTZER1", false, Arrays.asList("ID__BENUTZER1"), Arrays.asList("ASC")));
        _indicesUserActivity.add(new a2.e_2.d_2("IDX_UserActivity_ID__TOUREN", false, Arrays.asList("ID__TOUREN"), Arrays.asList("ASC")));
        // Bundles name, columns, foreign keys and indices. Whether this equals the object a2.e_2.a
        // builds from _db decides the outcome for this table.
        final a2.e_2 _infoUserActivity = new a2.e_2("UserActivity", _columnsUserActivity, _foreignKeysUserActivity, _indicesUserActivity);
        final a2.e_2 _existingUserActivity = a2.e_2.a(_db, "UserActivity");
        // On a mismatch, the message carries the entity class name followed by the string forms of
        // the expected and the found object.
        if (!_infoUserActivity.equals(_existingUserActivity)) {
          return new z_2.b_2(false, "UserActivity(com.brinefen.tour.legacy.db.daos.sqlite.LegacyUserActivity).\n"
                  + " Expected:\n" + _infoUserActivity + "\n"
                  + " Found:\n" + _existingUserActivity);
        }
        // Photo: 18 columns, matching the capacity, and three indices.
        final HashMap _columnsPhoto = new HashMap(18);
        _columnsPhoto.put("_id", new a2.e_2.a_2("_id", "INTEGER", false, 1, null, 1));
        _columnsPhoto.put("ID__INTERN", new a2.e_2.a_2("ID__INTERN", "INTEGER", false, 0, null, 1));
        _columnsPhoto.put("SYNCED", new a2.e_2.a_2("SYNCED", "INTEGER", false, 0, null, 1));
        _columnsPhoto.put("TITLE", new a2.e_2.a_2("TITLE", "TEXT", false, 0, null, 1));
        _columnsPhoto.put("CAPTION", new a2.e_2.a_2("CAPTION", "TEXT", false, 0, null, 1));
        _columnsPhoto.put("AUTHOR", new a2.e_2.a_2("AUTHOR", "TEXT", false, 0, null, 1));
        _columnsPhoto.put("URL", new a2.e_2.a_2("URL", "TEXT", false, 0, null, 1));
        _columnsPhoto.put("URL_THUMBNAIL", new a2.e_2.a_2("URL_THUMBNAIL", "TEXT", false, 0, null, 1));
        _columnsPhoto.put("LAT", new a2.e_2.a_2("LAT", "REAL", false, 0, null, 1));
        _columnsPhoto.put("LNG", new a2.e_2.a_2("LNG", "REAL", false, 0, null, 1));
        _columnsPhoto.put("POSITION", new a2.e_2.a_2("POSITION", "INTEGER", false, 0, null, 1));
        _columnsPhoto.put("COPYRIGHT", new a2.e_2.a_2("COPYRIGHT", "TEXT", false, 0, null, 1));
        _columnsPhoto.put("COPYRIGHT_URL", new a2.e_2.a_2("COPYRIGHT_URL", "TEXT", false, 0, null, 1));
        _columnsPhoto.put("FILE_PATH", new a2.e_2.a_2("FILE_PATH", "TEXT", false, 0, null, 1));
        _columnsPhoto.put("FILE_URI", new a2.e_2.a_2("FILE_URI", "TEXT", false, 0, null, 1));
        _columnsPhoto.put("CREATED", new a2.e_2.a_2("CREATED", "INTEGER", false, 0, null, 1));
        _columnsPhoto.put("ID__REFERENCE", new a2.e_2.a_2("ID__REFERENCE", "INTEGER", false, 0, null, 1));
        _columnsPhoto.put("REFERENCE", new a2.e_2.a_2("REFERENCE", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPhoto = new HashSet(0);
        final HashSet _indicesPhoto = new HashSet(3);
        _indicesPhoto.add(new a2.e_2.d_2("IDX_Photo_ID__INTERN", false, Arrays.asList("ID__INTERN"), Arrays.asList("ASC")));
        // The column order (ID__REFERENCE, REFERENCE) mirrors the CREATE INDEX statement in a.
        _indicesPhoto.add(new a2.e_2.d_2("IDX_Photo_ID__REFERENCE_REFERENCE", false, Arrays.asList("ID__REFERENCE", "REFERENCE"), Arrays.asList("ASC", "ASC")));
        // _id appears here because a creates IDX_Photo__id in addition to the primary key.
        _indicesPhoto.add(new a2.e_2.d_2("IDX_Photo__id", false, Arrays.asList("_id"), Arrays.asList("ASC")));
        final a2.e_2 _infoPhoto = new a2.e_2("Photo", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
        final a2.e_2 _existingPhoto = a2.e_2.a(_db, "Photo");
        if (!_infoPhoto.equals(_existingPhoto)) {
          return new z_2.b_2(false, "Photo(com.brinefen.tour.legacy.db.daos.sqlite.LegacyPhoto).\n"
                  + " Expected:\n" + _infoPhoto + "\n"
                  + " Found:\n" + _existingPhoto);
        }
        // Poi: ten columns and one composite index.
        final HashMap _columnsPoi = new HashMap(10);
        _columnsPoi.put("_id", new a2.e_2.a_2("_id", "INTEGER", false, 1, null, 1));
        _columnsPoi.put("ID__INTERN", new a2.e_2.a_2("ID__INTERN", "INTEGER", false, 0, null, 1));
        _columnsPoi.put("SYNCED", new a2.e_2.a_2("SYNCED", "INTEGER", false, 0, null, 1));
        _columnsPoi.put("NAME", new a2.e_2.a_2("NAME", "TEXT", false, 0, null, 1));
        _columnsPoi.put("DESCRIPTION", new a2.e_2.a_2("DESCRIPTION", "TEXT", false, 0, null, 1));
        _columnsPoi.put("ELEVATION", new a2.e_2.a_2("ELEVATION", "INTEGER", false, 0, null, 1));
        _columnsPoi.put("LAT", new a2.e_2.a_2("LAT", "REAL", false, 0, null, 1));
        _columnsPoi.put("LNG", new a2.e_2.a_2("LNG", "REAL", false, 0, null, 1));
        _columnsPoi.put("ID__REFERENCE", new a2.e_2.a_2("ID__REFERENCE", "INTEGER", false, 0, null, 1));
        _columnsPoi.put("REFERENCE", new a2.e_2.a_2("REFERENCE", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPoi = new HashSet(0);
        final HashSet _indicesPoi = new HashSet(1);
        // REFERENCE comes first, as in a, which is the reverse of the Photo index.
        _indicesPoi.add(new a2.e_2.d_2("IDX_Poi_REFERENCE_ID__REFERENCE", false, Arrays.asList("REFERENCE", "ID__REFERENCE"), Arrays.asList("ASC", "ASC")));
        final a2.e_2 _infoPoi = new a2.e_2("Poi", _columnsPoi, _foreignKeysPoi, _indicesPoi);
        final a2.e_2 _existingPoi = a2.e_2.a(_db, "Poi");
        if (!_infoPoi.equals(_existingPoi)) {
          return new z_2.b_2(false, "Poi(com.brinefen.tour.legacy.db.daos.sqlite.LegacyPoi).\n"
                  + " Expected:\n" + _infoPoi + "\n"
                  + " Found:\n" + _existingPoi);
        }
        // Favourite: seven columns, and its only index is unique.
        final HashMap _columnsFavourite = new HashMap(7);
        _columnsFavourite.put("_id", new a2.e_2.a_2("_id", "INTEGER", false, 1, null, 1));
        _columnsFavourite.put("ID__REFERENCE", new a2.e_2.a_2("ID__REFERENCE", "INTEGER", false, 0, null, 1));
        _columnsFavourite.put("REFERENCE", new a2.e_2.a_2("REFERENCE", "TEXT", false, 0, null, 1));
        _columnsFavourite.put("TS", new a2.e_2.a_2("TS", "INTEGER", false, 0, null, 1));
        _columnsFavourite.put("TS_LOCAL", new a2.e_2.a_2("TS_LOCAL", "INTEGER", false, 0, null, 1));
        _columnsFavourite.put("SYNCED", new a2.e_2.a_2("SYNCED", "INTEGER", false, 0, null, 1));
        _columnsFavourite.put("DELETED", new a2.e_2.a_2("DELETED", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysFavourite = new HashSet(0);
        final HashSet _indicesFavourite = new HashSet(1);
        // The flag is true only here, matching the single CREATE UNIQUE INDEX statement in a.
        _indicesFavourite.add(new a2.e_2.d_2("IDX_Favourite_REFERENCE_ID__REFERENCE", true, Arrays.asList("REFERENCE", "ID__REFERENCE"), Arrays.asList("ASC", "ASC")));
        final a2.e_2 _infoFavourite = new a2.e_2("Favourite", _columnsFavourite, _foreignKeysFavourite, _indicesFavourite);
        final a2.e_2 _existingFavourite = a2.e_2.a(_db, "Favourite");
        if (!_infoFavourite.equals(_existingFavourite)) {
          return new z_2.b_2(false, "Favourite(com.brinefen.tour.legacy.db.daos.sqlite.LegacyFavourite).\n"
                  + " Expected:\n" + _infoFavourite + "\n"
                  + " Found:\n" + _existingFavourite);
        }
        final HashMap _columnsUser = new HashMap(11);
        // The flag is true because a declares ID NOT NULL, and the 1 marks ID as the key column.
        _columnsUser.put("ID", new a2.e_2.a_2("ID", "TEXT", true, 1, null, 1));
        _columnsUser.put("AUTH_ID", new a2.e_2.a_2("AUTH_ID", "TEXT", false, 0, null, 1));
        _columnsUser.put("USERNAME", new a2.e_2.a_2("USERNAME", "TEXT", false, 0, null, 1));
        _columnsUser.put("PROFILE_URL", new a2.e_2.a_2("PROFILE_URL", "TEXT", false, 0, null, 1));
        _columnsUser.put("PROFILE_TIMESTAMP", new a2.e_2.a_2("PROFILE_TIMESTAMP", "INTEGER", false, 0, null, 1));
        _columnsUser.put("LOGIN_TYPE", new a2.e_2.a_2("LOGIN_TYPE", "TEXT", false, 0, null, 1));
        _columnsUser.put("FIRST_NAME", new a2.e_2.a_2("FIRST_NAME", "TEXT", false, 0, null, 1));
        _columnsUser.put("LAST_NAME", new a2.e_2.a_2("LAST_NAME", "TEXT", false, 0, null, 1));
        _columnsUser.put("EMAIL", new a2.e_2.a_2("EMAIL", "TEXT", false, 0, null, 1));
        _columnsUser.put("APP_LOG_ACTIVE", new a2.e_2.a_2("APP_LOG_ACTIVE", "INTEGER", false, 0, null, 1));
        _columnsUser.put("APP_LOG_TIMESTAMP", new a2.e_2.a_2("APP_LOG_TIMESTAMP", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysUser = new HashSet(0);
        final HashSet _indicesUser = new HashSet(1);
        // IDX_User_ID covers the key column ID, mirroring a.
        _indicesUser.add(new a2.e_2.d_2("IDX_User_ID", false, Arrays.asList("ID"), Arrays.asList("ASC")));
        final a2.e_2 _infoUser = new a2.e_2("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final a2.e_2 _existingUser = a2.e_2.a(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new z_2.b_2(false, "User(com.brinefen.tour.legacy.db.daos.sqlite.LegacyUser).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // UserItem keys on NEW_ID; ID is an ordinary column with 0 in the key position.
        final HashMap _columnsUserItem = new HashMap(8);
        _columnsUserItem.put("NEW_ID", new a2.e_2.a_2("NEW_ID", "INTEGER", false, 1, null, 1));
        _columnsUserItem.put("ID", new a2.e_2.a_2("ID", "TEXT", false, 0, null, 1));
        _columnsUserItem.put("ACTIVE_UNTIL", new a2.e_2.a_2("ACTIVE_UNTIL", "TEXT", false, 0, null, 1));
        _columnsUserItem.put("ACTIVE_UNTIL_T", new a2.e_2.a_2("ACTIVE_UNTIL_T", "INTEGER", false, 0, null, 1));
        _columnsUserItem.put("AVAILABLE", new a2.e_2.a_2("AVAILABLE", "INTEGER", false, 0, null, 1));
        _columnsUserItem.put("ACTIVE", new a2.e_2.a_2("ACTIVE", "INTEGER", false, 0, null, 1));
        _columnsUserItem.put("ITEM_TYPE", new a2.e_2.a_2("ITEM_TYPE", "INTEGER", false, 0, null, 1));
        _columnsUserItem.put("IS_SUBSCRIPTION", new a2.e_2.a_2("IS_SUBSCRIPTION", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysUserItem = new HashSet(0);
        // The set has capacity 0 and nothing is added, because a creates no index for UserItem.
        final HashSet _indicesUserItem = new HashSet(0);
        final a2.e_2 _infoUserItem = new a2.e_2("UserItem", _columnsUserItem, _foreignKeysUserItem, _indicesUserItem);
        final a2.e_2 _existingUserItem = a2.e_2.a(_db, "UserItem");
        if (!_infoUserItem.equals(_existingUserItem)) {
          return new z_2.b_2(false, "UserItem(com.brinefen.tour.legacy.db.daos.sqlite.LegacyUserItem).\n"
                  + " Expected:\n" + _infoUserItem + "\n"
                  + " Found:\n" + _existingUserItem);
        }
        // Link: eight columns and two single-column indices.
        final HashMap _columnsLink = new HashMap(8);
        _columnsLink.put("_id", new a2.e_2.a_2("_id", "INTEGER", false, 1, null, 1));
        _columnsLink.put("ID__BENUTZER_ORDNER", new a2.e_2.a_2("ID__BENUTZER_ORDNER", "INTEGER", false, 0, null, 1));
        _columnsLink.put("REFERENZ", new a2.e_2.a_2("REFERENZ", "TEXT", false, 0, null, 1));
        _columnsLink.put("ID__REFERENZ", new a2.e_2.a_2("ID__REFERENZ", "INTEGER", false, 0, null, 1));
        _columnsLink.put("TS", new a2.e_2.a_2("TS", "INTEGER", false, 0, null, 1));
        _columnsLink.put("TS_LOCAL", new a2.e_2.a_2("TS_LOCAL", "INTEGER", false, 0, null, 1));
        _columnsLink.put("SYNCED", new a2.e_2.a_2("SYNCED", "INTEGER", false, 0, null, 1));
        _columnsLink.put("DELETED", new a2.e_2.a_2("DELETED", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysLink = new HashSet(0);
        final HashSet _indicesLink = new HashSet(2);
        _indicesLink.add(new a2.e_2.d_2("IDX_Link_REFERENZ", false, Arrays.asList("REFERENZ"), Arrays.asList("ASC")));
        _indicesLink.add(new a2.e_2.d_2("IDX_Link_ID__BENUTZER_ORDNER", false, Arrays.asList("ID__BENUTZER_ORDNER"), Arrays.asList("ASC")));
        final a2.e_2 _infoLink = new a2.e_2("Link", _columnsLink, _foreignKeysLink, _indicesLink);
        final a2.e_2 _existingLink = a2.e_2.a(_db, "Link");
        if (!_infoLink.equals(_existingLink)) {
          return new z_2.b_2(false, "Link(com.brinefen.tour.legacy.db.daos.sqlite.LegacyLink).\n"
                  + " Expected:\n" + _infoLink + "\n"
                  + " Found:\n" + _existingLink);
        }
        // Folder: twelve columns and two single-column indices.
        final HashMap _columnsFolder = new HashMap(12);
        _columnsFolder.put("_id", new a2.e_2.a_2("_id", "INTEGER", false, 1, null, 1));
        _columnsFolder.put("ID__BENUTZER", new a2.e_2.a_2("ID__BENUTZER", "TEXT", false, 0, null, 1));
        _columnsFolder.put("REFERENZ", new a2.e_2.a_2("REFERENZ", "TEXT", false, 0, null, 1));
        _columnsFolder.put("ID__REFERENZ", new a2.e_2.a_2("ID__REFERENZ", "INTEGER", false, 0, null, 1));
        _columnsFolder.put("NAME", new a2.e_2.a_2("NAME", "TEXT", false, 0, null, 1));
        _columnsFolder.put("POSITION", new a2.e_2.a_2("POSITION", "INTEGER", false, 0, null, 1));
        _columnsFolder.put("ANZAHL_FOLDER", new a2.e_2.a_2("ANZAHL_FOLDER", "INTEGER", false, 0, null, 1));
        _columnsFolder.put("ANZAHL_LINKS", new a2.e_2.a_2("ANZAHL_LINKS", "INTEGER", false, 0, null, 1));
        _columnsFolder.put("TS", new a2.e_2.a_2("TS", "INTEGER", false, 0, null, 1));
        _columnsFolder.put("TS_LOCAL", new a2.e_2.a_2("TS_LOCAL", "INTEGER", false, 0, null, 1));
        _columnsFolder.put("SYNCED", new a2.e_2.a_2("SYNCED", "INTEGER", false, 0, null, 1));
        _columnsFolder.put("DELETED", new a2.e_2.a_2("DELETED", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysFolder = new HashSet(0);
        final HashSet _indicesFolder = new HashSet(2);
        _indicesFolder.add(new a2.e_2.d_2("IDX_Folder_ID__BENUTZER", false, Arrays.asList("ID__BENUTZER"), Arrays.asList("ASC")));
        _indicesFolder.add(new a2.e_2.d_2("IDX_Folder_REFERENZ", false, Arrays.asList("REFERENZ"), Arrays.asList("ASC")));
        final a2.e_2 _infoFolder = new a2.e_2("Folder", _columnsFolder, _foreignKeysFolder, _indicesFolder);
        final a2.e_2 _existingFolder = a2.e_2.a(_db, "Folder");
        if (!_infoFolder.equals(_existingFolder)) {
          return new z_2.b_2(false, "Folder(com.brinefen.tour.legacy.db.daos.sqlite.LegacyFolder).\n"
                  + " Expected:\n" + _infoFolder + "\n"
                  + " Found:\n" + _existingFolder);
        }
        // SensorDevice is checked last; reaching it means the eight tables before it all matched.
        final HashMap _columnsSensorDevice = new HashMap(6);
        _columnsSensorDevice.put("ID", new a2.e_2.a_2("ID", "TEXT", true, 1, null, 1));
        _columnsSensorDevice.put("NAME", new a2.e_2.a_2("NAME", "TEXT", false, 0, null, 1));
        _columnsSensorDevice.put("DEVICE_ADDRESS", new a2.e_2.a_2("DEVICE_ADDRESS", "TEXT", false, 0, null, 1));
        _columnsSensorDevice.put("TYPE", new a2.e_2.a_2("TYPE", "INTEGER", false, 0, null, 1));
        _columnsSensorDevice.put("PAIRED_TS", new a2.e_2.a_2("PAIRED_TS", "INTEGER", false, 0, null, 1));
        _columnsSensorDevice.put("TS", new a2.e_2.a_2("TS", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysSensorDevice = new HashSet(0);
        final HashSet _indicesSensorDevice = new HashSet(0);
        final a2.e_2 _infoSensorDevice = new a2.e_2("SensorDevice", _columnsSensorDevice, _foreignKeysSensorDevice, _indicesSensorDevice);
        final a2.e_2 _existingSensorDevice = a2.e_2.a(_db, "SensorDevice");
        if (!_infoSensorDevice.equals(_existingSensorDevice)) {
          return new z_2.b_2(false, "SensorDevice(com.brinefen.tour.legacy.db.daos.sqlite.LegacySensorDevice).\n"
                  + " Expected:\n" + _infoSensorDevice + "\n"
                  + " Found:\n" + _existingSensorDevice);
        }
        // Reached only when all nine equals checks have passed.
        return new z_2.b_2(true, null);
      }
    }, "002a3f28b9ee6a487d4e3bd6a5740460", "510acf60c69502c45c9a629aa742cc64");
    // config.b is read as the Context. A null value stops the open with IllegalArgumentException
    // before config.a.create is called.
    final Context _context = config.b;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // config.c is passed on unchanged, and the last argument is fixed at false.
    final c2.c_2.b_2 _sqliteConfig = new c2.c_2.b_2(_context, config.c, _openCallback, false);
    return config.a.create(_sqliteConfig);
  }

  /**
   * Returns the empty fixed-size list that Arrays.asList gives with no arguments, so add or remove
   * on it throws UnsupportedOperationException.
   */
  @Override
  public final List g() {
    return Arrays.asList();
  }

  /**
   * Returns a new, empty and mutable HashSet on every call, so a caller may add to it without
   * affecting later calls.
   */
  @Override
  public final Set<Class<? extends z1.a_2>> h() {
    final HashSet<Class<? extends z1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends z1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Builds a new map on every call with nine DAO interface classes as keys, each mapped to the
   * immutable Collections.emptyList(). AdditionalDao is among the keys even though no getter here
   * returns it.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SyncDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ActivityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PhotoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SettingsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TourDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FolderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AdditionalDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * The unlocked read is the fast path once the field is set. Otherwise the field is re-checked
   * under synchronized(this), because two threads can both see null before either builds the
   * object; only the first to take the lock constructs it. Every getter locks the same monitor,
   * this, so first calls to different getters wait on one another.
   */
  @Override
  public final ItemDao getItemDao() {
    if (cachedPoiDao != null) {
      return cachedPoiDao;
    } else {
      synchronized(this) {
        if(cachedPoiDao == null) {
          // The DAO is given this database, so it works only against this instance.
          cachedPoiDao = new ItemUserPhotoDaoImpl(this);
        }
        return cachedPoiDao;
      }
    }
  }

  /**
   * Follows the same pattern, building a TourDaoImpl from 1 and this.
   */
  @Override
  public final TourDao getTourDao() {
    if (cachedSensorDao != null) {
      return cachedSensorDao;
    } else {
      synchronized(this) {
        if(cachedSensorDao == null) {
          cachedSensorDao = new TourDaoImpl(1, this);
        }
        return cachedSensorDao;
      }
    }
  }

  /**
   * Returns its own FolderSyncDaoImpl, a different object from the one getSyncDao returns.
   */
  @Override
  public final FolderDao getFolderDao() {
    if (cachedFavouriteDao != null) {
      return cachedFavouriteDao;
    } else {
      synchronized(this) {
        if(cachedFavouriteDao == null) {
          cachedFavouriteDao = new FolderSyncDaoImpl(this);
        }
        return cachedFavouriteDao;
      }
    }
  }

  /**
   * Uses the same class as getFolderDao, but a separate instance kept in cachedUserDao.
   */
  @Override
  public final SyncDao getSyncDao() {
    if (cachedUserDao != null) {
      return cachedUserDao;
    } else {
      synchronized(this) {
        if(cachedUserDao == null) {
          cachedUserDao = new FolderSyncDaoImpl(this);
        }
        return cachedUserDao;
      }
    }
  }

  /**
   * Keeps an ActivitySettingsDaoImpl in cachedLinkDao, separate from the instance getActivityDao
   * returns.
   */
  @Override
  public final SettingsDao getSettingsDao() {
    if (cachedLinkDao != null) {
      return cachedLinkDao;
    } else {
      synchronized(this) {
        if(cachedLinkDao == null) {
          cachedLinkDao = new ActivitySettingsDaoImpl(this);
        }
        return cachedLinkDao;
      }
    }
  }

  /**
   * Keeps an ItemUserPhotoDaoImpl in cachedTourDao.
   */
  @Override
  public final UserDao getUserDao() {
    if (cachedTourDao != null) {
      return cachedTourDao;
    } else {
      synchronized(this) {
        if(cachedTourDao == null) {
          cachedTourDao = new ItemUserPhotoDaoImpl(this);
        }
        return cachedTourDao;
      }
    }
  }

  /**
   * Keeps its ActivitySettingsDaoImpl in cachedUserItemDao.
   */
  @Override
  public final ActivityDao getActivityDao() {
    if (cachedUserItemDao != null) {
      return cachedUserItemDao;
    } else {
      synchronized(this) {
        if(cachedUserItemDao == null) {
          cachedUserItemDao = new ActivitySettingsDaoImpl(this);
        }
        return cachedUserItemDao;
      }
    }
  }

  /**
   * Builds a third, separate ItemUserPhotoDaoImpl and keeps it in cachedPhotoDao. No code here
   * resets any of these fields to null, so each getter returns the same object for the life of
   * this database.
   */
  @Override
  public final PhotoDao getPhotoDao() {
    if (cachedPhotoDao != null) {
      return cachedPhotoDao;
    } else {
      synchronized(this) {
        if(cachedPhotoDao == null) {
          cachedPhotoDao = new ItemUserPhotoDaoImpl(this);
        }
        return cachedPhotoDao;
      }
    }
  }
}
