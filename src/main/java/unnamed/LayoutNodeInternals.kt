/*
 * Top-level helpers for lazy-list item ranges, layout node children, read observation, pointer
 * waiting, view release and text constraints, with no state shared between them. Each helper casts
 * its inputs to the concrete types it expects, and a wrong type fails with ClassCastException.
 */
@file:JvmName("LayoutNodeInternals")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.lifecycle.coroutineScope
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.compose.ui.node.LayoutNode
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.xmlpull.v1.XmlPullParserException
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.common.api.internal.RemoteCall

/**
 * Returns the item indices to keep. It first adds each pinned item that lies outside the nearby
 * range but within the item count, then every index from the smallest interval start to the
 * largest interval end, capped at the last item. Example: intervals 3..6 and 10..12 with 11 items
 * give the range 3..10, which includes 7 to 9. A pinned item at 15 is dropped, and one at 1 is
 * added first.
 */
fun collectItemIndices(itemProvider: LazyItemProvider, pinnedItems: PinnedItemList, nearbyRanges: NearbyRanges): List<Int> {
    val intervals = nearbyRanges.intervals as MutableItemVector
    val intervalCount = intervals.size
    if (intervalCount == 0 && pinnedItems.items.isEmpty()) {
        return emptyList()
    }
    val indices = ArrayList<Int>()
    val range: IntRange
    if ((nearbyRanges.intervals as MutableItemVector).size != 0) {
        val startCount = intervals.size
        if (startCount == 0) {
            throw NoSuchElementException("MutableVector is empty.")
        }
        val startContent = intervals.content
        var minIndex = (startContent[0] as IndexInterval).start
        for (position in 0 until startCount) {
            val start = (startContent[position] as IndexInterval).start
            if (start < minIndex) {
                minIndex = start
            }
        }
        if (minIndex < 0) {
            RangeChecks.reportIllegalArgument("negative minIndex")
        }
        val endCount = intervals.size
        if (endCount == 0) {
            throw NoSuchElementException("MutableVector is empty.")
        }
        val endContent = intervals.content
        var maxIndex = (endContent[0] as IndexInterval).end
        for (position in 0 until endCount) {
            val end = (endContent[position] as IndexInterval).end
            if (end > maxIndex) {
                maxIndex = end
            }
        }
        // With zero items lastIndex is -1, so the range is empty and the loop at the end adds
        // nothing.
        val lastIndex = min(maxIndex, itemProvider.itemCount() - 1)
        range = IntRange(minIndex, lastIndex)
    } else {
        range = IntRange.EMPTY
    }
    val pinnedCount = pinnedItems.items.size
    for (position in 0 until pinnedCount) {
        val item = pinnedItems.get(position) as PinnedItem
        // The index is found from the item's key, with its stored index passed along. The check
        // below drops it if it falls inside the range, which the final loop already covers, or
        // outside 0 until itemCount.
        val itemIndex = LazyLayoutKeys.findIndexByKey(itemProvider, item.key, item.index)
        val first = range.first
        if ((itemIndex > range.last || first > itemIndex) && itemIndex >= 0 && itemIndex < itemProvider.itemCount()) {
            indices.add(itemIndex)
        }
    }
    for (itemIndex in range.first..range.last) {
        indices.add(itemIndex)
    }
    return indices
}

/**
 * Collects one entry per child of the node, in child order, taking x() during a lookahead pass and
 * y() otherwise.
 */
fun childMeasurables(layout: LayoutHandle): ArrayList<Any?> {
    val node = (layout as LayoutNodeOwner).layoutNode()
    val lookahead = isLookaheadPass(node)
    val children = node.z() as NodeChildList
    val vector = children.vector as MutableItemVector
    val result = ArrayList<Any?>(vector.size)
    val count = vector.size
    for (position in 0 until count) {
        val child = children.get(position) as LayoutNode
        result.add(if (lookahead) child.x() else child.y())
    }
    return result
}

/**
 * Decides by the ordinal of D(): ordinals 1 and 3 give true and 0 and 2 give false. Ordinal 4
 * defers to the parent and recurses upward, and throws if there is no parent.
 */
fun isLookaheadPass(node: LayoutNode): Boolean {
    return when (node.D().ordinal) {
        0 -> false
        1 -> true
        2 -> false
        3 -> true
        4 -> {
            val parent = node.Q()
            if (parent != null) {
                isLookaheadPass(parent)
            } else {
                Preconditions.throwIllegalArgument("no parent for idle node")
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * The node's scope is created on the first call and stored on the node for later calls. The block
 * then goes to the owner's read observer together with that scope and ON_CHANGED.
 */
fun observeReads(node: NodeElement, block: () -> Unit) {
    var scope = node.observerScope
    if (scope == null) {
        scope = ObserverScope(node as ObserverNode)
        node.observerScope = scope
    }
    val snapshotObserver = NodeOwners.requireOwner(node).snapshotObserver
    val onChanged = ObserverCallbacks.ON_CHANGED
    snapshotObserver.readObserver.observeReads(scope, onChanged, block)
}

/**
 * A zero padding returns the receiver unchanged; any other value is passed as the fourth float to
 * LayerModifiers.transform with the mask 524031.
 */
internal fun Modifier.bottomPadding(bottomPadding: Float): Modifier {
    if (bottomPadding == 0f) return this
    return LayerModifiers.transform(this, 0.0f, 0.0f, 0.0f, bottomPadding, null, 524031)
}

/**
 * Any slot that is not a ComposeNode fails with an inconsistent-composition error instead of
 * returning.
 */
fun asComposeNode(slot: ComposeSlot): ComposeNode {
    if (slot is ComposeNode) return slot
    RuntimeErrors.fail("Inconsistent composition")
}

/**
 * Checks the current event first, so it returns at once when no pointer is pressed. Otherwise it
 * waits for events in the given pass until one arrives with every change released.
 */
suspend fun awaitAllPointersUp(scope: PointerScope, pass: PointerPass) {
    var changes = scope.currentEvent().changes
    while (changes.any { (it as PointerChange).pressed }) {
        changes = scope.awaitEvent(pass).changes
    }
}

/**
 * Captures the caller's coroutine context so that the block given to runWithContext carries both
 * that context and the function.
 */
suspend fun awaitPointerEvents(
    holder: DispatcherHolder,
    function: Function2<Any?, Any?, Any?>
) {
    val context = coroutineContext
    holder.runWithContext(ContextBoundBlock(context, function, null, 0.toByte()))
}

/**
 * Walks the descendants of rootView and, for each view, calls onRelease on the listeners in its
 * tag, from the end of the list back to the start.
 */
fun forEachView(rootView: View) {
    val iterator = SequenceIterators.iteratorOf(DescendantViewWalker(rootView, null))
    while (iterator.hasNext()) {
        val listeners = tagOf(iterator.next() as View).listeners
        for (index in listeners.size - 1 downTo 0) {
            (listeners[index] as ViewReleaseListener).onRelease()
        }
    }
}

/**
 * The width cap is unbounded when the incoming width is unbounded, or when soft wrap is off and
 * overflow is not 2, 4 or 5. If the minimum equals the cap, the cap is used; otherwise the rounded
 * width is clamped into min..cap. Example: with min 0, max 300 and soft wrap on, a width rounding
 * to 121 gives 121, and one rounding to 400 gives 300.
 */
fun finalConstraints(constraints: Long, width: Float, overflow: Int, softWrap: Boolean): Long {
    val maxWidth = if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 ||
        !ConstraintsOps.hasBoundedWidth(constraints)
    ) {
        Int.MAX_VALUE
    } else {
        ConstraintsOps.maxWidth(constraints)
    }
    return ConstraintsFactory.create(
        0,
        if (ConstraintsOps.minWidth(constraints) != maxWidth) {
            IntRanges.clamp(FloatRounding.toWholeNumber(width), ConstraintsOps.minWidth(constraints), maxWidth)
        } else {
            maxWidth
        },
        0,
        ConstraintsOps.maxHeight(constraints)
    )
}
