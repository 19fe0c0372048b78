/*
 * Runs one of four suspending repository operations on the view model's offline area, chosen by a
 * byte variant: 0 deletes, 1 refreshes the areas, 2 retries, and any other value updates. Delete
 * and update track an analytics event only when their Result succeeds. Every failure found through
 * exceptionOrNull is logged with Timber, and retry and update failures are also passed to
 * reportError.
 */
package unnamed

import timber.log.Timber

suspend fun OfflineAreaActionLambda(variant: Byte, offlineArea: OfflineAreaDetailViewModel) {
    when (variant) {
        0.toByte() -> {
            val deleteResult = offlineArea.repository.deleteArea(offlineArea.areaId)
            if (deleteResult.isSuccess) {
                offlineArea.analytics.track(OfflineAreaAnalyticsEvent("offline_map_delete"))
            }
            val error = deleteResult.exceptionOrNull()
            if (error != null) {
                // Delete failures are only logged here, never passed to reportError as retry and
                // update failures are.
                Timber.Forest.w(error, "Unable to delete offline area")
            }
        }
        1.toByte() -> {
            offlineArea.repository.refreshAreas()
        }
        2.toByte() -> {
            val error = offlineArea.repository.retryArea(offlineArea.areaId).exceptionOrNull()
            if (error != null) {
                Timber.Forest.w(error, "Unable to retry offline area")
                offlineArea.reportError(OfflineAreaErrorResult(error))
            }
        }
        else -> {
            val updateResult = offlineArea.repository.updateArea(offlineArea.areaId)
            if (updateResult.isSuccess) {
                offlineArea.analytics.track(OfflineAreaAnalyticsEvent("offline_map_update"))
            }
            val error = updateResult.exceptionOrNull()
            if (error != null) {
                Timber.Forest.w(error, "Unable to update offline area")
                offlineArea.reportError(OfflineAreaErrorResult(error))
            }
        }
    }
}
