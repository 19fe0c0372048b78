/*
 * Suspending helpers: one places a single waypoint marker and moves the map camera to it, one
 * emits a loader's result into a flow, and one sends a worker's ForegroundInfo to a notifier.
 */
package unnamed

import android.content.Context
import com.brinefen.tour.waypoints.ui.WaypointsFragment
import kotlinx.coroutines.flow.FlowCollector

class WaypointsUpdateJob(
    private val owner: WaypointsFragment,
) {
    suspend fun updateWaypointMarker(waypoint: Waypoint) {
        // Any item with id waypoint_item is removed before the new one is added, so mapContent
        // holds at most one such marker.
        owner.mapContent = owner.mapContent.filterNot { it.id == "waypoint_item" } + MarkerItem(
            id = "waypoint_item",
            icon = ResourceRef(waypoint.icon),
            location = waypoint.location,
        )

        owner.getMapControllerSuspend().moveCamera(waypoint.location)
    }
}

suspend fun FlowCollector<Any?>.emitLoaded(holder: LoaderHolder, items: List<Any?>) {
    val result = holder.loader.load(items)
    // getOrThrow rethrows a failed load, so a failure never reaches the flow as a value.
    emit(result.getOrThrow())
}

suspend fun updateForegroundNotification(
    worker: WorkerTask,
    spec: WorkSpecRecord,
    updater: ForegroundNotifier,
    context: Context,
): Any? {
    val workerClassName = spec.workerClassName
    // A worker marked important must return ForegroundInfo; a null result throws instead of
    // updating the notification.
    val foregroundInfo = awaitForWorker(worker.getForegroundInfoAsync(), worker)
        ?: throw IllegalStateException(
            "Worker was marked important ($workerClassName) but did not provide ForegroundInfo"
        )
    WorkLogger.get().debug(ForegroundLog.TAG, "Updating notification for $workerClassName")
    return updater.setForegroundAsync(context, worker.params.id, foregroundInfo).awaitCompletion()
}
