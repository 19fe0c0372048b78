/*
 * Downloads details for favorited tours that are not stored locally and removes favorites whose
 * tour cannot be fetched. doWork finishes with success at once when the user is not logged in or
 * has no tour favorites. Otherwise it collects the tour ids of those favorites and asks
 * TourRepository which ones exist. It then fetches the missing ones one at a time.
 */
package com.brinefen.tour.core.favoritesLibrary.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import auth.AuthenticationRepository
import auth.AuthenticationTokenProvider
import com.brinefen.tour.core.favoritesLibrary.db.model.FavoriteReference
import favorites.FavoriteRepository
import kotlinx.coroutines.flow.first
import timber.log.Timber
import tours.TourRepository

class SyncMissingFavoriteTourWorker(
    context: Context,
    params: WorkerParameters,
    private val authenticationRepository: AuthenticationRepository,
    private val favoriteRepository: FavoriteRepository,
    private val tourRepository: TourRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.b("Start syncing missing favorites")

        if (!AuthenticationTokenProvider.from(authenticationRepository).isLoggedIn()) {
            Timber.b("Skipping work: user is not logged in")
            return Result.success()
        }

        // first() takes a single snapshot of the entries flow, and mapNotNull with takeIf keeps
        // only the entries that reference tours.
        val favoriteEntries = favoriteRepository.getFavoriteEntries().first().mapNotNull { it.takeIf { it.reference == FavoriteReference.TOURS } }
        if (favoriteEntries.isEmpty()) return Result.success()

        Timber.b("Touren with favorites: ${favoriteEntries.size}")

        val tourIdsWithFavorite = mutableListOf<Long>()
        favoriteEntries.forEach { entry -> tourIdsWithFavorite.add(entry.referenceId) }

        // Tour id -> whether the tour is already stored locally
        val existingTours = tourRepository.checkToursExist(tourIdsWithFavorite)
        val toursToFetchDetailsFor = existingTours.mapNotNull { (tourId, exists) -> if (exists) null else tourId }

        Timber.b("Tour details to fetch for favorites (${toursToFetchDetailsFor.size}) = ${toursToFetchDetailsFor.joinToString()}")

        // For example, favorites on tours 5, 7 and 9 with only 7 stored locally lead to fetches of
        // 5 and 9. If 9 fails, its favorite entry is deleted and the loop moves on.
        toursToFetchDetailsFor.forEach { id ->
            tourRepository.fetchTourDetails(id)
                .onFailure {
                    // runCatching swallows errors from the deletion, and return@forEach skips the
                    // id when no entry matches, so one failing tour does not stop the others.
                    runCatching {
                        Timber.o("Unable to sync favorited tour '%s', likely invalid… removing from db.", it, id)
                        favoriteRepository.deleteFavoriteEntry(favoriteEntries.firstOrNull { it.referenceId == id } ?: return@forEach)
                    }
                }
        }

        // Success is returned even when some fetches failed.
        return Result.success()
    }
}
