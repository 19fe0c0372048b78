package com.brinefen.tour.favorites.impl.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import unnamed.DatabaseSchemaDelegate
import unnamed.FavoriteDaoImpl
import unnamed.FavoriteRepository
import unnamed.ListDao
import unnamed.TourSyncer
import unnamed.performClear

internal class FavoritesDatabase_Impl : FavoritesDatabase() {
    /**
     * Lazy, so each DAO is built at most once per database instance, on first access, and then
     * reused.
     */
    override val favoriteListDao: ListDao by lazy {
        FavoriteRepository(this)
    }

    override val favoriteEntryDao: TourSyncer by lazy {
        FavoriteDaoImpl(this)
    }

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> = ArrayList()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = LinkedHashSet()

    /**
     * Both DAO types map to an empty list, so neither declares a required type converter.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val map = LinkedHashMap<Class<*>, List<Class<*>>>()
        map[TourSyncer::class.java] = emptyList()
        map[ListDao::class.java] = emptyList()
        return map
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val map = LinkedHashMap<String, String>()
        val map2 = LinkedHashMap<String, Set<String>>()
        // Both maps stay empty; only the FavoriteEntry and FavoriteList table names are passed for
        // tracking.
        return InvalidationTracker(this, map, map2, "FavoriteEntry", "FavoriteList")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        DatabaseSchemaDelegate(this).createOpenHelper(config)

    override fun clearAllTables() {
        performClear(true, "FavoriteEntry", "FavoriteList")
    }
}
