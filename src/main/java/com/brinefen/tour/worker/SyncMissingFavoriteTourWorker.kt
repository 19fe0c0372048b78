/*
 * Deletes tour favorites whose tour can no longer be loaded. It takes the current favorites, keeps
 * the tour ones, and asks the tour repository which of their details are available. It then tries
 * to load each unavailable tour and deletes the matching favorite when loading fails. Logged-out
 * users and empty lists end early.
 */
package com.brinefen.tour.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import at.brinefen.favorites_library.db.model.FavoriteReference
import favorites.FavoriteRepository
import authentication.AuthenticationRepository
import tours.TourRepository
import kotlinx.coroutines.flow.first
import timber.log.Timber

class SyncMissingFavoriteTourWorker(
    context: Context,
    params: WorkerParameters,
    private val authenticationRepository: AuthenticationRepository,
    private val favoriteRepository: FavoriteRepository,
    private val tourRepository: TourRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("Start syncing missing favorites")

        if (!authenticationRepository.isLoggedIn()) {
            Timber.d("Skipping work: user is not logged in")
            return Result.success()
        }

        // first() reads one snapshot of the favorites instead of observing later changes.
        val favoriteEntries = favoriteRepository.getAll().first().filter { it.reference == FavoriteReference.TOURS }
        if (favoriteEntries.isEmpty()) {
            return Result.success()
        }

        Timber.d("Touren with favorites: ${favoriteEntries.size}")

        // Check currently existing tours
        val referenceIds = favoriteEntries.map { it.referenceId }
        val tourAvailability = tourRepository.getTourDetailAvailability(referenceIds)
        // Keeps the ids marked unavailable, e.g. {A=true, B=false} gives [B]; ids absent from the
        // map are not kept.
        val deletedTourIds = tourAvailability.mapNotNull { if (it.value.not()) it.key else null }

        Timber.d("Tour details to fetch for favorites (${deletedTourIds.size}) = ${deletedTourIds.joinToString()}")
        // Tours load one after another; a successful load keeps the favorite.
        deletedTourIds.forEach { tourId ->
            tourRepository.loadTour(tourId, null)
                .onFailure { error ->
                    // Errors while removing the favorite are ignored
                    runCatching {
                        Timber.e(error, "Unable to sync favorited tour '%s', likely invalid… removing from db.", tourId)
                        // find takes the first entry with this id, so only that one entry is
                        // deleted.
                        favoriteEntries.find { it.referenceId == tourId }?.let { favoriteEntry ->
                            favoriteRepository.delete(listOf(favoriteEntry))
                        }
                    }
                }
        }

        // Returns success even when loads or deletions failed, so this work is never retried.
        return Result.success()
    }
}
