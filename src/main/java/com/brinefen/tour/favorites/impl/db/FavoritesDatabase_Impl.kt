/*
 * Implements FavoritesDatabase for Room. Each DAO property is built lazily on first read and then
 * reused for the life of the database object. Schema creation and open handling come from
 * DatabaseSchemaDelegate. The invalidation tracker and clearAllTables both work on the same two
 * tables, FavoriteEntry and FavoriteList. No auto-migrations or auto-migration specs are declared.
 */
package com.brinefen.tour.favorites.impl.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.DatabaseSchemaDelegate
import unnamed.FavoriteDaoImpl
import unnamed.FavoriteRepository
import unnamed.ListDao
import unnamed.TourSyncer

internal class FavoritesDatabase_Impl : FavoritesDatabase() {
    /**
     * Lazy creation gives one FavoriteRepository per database instance, built only when first
     * requested.
     */
    override val favoriteListDao: ListDao by lazy {
        FavoriteRepository(this)
    }

    override val favoriteEntryDao: TourSyncer by lazy {
        FavoriteDaoImpl(this)
    }

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> = ArrayList()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // Both DAO types are registered with empty converter lists, so Room needs no type
        // converters for them.
        map[TourSyncer::class] = emptyList()
        map[ListDao::class] = emptyList()
        return map
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps stay empty, meaning no shadow tables and no views; only the two named tables
        // are tracked for changes.
        val map = LinkedHashMap<String, String>()
        val map2 = LinkedHashMap<String, Set<String>>()
        return InvalidationTracker(this, map, map2, "FavoriteEntry", "FavoriteList")
    }

    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseSchemaDelegate(this)

    override fun clearAllTables() {
        // The true flag is Room's foreign-key flag for the clear, and both tables are emptied in
        // one call.
        performClear(true, "FavoriteEntry", "FavoriteList")
    }

    /**
     * Called by DatabaseSchemaDelegate on each open: starts invalidation tracking on the
     * connection.
     */
    fun onOpened(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }
}
