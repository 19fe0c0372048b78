/*
 * A suspend function object whose mode byte picks one of five bodies, which invoke runs with the
 * stored index and payload. Mode 0 and the default branch each read the current tracking status
 * once. Only when that status is ActiveStatus do they save a record under its activity id, stamped
 * in seconds. Modes 1 and 2 run LoadingIndicators delays and animation. Mode 3 prepares the tour
 * at the position passed as arg, plus the tours on either side of it.
 */
package unnamed

import android.content.ComponentCallbacks2
import android.os.Debug
import com.brinefen.shared.tracking.impl.trackingService.TrackingService
import com.brinefen.tour.search.ui.preview.SearchTourPreviewViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal class MemoryReportCoroutine(
    // Selects which of the bundled coroutine bodies runs.
    private val mode: Byte,
    private val index: Int,
    private val payload: Any?,
) : suspend (Any?) -> Any {

    /**
     * Builds the mode 3 body, so invoke then expects arg to be a Number giving a list position.
     */
    constructor(viewModel: SearchTourPreviewViewModel) : this(3, 0, viewModel)

    override suspend fun invoke(arg: Any?): Any {
        return when (mode.toInt()) {
            0 -> {
                val statusSync = payload as StatusSync
                val status = statusSync.trackingStatusProvider.getStatus().first()
                if (status is ActiveStatus) {
                    // Milliseconds divided by 1000.0 give fractional seconds, so 1500 ms becomes
                    // 1.5.
                    val timestamp = System.currentTimeMillis() / 1000.0
                    val repository = statusSync.userActivityBackupRepository
                    val activityId = status.activityId
                    val event = TrackPoints(index, timestamp)
                    repository.saveTrackpoints(activityId, event)
                }
                Unit
            }

            1 -> {
                // The wait grows linearly with index: index 3 waits three step delays before
                // animating, so the steps start one after another.
                val delayDuration = index * LoadingIndicators.stepDelay
                delay(delayDuration)
                val slots = payload as SlotHolder
                LoadingIndicators.animateSteps(slots)
                Unit
            }

            2 -> {
                // Only the instance with index 0 runs the repeating loop; any other index returns
                // at once without waiting.
                if (index != 0) return Unit
                delay(LoadingIndicators.shortDelay)
                // The loop never ends by itself. It repeats the list scope call and the long delay
                // until the coroutine is cancelled, which the cancellable delay lets happen.
                while (true) {
                    coroutineScope(ListScopeCall(payload as List<*>, null, 5))
                    delay(LoadingIndicators.longDelay)
                }
            }

            3 -> {
                val viewModel = payload as SearchTourPreviewViewModel
                val tours = viewModel.tourList
                val position = (arg as Number).toInt()
                // An out-of-range position returns without preparing anything. Because the
                // neighbours also use getOrNull, position 0 skips the previous tour and the last
                // position skips the next one.
                val current = tours.getOrNull(position) ?: return Unit
                viewModel.prepareTour(current.tourId)
                tours.getOrNull(position + 1)?.let { viewModel.prepareTour(it.tourId) }
                tours.getOrNull(position - 1)?.let { viewModel.prepareTour(it.tourId) }
                Unit
            }

            else -> {
                val service = payload as TrackingService
                val status = service.trackingStatusProvider.getStatus().first()
                if (status is ActiveStatus) {
                    val timestamp = System.currentTimeMillis() / 1000.0
                    val repository = service.userActivityBackupRepository
                    val activityId = status.activityId
                    // The used heap is total minus free, both for the Java runtime and for the
                    // native heap, and each is formatted as a byte size.
                    val report = MemoryReport(
                        when (index) {
                            ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> "TRIM_MEMORY_BACKGROUND"
                            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> "TRIM_MEMORY_COMPLETE"
                            ComponentCallbacks2.TRIM_MEMORY_MODERATE -> "TRIM_MEMORY_MODERATE"
                            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> "TRIM_MEMORY_RUNNING_CRITICAL"
                            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> "TRIM_MEMORY_RUNNING_LOW"
                            ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE -> "TRIM_MEMORY_RUNNING_MODERATE"
                            ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> "TRIM_MEMORY_UI_HIDDEN"
                            else -> "UNKNOWN ($index)"
                        },
                        SharedHelpers.formatByteSize(Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()),
                        SharedHelpers.formatByteSize(Debug.getNativeHeapSize() - Debug.getNativeHeapFreeSize()),
                        timestamp,
                    )
                    repository.saveTrackpoints(activityId, report)
                }
                Unit
            }
        }
    }
}
