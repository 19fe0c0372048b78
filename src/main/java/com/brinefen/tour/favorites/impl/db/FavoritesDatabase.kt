/*
 * Declares the Room database for favorites, exposing the list DAO and the entry DAO as abstract
 * properties.
 */
package com.brinefen.tour.favorites.impl.db

import androidx.room.RoomDatabase
import unnamed.ListDao
import unnamed.TourSyncer

internal abstract class FavoritesDatabase : RoomDatabase() {
    abstract val favoriteListDao: ListDao
    abstract val favoriteEntryDao: TourSyncer
}
