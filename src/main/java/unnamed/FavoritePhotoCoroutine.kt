/*
 * Marks a photo as a favourite. It looks up the photo and fails when the photo is absent. The
 * remote API is called only when the photo already has one of three synced states, and the local
 * flag is set afterwards.
 */
package unnamed

import timber.log.Timber

class FavoritePhotoCoroutine(private val captureSessionRegistry: CaptureSessionRegistry, private val photoId: Long, private val activityId: Long) {
    suspend fun invokeSuspend(): Result<Unit> {
        val photoDao = captureSessionRegistry.photoDao
        val existingItem = photoDao.getPhoto(photoId)
            ?: return Result.failure(IllegalArgumentException("$photoId from activity $activityId"))
        if (existingItem.syncState in listOf(
                ActivitySyncState.UPDATED,
                ActivitySyncState.SYNCED,
                ActivitySyncState.UPDATED_META_DATA,
            )
        ) {
            Timber.d("Photo synced. Set fav remote")
            // A remote failure is only logged. The local update still runs, and its runCatching
            // result alone decides the returned Result.
            captureSessionRegistry.activityApi.favoriteActivityPhoto(activityId, photoId).exceptionOrNull()?.let {
                Timber.e(it, "Unable to set favorite: photo=%s activity=%s", photoId, activityId)
            }
        }

        return runCatching { photoDao.setFavorite(photoId, activityId) }
    }
}
