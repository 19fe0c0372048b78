/*
 * Decides whether a point touches a path: it builds a square 0.01 wide centred on the point,
 * combines it with the path through the op with mode 1 into a new path, and reports a hit when
 * that result is not empty.
 */
@file:JvmName("PathHitTest")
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

// Checks whether a tiny square around the point intersects the path.
fun hitTestPath(
    path: ShapePath,
    x: Float,
    y: Float,
): Boolean {
    // Example: the point (2, 3) gives the square from (1.995, 2.995) to (2.005, 3.005), in the
    // path's own units.
    val touchRect = BoundsRect(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
    val touchPath = ShapePaths.create()
    ShapePath.addRect(touchPath, touchRect)
    val intersection = ShapePaths.create()
    intersection.op(path, touchPath, 1)
    val empty = intersection.internalPath.isEmpty
    // Emptiness is read first, and then both helper paths are cleared before the method returns.
    intersection.reset()
    touchPath.reset()
    return !empty
}
