/*
 * Declares an abstract database class with eight DAO getters for subclasses to implement, plus
 * seven nested classes that each pass a starting number and 43 to the a_2 constructor. Each nested
 * class's override rebuilds the UserItem table through the companion's migrateUserItemTable. The
 * classes built with 36 through 41 then also set a boolean flag in shared preferences, while the
 * one built with 42 does not. The companion keeps one shared instance of each nested class and a
 * volatile nullable instance field.
 */
package com.brinefen.tour.legacy.db.daos.sqlite

import android.content.SharedPreferences
import b2.a0_2
import c2.a_2
import dao.ActivityDao
import dao.FolderDao
import dao.MediaDao
import dao.PointDao
import dao.RouteDao
import dao.SettingsDao
import dao.TagDao
import dao.UserItemDao
import environment.Environment
import f2.b_2

abstract class LegacyTourenSqliteDatabase() : a0_2() {
   /**
    * The class holds no DAO state of its own, and each getter is left for a concrete subclass to
    * supply.
    */
   abstract fun getActivityDao(): ActivityDao
   
   abstract fun getFolderDao(): FolderDao
   
   abstract fun getRouteDao(): RouteDao
   
   abstract fun getUserItemDao(): UserItemDao
   
   abstract fun getPointDao(): PointDao
   
   abstract fun getSettingsDao(): SettingsDao
   
   abstract fun getTagDao(): TagDao
   
   abstract fun getMediaDao(): MediaDao
   
   class Migration36To43() : a_2(36, 43) {
      override fun a(database: b_2) {
         // The table is rebuilt before the flag is set, so the flag is written only if the rebuild
         // returns without throwing.
         LegacyTourenSqliteDatabase.MigrationHelper.migrateUserItemTable(database)
         LegacyTourenSqliteDatabase.MigrationHelper.markMigrationRequired()
      }
   }
   
   class Migration37To43() : a_2(37, 43) {
      override fun a(database: b_2) {
         LegacyTourenSqliteDatabase.MigrationHelper.migrateUserItemTable(database)
         LegacyTourenSqliteDatabase.MigrationHelper.markMigrationRequired()
      }
   }
   
   class Migration38To43() : a_2(38, 43) {
      override fun a(database: b_2) {
         LegacyTourenSqliteDatabase.MigrationHelper.migrateUserItemTable(database)
         LegacyTourenSqliteDatabase.MigrationHelper.markMigrationRequired()
      }
   }
   
   class Migration39To43() : a_2(39, 43) {
      override fun a(database: b_2) {
         LegacyTourenSqliteDatabase.MigrationHelper.migrateUserItemTable(database)
         LegacyTourenSqliteDatabase.MigrationHelper.markMigrationRequired()
      }
   }
   
   class Migration40To43() : a_2(40, 43) {
      override fun a(database: b_2) {
         LegacyTourenSqliteDatabase.MigrationHelper.migrateUserItemTable(database)
         LegacyTourenSqliteDatabase.MigrationHelper.markMigrationRequired()
      }
   }
   
   class Migration41To43() : a_2(41, 43) {
      override fun a(database: b_2) {
         LegacyTourenSqliteDatabase.MigrationHelper.migrateUserItemTable(database)
         LegacyTourenSqliteDatabase.MigrationHelper.markMigrationRequired()
      }
   }
   
   class Migration42To43() : a_2(42, 43) {
      override fun a(database: b_2) {
         // Unlike the other six overrides, this one leaves the IS_MIGRATION_REQUIRED flag
         // untouched.
         LegacyTourenSqliteDatabase.MigrationHelper.migrateUserItemTable(database)
      }
   }
   
   companion object MigrationHelper {
      val migration36To43: Migration36To43 = Migration36To43()
      
      val migration37To43: Migration37To43 = Migration37To43()
      
      val migration38To43: Migration38To43 = Migration38To43()
      
      val migration39To43: Migration39To43 = Migration39To43()
      
      val migration40To43: Migration40To43 = Migration40To43()
      
      val migration41To43: Migration41To43 = Migration41To43()
      
      val migration42To43: Migration42To43 = Migration42To43()
      
      @Volatile
      var instance: LegacyTourenSqliteDatabase? = null
      
      // Rebuilds UserItem with an autoincrementing NEW_ID primary key, keeping its rows.
      fun migrateUserItemTable(database: b_2) {
         // The statements are passed in the order create, copy, drop, rename. The INSERT omits
         // NEW_ID, so AUTOINCREMENT numbers the copied rows. The rename comes after the drop
         // because the UserItem name must be free first.
         ch.qos.logback.core.sift.a_2.n(database, "\n                CREATE TABLE UserItemCopy (\n                   NEW_ID INTEGER PRIMARY KEY AUTOINCREMENT,\n                   ID TEXT,\n                   ACTIVE_UNTIL TEXT,\n                   ACTIVE_UNTIL_T INTEGER,\n                   AVAILABLE INTEGER,\n                   ACTIVE INTEGER,\n                   ITEM_TYPE INTEGER,\n                   IS_SUBSCRIPTION INTEGER\n                   );\n                   ", "    \n                INSERT INTO UserItemCopy (ID, ACTIVE_UNTIL, ACTIVE_UNTIL_T, AVAILABLE, ACTIVE, ITEM_TYPE, IS_SUBSCRIPTION)\n                   SELECT ID, ACTIVE_UNTIL, ACTIVE_UNTIL_T, AVAILABLE, ACTIVE, ITEM_TYPE, IS_SUBSCRIPTION FROM UserItem;\n                   ", "DROP TABLE UserItem", "ALTER TABLE UserItemCopy RENAME TO UserItem")
      }
      
      // Sets the IS_MIGRATION_REQUIRED flag in the shared preferences.
      fun markMigrationRequired() {
         val editor: SharedPreferences.Editor = Environment.current.preferencesProvider.sharedPreferences.edit()
         editor.putBoolean("IS_MIGRATION_REQUIRED", true)
         // commit writes synchronously rather than in the background, so the flag is stored before
         // this method returns.
         editor.commit()
      }
   }
}
