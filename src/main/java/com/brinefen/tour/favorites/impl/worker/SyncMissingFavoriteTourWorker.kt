/*
 * Checks the user's tour favorites against tour availability and fetches details for tours marked
 * unavailable. A favorite is deleted when the server reports its tour as not found. The job ends
 * with success when the user is logged out or has no tour favorites. Favorites are read from a
 * single emission of the store's flow, so changes made during the run are not seen. Every path
 * returns Result.success(), so failures inside the loop never fail or retry the job.
 */
package com.brinefen.tour.favorites.impl.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.first
import timber.log.Timber
import unnamed.AuthenticationRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.FavoriteListStore
import unnamed.ItemType
import unnamed.TourNotFoundException
import unnamed.TourRepository

class SyncMissingFavoriteTourWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val authenticationRepository: AuthenticationRepository,
    private val favoriteRepository: FavoriteListStore,
    private val tourRepository: TourRepository,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        Timber.d("Start syncing missing favorites")
        if (!authenticationRepository.isLoggedIn()) {
            Timber.d("Skipping work: user is not logged in")
            return Result.success()
        }
        // first() waits for one emission and then stops collecting, giving a fixed snapshot for
        // the rest of the run.
        val favorites = favoriteRepository.entries().first()
        val tourFavorites = favorites.filter { it.reference == ItemType.Tours }
        if (tourFavorites.isEmpty()) return Result.success()

        Timber.d("Touren with favorites: ${tourFavorites.size}")

        val ids = tourFavorites.map { it.referenceId }
        val availableTourSummaries: Map<Long, Boolean?> = tourRepository.checkToursAvailable(ids)

        // Only ids whose summary is marked unavailable are fetched. Ids missing from the returned
        // map (or unknown there) are skipped as well.
        val ids2 = availableTourSummaries.filter { (_, isAvailable) -> isAvailable == false }.keys
        Timber.d("Tour details to fetch for favorites (${ids2.size}) = ${ids2.joinToString()}")

        for (id in ids2) {
            // Ids are fetched one after another, and a failed fetch for one id does not stop the
            // loop.
            tourRepository.fetchTourDetails(tourId = id)
                .onFailure { t ->
                    runCatching {
                        if (t is TourNotFoundException) {
                            Timber.w(t, "Favorited tour '%s' no longer exists on the server, removing from db.", id)
                            // If two favorites share this referenceId, only the first one found is
                            // deleted.
                            val entry = tourFavorites.firstOrNull { it.referenceId == id }
                            if (entry != null) {
                                favoriteRepository.delete(favorite = entry)
                            }
                        } else {
                            Timber.w(t, "Unable to sync favorited tour '%s', keeping entry.", id)
                        }
                    }
                }
        }
        // Returns success even when some fetches failed; those entries are kept.
        return Result.success()
    }
}
