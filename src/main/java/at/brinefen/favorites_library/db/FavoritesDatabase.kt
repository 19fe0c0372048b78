/*
 * Declares the Room database at schema version 1 with tables for FavoriteEntry and FavoriteList,
 * and exposes one DAO for each; FavoritesDatabase_Impl supplies the concrete schema handling and
 * DAO instances.
 */
package at.brinefen.favorites_library.db

import androidx.room.Database
import androidx.room.RoomDatabase

import at.brinefen.favorites_library.db.model.FavoriteEntry
import at.brinefen.favorites_library.db.model.FavoriteList

import dao.FavoriteEntryDao
import dao.FavoriteListDao

@Database(
    entities = [
        FavoriteEntry::class,
        FavoriteList::class],
    version = 1
)
internal abstract class FavoritesDatabase : RoomDatabase() {
    abstract fun favoriteListDao(): FavoriteListDao
    abstract fun favoriteEntryDao(): FavoriteEntryDao
}
