package com.brinefen.tour.favorites.impl.db

import unnamed.DatabaseOpener
import unnamed.ListDao
import unnamed.TourSyncer

/**
 * Declares the two favorites DAOs, which FavoritesDatabase_Impl builds lazily.
 */
internal abstract class FavoritesDatabase : DatabaseOpener() {
    abstract val favoriteListDao: ListDao
    abstract val favoriteEntryDao: TourSyncer
}
