/*
 * Suspending network calls for tours: fetch a subpage, details, photos and stats, update tags and
 * upload a file. Each call returns a NetworkResult with a nullable payload.
 */
package unnamed

import java.io.File

interface TourDataSource2 {
    suspend fun fetchTour(): NetworkResult<TourSubpage?>
    suspend fun fetchDetails(tourId: Long): NetworkResult<RemoteTourItemUpdateResponse?>
    suspend fun fetchPhotos(tourId: Long): NetworkResult<TourPhotosResponse?>
    suspend fun updateTags(tourId: Long, tags: List<TagApi?>): NetworkResult<RemoteTourItemUpdateResponse?>
    suspend fun fetchStats(tourId: Long): NetworkResult<TourStatsResponse?>
    suspend fun saveFile(tourId: Long, file: File): NetworkResult<Unit?>

    interface Factory
}
