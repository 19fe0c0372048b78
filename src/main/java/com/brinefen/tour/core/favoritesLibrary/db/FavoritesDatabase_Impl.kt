/*
 * Supplies the runtime pieces Room needs for the favorites database. Each DAO is built lazily from
 * this instance. The open delegate comes from FavoritesOpenHelper. The invalidation tracker
 * watches the two entity tables. No auto-migrations or type converters are registered.
 */
package com.brinefen.tour.core.favoritesLibrary.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import xo.FavoritesOpenHelper
import zo.FavoriteEntryDao
import zo.FavoriteEntryDao_Impl
import zo.FavoriteListDao
import zo.FavoriteListDao_Impl

@Suppress(
  "KotlinRedundantDiagnosticSuppress",
  "RedundantVisibilityModifier",
)
class FavoritesDatabase_Impl : FavoritesDatabase() {
  /**
   * The DAO is created on first access and then reused; lazy's default synchronized mode lets
   * concurrent first callers share one instance.
   */
  override val favoriteListDao: FavoriteListDao by lazy { FavoriteListDao_Impl(this) }

  override val favoriteEntryDao: FavoriteEntryDao by lazy { FavoriteEntryDao_Impl(this) }

  override fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = mutableListOf()

  override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only these two tables are tracked, with no shadow or view tables, and the names must match
    // the entity table names exactly.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "FavoriteEntry", "FavoriteList")
  }

  /**
   * Room obtains its open delegate here, which is a FavoritesOpenHelper bound to this database.
   */
  public override fun createOpenDelegate(): RoomOpenDelegateMarker = FavoritesOpenHelper(this)

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * Maps each DAO to the converters it needs; both lists are empty, so neither DAO declares any
   * type converter.
   */
  public override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val typeConverters = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    typeConverters[FavoriteListDao::class] = listOf()
    typeConverters[FavoriteEntryDao::class] = listOf()
    return typeConverters
  }
}
