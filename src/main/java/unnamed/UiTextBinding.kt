/*
 * Binds a UiText to a TextView in one of two ways. setPrecomputedUiText resolves the text, then
 * computes its layout on a single shared worker thread and hands the pending result to an
 * AppCompatTextView. setUiText sets the resolved text at once, and turns on link clicks only for
 * LinkedUiText. replaceSummaryMarker rebuilds a track's marker set so that it holds just one
 * SummaryMarker, freshly computed.
 */
@file:JvmName("UiTextBinding")
package unnamed

import android.content.Context
import android.graphics.Point
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import java.time.DateTimeException
import java.time.LocalDateTime

import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun setPrecomputedUiText(
    view: TextView,
    text: UiText?,
) {
    // A view bound earlier through setUiText with a LinkedUiText would otherwise keep
    // LinkMovementMethod; clearing it drops that stale link handling.
    view.movementMethod = null
    val sequence: CharSequence =
        if (text != null) {
            val context: Context = view.context
            // A null text, or a text that resolves to null, becomes an empty string, so the view
            // is cleared instead of keeping its old text.
            text.resolve(context) ?: ""
        } else {
            ""
        }
    val params = TextViewHelpers.getMetricsParams(view)
    // The view must be an AppCompatTextView; otherwise this cast throws ClassCastException.
    val compatView = view as AppCompatTextView
    val task = PrecomputeCallable()
    task.params = params
    task.text = sequence
    val future = PrecomputeFuture(task)
    // Lazily creates the shared single-thread executor.
    val executor: ExecutorService =
        synchronized(PrecomputeExecutor.lock) {
            var current = PrecomputeExecutor.executor
            // The check runs under the lock, so two first calls can't each create a pool. Every
            // later call reuses the one thread, so precomputations run one at a time, in the order
            // they were submitted.
            if (current == null) {
                current = Executors.newFixedThreadPool(1)
                PrecomputeExecutor.executor = current
            }
            current
        }
    executor.execute(future)
    // The view takes its text from this future, so this method never sets the text directly.
    compatView.setTextFuture(future)
}

fun setUiText(
    view: TextView,
    text: UiText?,
) {
    // Returns early so the general path below doesn't set the text a second time.
    if (text is LinkedUiText) {
        val linked: UiText = text
        val context: Context = view.context
        view.text = linked.resolve(context)
        view.movementMethod = LinkMovementMethod.getInstance()
        return
    }
    // Unlike the precomputed path, this path leaves any existing movement method in place.
    if (text is StyledUiText) {
        val styled: UiText = text
        val context: Context = view.context
        view.text = styled.resolve(context)
        return
    }
    val sequence: CharSequence =
        if (text != null) {
            val context: Context = view.context
            text.resolve(context) ?: ""
        } else {
            ""
        }
    view.text = sequence
}

// Replaces any existing summary marker with a freshly computed one.
fun replaceSummaryMarker(
    points: List<LocationSample>,
    settings: TrackSettings,
    options: SummaryOptions,
): Set<TrackMarker> {
    // Copies into a mutable set so the collected markers can be filtered in place.
    val markers: MutableSet<TrackMarker> = UiSupport.collectMarkers(points, settings).toMutableSet()
    val iterator = markers.iterator()
    // Removes every SummaryMarker, whatever their count, so the result holds only the one added
    // below.
    while (iterator.hasNext()) {
        val marker = iterator.next()
        if (marker is SummaryMarker) {
            iterator.remove()
        }
    }
    markers.add(SummaryMarker(SummaryValue.of(SummaryComputer.compute(points, settings, options))))
    // Returns a read-only copy of the set.
    return markers.toSet()
}
