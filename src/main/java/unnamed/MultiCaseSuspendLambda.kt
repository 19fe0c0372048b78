/*
 * Runs one of six suspending handlers chosen by kind, each casting target to the type it needs:
 * cancelling the current connection, scrolling a pager, loading by index, showing a preview item,
 * reacting to a page change, or updating an activity and tracking its feeling. Every branch
 * returns Unit except kind 2, which returns the load result.
 */
package unnamed

import com.brinefen.tour.search.ui.preview.SearchTourPreviewViewModel
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import java.util.concurrent.CancellationException
import kotlin.concurrent.withLock
import kotlin.math.abs
import com.google.android.gms.common.Scopes

/**
 * Several suspending handlers sharing one class: [kind] selects the handler and [target] is the
 * object it works on.
 */
class MultiCaseSuspendLambda(
    private val target: Any?,
    private val index: Int,
    private val kind: Byte,
) {

    constructor(target: Any?, kind: Byte) : this(target, 0, kind)

    suspend fun invoke(argument: Any?): Any? {
        // Handlers 0, 2, 3 and 4 receive the index as argument, the others keep the one they were created with.
        val index = when (kind.toInt()) {
            // The cast runs before the branch, so these kinds need a Number argument even where
            // the branch itself never reads the index.
            0, 2, 3, 4 -> (argument as Number).toInt()
            else -> this.index
        }
        return when (kind.toInt()) {
            0 -> {
                val controller = target as ConnectionController
                // The cancellation carries the connection exception as its cause, and its message
                // is that exception's toString.
                val cause = ConnectionException("Disconnect requested", 2)
                val exception = CancellationException(cause.toString())
                exception.initCause(cause)
                val holder = controller.connectionHolder
                // Only reading the current connection happens under the holder's lock; cancel and
                // join run outside it, so the lock is not held while join suspends.
                val connection = holder.lock.withLock { holder.current }
                // With no current connection nothing is cancelled and the handler just returns.
                if (connection != null) {
                    val job = connection.job
                    job.cancel(exception)
                    // join suspends until the cancelled job has completed, so invoke returns only
                    // after the connection has finished.
                    job.join()
                }
                Unit
            }

            1 -> {
                (target as PagerOwner).pager.scrollToPage(index)
                Unit
            }

            2 -> {
                val loader = (target as LoaderHolder).loader
                // Only a successful load of index 1 passes its value to accept; any failed load is
                // rethrown by getOrThrow, and a successful one becomes the returned value.
                loader.load(index)
                    .onSuccess { if (index == 1) loader.accept(it.value) }
                    .getOrThrow()
            }

            3 -> {
                val viewModel = target as SearchTourPreviewViewModel
                // An index outside the items list ends the handler without showing anything.
                val item = viewModel.items.getOrNull(index) ?: return Unit
                viewModel.showItem(item)
                Unit
            }

            4 -> {
                // Only indices 1 and -1 lead on to the page-target block; any other index does
                // nothing.
                if (abs(index) == 1) {
                    val pageTarget = (target as PageChangeHandler).pageTarget
                    if (pageTarget != null) {
                        Scopes.runScoped(PageTargetBlock(pageTarget, null, 21.toByte()))
                    }
                }
                Unit
            }

            else -> {
                val viewModel = target as UserActivityDetailViewModel
                // Tracking happens only when the update succeeds and the activity details still
                // hold an activity at that point.
                viewModel.updateActivity(ActivityUpdate(index, 5.toByte())).onSuccess {
                    val activity = viewModel.activityDetails.activity.value
                    if (activity != null) {
                        val tracker = viewModel.usageTracker
                        val activityId = activity.id
                        val activityType = viewModel.activityTypeName(activity)
                        // An activity without a feeling is tracked with -1.
                        val feeling = activity.feeling ?: -1
                        val params = LinkedHashMap<String, Any?>()
                        params["activity_id"] = activityId
                        params["activity_type"] = activityType
                        params["feeling"] = feeling
                        // The copied map keeps insertion order, so entries reach the list as
                        // activity_id, activity_type, then feeling.
                        val finalParams = params.toMap()
                        val list = ArrayList<Any?>(finalParams.size)
                        for (entry in finalParams.entries) {
                            TrackingParameters.addEntry(entry, entry.key as String, list)
                        }
                        tracker.track(UsageTrackingEvent("activity_feeling", list))
                    }
                }
                Unit
            }
        }
    }
}
