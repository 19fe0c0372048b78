@file:JvmName("ComposeUtils2")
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

const val DEFAULT_FLAG = 0

const val ZERO_INDEX = 0

// Compares two ints as unsigned values.
fun compareUnsigned(
    first: Int,
    second: Int,
): Int = (first xor Int.MIN_VALUE).compareTo(second xor Int.MIN_VALUE)

// Converts a long interpreted as unsigned to a double.
fun unsignedToDouble(value: Long): Double = (value ushr 11).toDouble() * 2048.0 + (value and 0x7ffL)

// Formats a long interpreted as unsigned in the given radix.
fun unsignedToString(
    radix: Int,
    value: Long,
): String {
    if (value >= 0L) {
        return value.toString(radix)
    }
    val divisor = radix.toLong()
    var quotient = (value ushr 1) / divisor shl 1
    var remainder = value - quotient * divisor
    if (remainder >= divisor) {
        remainder -= divisor
        quotient += 1L
    }
    return quotient.toString(radix) + remainder.toString(radix)
}

fun lenientFormat(
    template: String,
    vararg args: Any?,
): String {
    val builder = StringBuilder(template.length + args.size * 16)
    var argIndex = 0
    var templateStart = 0
    while (argIndex < args.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(safeToString(args[argIndex]))
        templateStart = placeholderStart + 2
        argIndex++
    }
    builder.append(template, templateStart, template.length)
    // Arguments without a placeholder are appended in square brackets.
    if (argIndex < args.size) {
        var separator = " ["
        while (argIndex < args.size) {
            builder.append(separator)
            builder.append(safeToString(args[argIndex]))
            argIndex++
            separator = ", "
        }
        builder.append(']')
    }
    return builder.toString()
}

fun requireNoNullElements(size: Int, objs: Array<out Any?>) {
    for (i in 0 until size) {
        if (objs[i] == null) {
            throw NullPointerException("at index $i")
        }
    }
}

fun awaitLatchUninterruptibly(latch: CountDownLatch): Boolean {
    val timeoutNanos = 30000000000L
    var remainingNanos = timeoutNanos
    var interrupted = false
    try {
        val end: Long = System.nanoTime() + timeoutNanos
        while (true) {
            try {
                return latch.await(remainingNanos, TimeUnit.NANOSECONDS)
            } catch (e: InterruptedException) {
                interrupted = true
                remainingNanos = end - System.nanoTime()
            }
        }
    } finally {
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}

fun safeToString(o: Any?): String =
    try {
        "$o"
    } catch (e: Exception) {
        // Default toString() behavior; see Object#toString()
        val objectToString = "${o!!::class.java.name}@${Integer.toHexString(System.identityHashCode(o))}"
        Logger
            .getLogger("com.google.common.base.Strings")
            .logp(
                Level.WARNING,
                "com.google.common.base.Strings",
                "lenientToString",
                "Exception during lenientFormat for $objectToString",
                e,
            )
        "<${objectToString} threw ${e::class.java.name}>"
    }

// Clamps the value so that it does not overshoot the target.
fun coerceToTarget(
    value: Float,
    target: Float,
): Float {
    if (target == 0.0f) {
        return 0.0f
    }
    if (if (target > 0.0f) value > target else value < target) {
        return target
    }
    return value
}

fun haversineDistance(
    lat1: Double,
    lon1: Double,
    alt1: Double?,
    lat2: Double,
    lon2: Double,
    alt2: Double?,
): Double {
    val earthRadius = 6371000.0 // Радиус Земли в метрах
    val halfDLat = (lat2 - lat1) * Math.PI / 180.0 / 2.0
    val latTerm = sin(halfDLat) * sin(halfDLat)
    val cosProduct = cos(lat2 * Math.PI / 180.0) * cos(lat1 * Math.PI / 180.0)
    val halfDLon = (lon2 - lon1) * Math.PI / 180.0 / 2.0
    val a = sin(halfDLon) * (sin(halfDLon) * cosProduct) + latTerm
    val horizontalDistance = atan2(sqrt(a), sqrt(1.0 - a)) * 2.0 * earthRadius // Расстояние по горизонтали
    return if (alt1 != null && alt2 != null && alt1 != alt2) {
        val altitudeDifference = abs(alt2 - alt1) // Разница высот
        var totalDistance = sqrt(altitudeDifference.pow(2) + horizontalDistance.pow(2)) // Итоговое расстояние
        totalDistance
    } else {
        horizontalDistance
    }
}

fun distanceBetween(
    one: GeoPoint2,
    second: GeoPoint2,
): Double =
    haversineDistance(
        lat1 = one.latitude,
        lon1 = one.longitude,
        alt1 = null,
        lat2 = second.latitude,
        lon2 = second.longitude,
        alt2 = null,
    )

fun screenPositionWithTranslation(view: View): Point {
    val location = intArrayOf(0, 0)
    view.getLocationOnScreen(location)
    return Point(location[0] + view.translationX.toInt(), location[1] + view.translationY.toInt())
}

fun distance2D(
    location1: GeoLocation,
    location2: GeoLocation,
): Double =
    haversineDistance(
        lat1 = location1.latitude,
        lon1 = location1.longitude,
        alt1 = null,
        lat2 = location2.latitude,
        lon2 = location2.longitude,
        alt2 = null,
    )

// The radii are packed as two float bit patterns in one long.
fun isInsideEllipse(
    radii: Long,
    x: Float,
    y: Float,
    centerX: Float,
    centerY: Float,
): Boolean {
    val dx = x - centerX
    val dy = y - centerY
    val radiusX = Float.fromBits((radii shr 32).toInt())
    val radiusY = Float.fromBits((radii and 0xffffffffL).toInt())
    return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f
}

fun missingSavedState(key: String): Nothing =
    throw IllegalArgumentException(
        "No valid saved state was found for the key '" + key +
            "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.",
    )

fun lenientFormatArgs(
    template: String,
    vararg args: Any?,
): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        val arg = values[index]
        values[index] =
            if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    val objectToString =
                        StringBuilder(arg.javaClass.name).append('@')
                            .append(Integer.toHexString(System.identityHashCode(arg))).toString()
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e)
                    StringBuilder("<").append(objectToString).append(" threw ")
                        .append(e.javaClass.name).append(">").toString()
                }
            }
    }
    val builder = StringBuilder(values.size * 16 + template.length)
    var templateStart = 0
    var argIndex = 0
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        templateStart = placeholderStart + 2
        argIndex++
    }
    builder.append(template, templateStart, template.length)
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (rest in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[rest])
        }
        builder.append(']')
    }
    return builder.toString()
}

/** Shows [text] in [view] (callers: GenericInfoView, GroupedSelectorView); a null text hides the view. */
fun setTextAndVisibility(view: TextView, text: UiText?) {
    view.text = text?.resolve(view.context)
    view.visibility = if (text != null) View.VISIBLE else View.GONE
}
