/*
 * Declares the Room database for favorites, with one DAO for lists and one for their entries.
 */
package com.brinefen.tour.core.favoritesLibrary.db

import androidx.room.RoomDatabase
import zo.FavoriteEntryDao
import zo.FavoriteListDao

abstract class FavoritesDatabase : RoomDatabase() {
    abstract val favoriteListDao: FavoriteListDao
    abstract val favoriteEntryDao: FavoriteEntryDao
}
