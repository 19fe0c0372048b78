/*
 * Restores a backed-up track: it reads the backup metadata, rebuilds a filtered and smoothed track
 * from its trackpoints, and saves it through the repository. Only a successful save logs an
 * "activity_restore" usage event. Each step returns early with the first failure. A fling
 * extension lets a scroll parent consume velocity before and after the local fling.
 */
package unnamed

import kotlin.Result
import androidx.compose.ui.unit.Velocity

class ActivityRestoreSync {

    suspend fun restore(state: TrackDownloadState, trackId: Long): Result<Long> {
        // If reading the backup fails, that same failure is returned and nothing is built or
        // saved.
        state.store.readBackup(trackId).getOrElse {
            return Result.failure(it)
        }.let { metadata ->
            val defaultActivityTypeId = metadata.activityTypeEvent?.activityTypeId ?: 14L
            val trackPoints = metadata.toTrackpointRecords()
            state.builder
                .buildTrack(
                    trackPoints = trackPoints,
                    activityType = ActivityType.fromId(defaultActivityTypeId),
                    filterAndSmoothen = TrackProcessingMode.FilterAndSmoothen,
                    startTimestamp = metadata.metadataEvent?.timestamp?.toLong(),
                )
                .getOrElse {
                    // A failed build returns early, so the repository is never called.
                    return Result.failure(it)
                }
                .let { track ->
                    return state.repository
                        .restoreTrack(trackId = trackId,
                            trackActivityId = defaultActivityTypeId,
                            track = track,
                        )
                        .also { result ->
                            if (result.isSuccess) {
                                // The type name is looked up only after a successful save. An id
                                // missing from the formatter's map is logged as "unknown".
                                val activityType =
                                    state.formatter.activityTypes()[defaultActivityTypeId]
                                val analytics = mapOf("activity_id" to result.getOrThrow(), "activity_type" to (activityType?.nameAlias ?: "unknown"))
                                state.analytics.logEvent(
                                    UsageTrackingEvent(
                                        name = "activity_restore",
                                        analytics = analytics
                                    )
                                )
                            }
                        }
                }
        }
    }

    suspend fun ScrollController.fling(velocity: Velocity): Velocity {
        val preConsumed = scrollParent.dispatchPreFling(velocity)
        val availableVelocity = velocity - preConsumed

        // Then, fling as much as available
        val velocityLeft = performFling(availableVelocity)

        val postConsumed = scrollParent.dispatchPostFling(availableVelocity - velocityLeft, velocityLeft)

        // Returns the velocity consumed overall. For example, velocity 100 with preConsumed 20
        // leaves 80 available. If performFling leaves 30 and the parent post-consumes 10, the
        // result is 100 - (30 - 10) = 80.
        return velocity - (velocityLeft - postConsumed)
    }
}
