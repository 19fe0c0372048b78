/*
 * Bundles many small zero-argument actions into one callable: the byte kind selects a branch of
 * invoke, which casts target and argument to the types that branch needs and runs it. The branches
 * resolve a ViewModel factory from a lazily supplied owner, forward Compose view input, refresh
 * accessibility bounds after a scroll, and purge stored records older than a cut-off time. Others
 * remove a registry listener, compute bounds, or hand tasks to a database transaction or an
 * executor. Instances keep no mutable state of their own; a branch that changes anything changes
 * its target or argument.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import android.view.KeyEvent
import android.view.MotionEvent
import com.brinefen.tour.common.ui.coordinatesInput.CoordinatesInputDialogFragment
import com.brinefen.tour.poi.ui.contwise.ContwisePoiFragment
import com.brinefen.tour.poi.ui.contwise.photos.ContwisePoiPhotosFragment
import com.brinefen.tour.weather.ui.avalancheWarning.AvalancheRegionWarningFragment
import java.time.ZonedDateTime
import java.util.UUID
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.ui.geometry.Rect

/**
 * Runs one of several small captured actions, selected by [kind],
 * using the captured [target] and [argument].
 */
class TaskInvoker(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Byte,
) : ArityLambda(0), Function0<Any?> {

    /**
     * Returns the branch's value, or Unit for branches run only for their effect; any kind from 29
     * up, and any negative byte, falls to the wrapped-link purge. Every cast assumes the caller
     * paired kind with matching objects, and a mismatch throws ClassCastException.
     */
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            // Kinds 0, 6, 9, 11, 14, 15, 18, 20 and 21 share this factory lookup and differ only
            // in the fragment type: reading the lazy value resolves the owner, whose own default
            // factory wins if it implements DefaultFactoryOwner, otherwise the target fragment's
            // factory is used.
            0 -> {
                val owner = (argument as LazyValue<*>).value as ViewModelStoreOwner
                (owner as? DefaultFactoryOwner)?.defaultViewModelProviderFactory
                    ?: (target as ScreenFragment).defaultViewModelProviderFactory
            }
            1 -> AndroidComposeView.H(target as AndroidComposeView, argument as KeyEvent)
            2 -> {
                val view = target as AndroidComposeView
                AndroidComposeView.G(argument as MotionEvent, view)
            }
            // Handles a scroll on one semantics node by comparing each axis's current value with
            // the value recorded on the previous call.
            3 -> {
                val delegate = argument as ComposeAccessibilityDelegate
                val observation = target as ScrollObservation
                val horizontal = observation.horizontalRange
                val vertical = observation.verticalRange
                val oldX = observation.oldX
                val oldY = observation.oldY
                // An axis with no range or no previous value counts as unmoved: oldX 10 and a
                // current value of 25 give deltaX 15, but a first call with oldX null gives 0.
                val deltaX = if (horizontal != null && oldX != null) horizontal.currentValue() - oldX else 0f
                val deltaY = if (vertical != null && oldY != null) vertical.currentValue() - oldY else 0f
                // Only real movement triggers the accessibility refresh; a zero delta on both axes
                // goes straight to recording the new values.
                if (deltaX != 0f || deltaY != 0f) {
                    val virtualId = delegate.toVirtualViewId(observation.nodeId)
                    val primaryNode = delegate.currentNodes().get(delegate.primaryFocusId)
                    if (primaryNode != null) {
                        // An IllegalStateException while reading or applying the bounds skips only
                        // this focus node, so the secondary node and the notification still run.
                        try {
                            val primaryInfo = delegate.primaryFocusInfo
                            if (primaryInfo != null) {
                                val rect = delegate.boundsInScreen(primaryNode)
                                primaryInfo.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // Refreshing the bounds is best-effort.
                        }
                    }
                    val secondaryNode = delegate.currentNodes().get(delegate.secondaryFocusId)
                    if (secondaryNode != null) {
                        try {
                            val secondaryInfo = delegate.secondaryFocusInfo
                            if (secondaryInfo != null) {
                                val rect = delegate.boundsInScreen(secondaryNode)
                                secondaryInfo.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // Refreshing the bounds is best-effort.
                        }
                    }
                    // Invalidation comes after both bounds updates, so the view is redrawn once
                    // they are applied.
                    delegate.view.invalidate()
                    val scrolledNode = delegate.currentNodes().get(virtualId)
                    val layoutNode = scrolledNode?.node?.layoutNode
                    // Ranges are cached under the virtual id, and the subtree change is reported,
                    // only if the scrolled node is still present with a layout node.
                    if (layoutNode != null) {
                        if (horizontal != null) {
                            delegate.horizontalRanges.set(virtualId, horizontal)
                        }
                        if (vertical != null) {
                            delegate.verticalRanges.set(virtualId, vertical)
                        }
                        delegate.notifySubtreeChanged(layoutNode)
                    }
                }
                // Current values become the next call's baseline whether or not anything moved, so
                // the first observation only seeds oldX and oldY.
                if (horizontal != null) {
                    observation.oldX = horizontal.currentValue()
                }
                if (vertical != null) {
                    observation.oldY = vertical.currentValue()
                }
                Unit
            }
            // Deletes inbox rows dated before the given time converted to UTC, logs the count, and
            // reports an error event only when at least one row went.
            4 -> {
                val removedInboxCount =
                    (target as InboxManager).dao.deleteBefore((argument as ZonedDateTime).toUtc())
                TourUtils2.logInfo(
                    "l90",
                    "clearOldMessages(): ",
                    "removedInboxCount = [",
                    removedInboxCount,
                    "]"
                )
                if (removedInboxCount > 0) {
                    TourUtils2.reportErrorEvent(
                        2,
                        "Outdated Inbox: - $removedInboxCount"
                    )
                }
                Unit
            }
            // Kinds 5, 17 and 19 call the producer and cast its result to ModelExtras.
            5 -> (target as ExtrasProducer).invoke() as ModelExtras
            6 -> {
                val owner = (argument as LazyValue<*>).value as ViewModelStoreOwner
                (owner as? DefaultFactoryOwner)?.defaultViewModelProviderFactory
                    ?: (target as AvalancheRegionWarningFragment).defaultViewModelProviderFactory
            }
            // Removes the listener under the registry lock; onEmpty runs only when this call
            // actually removed it and left the set empty, so removing an absent listener, or one
            // of several, does nothing more.
            7 -> {
                val registry = (target as RegistryHolder).registry
                val listener = argument as RegistryListener
                synchronized(registry.lock) {
                    if (registry.listeners.remove(listener) && registry.listeners.isEmpty()) {
                        registry.onEmpty()
                    }
                }
                Unit
            }
            // A non-null rectangle from the optional provider wins; otherwise an attached measured
            // node gives a rectangle at offset 0 with its measured size, and a detached node gives
            // null.
            8 -> {
                val provider = target as (() -> Rect?)?
                val predefined = provider?.invoke()
                if (predefined != null) {
                    predefined
                } else {
                    val measuredNode = (argument as MeasuredNode)
                        .takeIf { it.modifierNode().isAttached }
                    if (measuredNode != null) {
                        RectUtils.fromOffsetAndSize(0L, SizeUtils.toSize(measuredNode.measuredSize))
                    } else {
                        null
                    }
                }
            }
            9 -> {
                val owner = (argument as LazyValue<*>).value as ViewModelStoreOwner
                (owner as? DefaultFactoryOwner)?.defaultViewModelProviderFactory
                    ?: (target as PanelFragment).defaultViewModelProviderFactory
            }
            10 -> {
                (target as CachedDrawNode).drawBlock(argument as DrawContextHolder)
                Unit
            }
            11 -> {
                val owner = (argument as LazyValue<*>).value as ViewModelStoreOwner
                (owner as? DefaultFactoryOwner)?.defaultViewModelProviderFactory
                    ?: (target as SheetFragment).defaultViewModelProviderFactory
            }
            // Wraps a task for the work id in a TransactionBlock passed to the database's v
            // method, and only after v returns asks SchedulerUtils to schedule with the context's
            // configuration, database and schedulers.
            12 -> {
                val context = target as WorkRequestContext
                val database = context.workDatabase
                val id = argument as UUID
                val task = RunnableTask(context, id, 14)
                database.v(TransactionBlock(task, 18))
                SchedulerUtils.schedule(context.configuration, context.workDatabase, context.schedulers)
                Unit
            }
            // Same sequence as kind 12, but the task is built from the database, the name and the
            // context.
            13 -> {
                val name = target as String
                val context = argument as WorkRequestContext
                val database = context.workDatabase
                val task = DatabaseTask(database, name, context, 7)
                database.v(TransactionBlock(task, 18))
                SchedulerUtils.schedule(context.configuration, database, context.schedulers)
                Unit
            }
            14 -> {
                val owner = (argument as LazyValue<*>).value as ViewModelStoreOwner
                (owner as? DefaultFactoryOwner)?.defaultViewModelProviderFactory
                    ?: (target as PageFragment).defaultViewModelProviderFactory
            }
            15 -> {
                val owner = (argument as LazyValue<*>).value as ViewModelStoreOwner
                (owner as? DefaultFactoryOwner)?.defaultViewModelProviderFactory
                    ?: (target as TabFragment).defaultViewModelProviderFactory
            }
            16 -> {
                (target as DataSource5).emit(argument as DataEvent)
                Unit
            }
            17 -> (target as ExtrasLambda).invoke() as ModelExtras
            18 -> {
                val owner = (argument as LazyValue<*>).value as ViewModelStoreOwner
                (owner as? DefaultFactoryOwner)?.defaultViewModelProviderFactory
                    ?: (target as ContwisePoiFragment).defaultViewModelProviderFactory
            }
            19 -> (target as ExtrasProducer).invoke() as ModelExtras
            20 -> {
                val owner = (argument as LazyValue<*>).value as ViewModelStoreOwner
                (owner as? DefaultFactoryOwner)?.defaultViewModelProviderFactory
                    ?: (target as ContwisePoiPhotosFragment).defaultViewModelProviderFactory
            }
            21 -> {
                val owner = (argument as LazyValue<*>).value as ViewModelStoreOwner
                (owner as? DefaultFactoryOwner)?.defaultViewModelProviderFactory
                    ?: (target as CoordinatesInputDialogFragment).defaultViewModelProviderFactory
            }
            // Kinds 22 to 25 and 28 build a task from the host and the request and hand it to the
            // host's executor; invoke returns Unit and does not return the task's result.
            22 -> {
                val host = target as ExecutorHost
                val executor = host.executor()
                val request = argument as SyncRequest
                executor.execute(RunnableTask(host, request, 20))
                Unit
            }
            23 -> {
                val host = target as ExecutorHost
                val executor = host.executor()
                val box = argument as FlowBox<*>
                executor.execute(RunnableTask(host, box, 21))
                Unit
            }
            24 -> {
                val host = target as ExecutorHost
                val executor = host.executor()
                val request = argument as BatchRequest
                executor.execute(ExecutorTask2(host, request, 1))
                Unit
            }
            25 -> {
                val host = target as ExecutorHost
                val executor = host.executor()
                val request = argument as UploadRequest2
                executor.execute(RunnableTask(host, request, 22))
                Unit
            }
            // Kinds 26 and 27 apply the target function to the value inside the FlowBox and
            // discard what it returns.
            26 -> {
                (target as (Any?) -> Any?)((argument as FlowBox<*>).value)
                Unit
            }
            27 -> {
                (target as ActionLambda).invoke((argument as FlowBox<*>).value)
                Unit
            }
            28 -> {
                val holder = target as ExecutorHolder
                val executor = holder.executor
                val request = argument as PendingRequest
                executor.execute(RunnableTask(holder, request, 25))
                Unit
            }
            else -> {
                // Reached for every kind not matched above: deletes wrapped links dated before the
                // given time in UTC and logs how many were removed.
                val removedWrappedLinksCount =
                    (target as WrappedLinkManager).scheduler.deleteBefore((argument as ZonedDateTime).toUtc())
                TourUtils2.logInfo(
                    "u94",
                    "clearOldWrappedLinks(): ",
                    "removedWrappedLinksCount = [",
                    removedWrappedLinksCount,
                    "]"
                )
                // When at least one link was removed, the same LogEvent is both recorded and
                // dispatched.
                if (removedWrappedLinksCount > 0) {
                    val event = LogEvent("Removed wrapped links - $removedWrappedLinksCount", 127)
                    TourUtils2.recordEvent(event)
                    TourUtils2.dispatchEvent(event)
                }
                Unit
            }
        }
    }
}
