/*
 * Measures paths of location samples and checks power readings: totalPathLength sums distance3D
 * over consecutive pairs, and hasManySignificantValues counts distinct positive power values.
 */
@file:JvmName("PathDistanceStats")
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

fun totalPathLength(waypoints: List<LocationSample>): Double {
    var total = 0.0
    // Fewer than two points form no segment; this guard also keeps reduce from throwing on an
    // empty list.
    if (waypoints.size < 2) {
        return 0.0
    }
    // reduce only walks consecutive pairs, adding each previous-to-current distance, so A, B, C
    // gives d(A,B) + d(B,C).
    waypoints.reduce { previous, current ->
        total += distance3D(previous, current)
        current
    }
    return total
}

fun distance3D(
    location1: GeoLocation2,
    location2: GeoLocation2,
): Double {
    val lat2 = location2.latitude
    val lon2 = location2.longitude
    val alt2 = location2.altitude
    return haversineDistance(
        lat1 = location1.latitude,
        lon1 = location1.longitude,
        alt1 = location1.altitude,
        lat2 = lat2,
        lon2 = lon2,
        alt2 = alt2,
    )
}

fun hasManySignificantValues(samples: List<LocationSample>): Boolean {
    // Scaling by 10000 and truncating makes 0.12341 and 0.12349 one value; null and non-positive
    // power are dropped.
    val uniqueScaledPower =
        samples
            .mapNotNull { sample -> sample.power?.takeIf { it > 0f } }
            .mapTo(LinkedHashSet()) { (it * 10000f).toInt() }
    // The tenth counts all samples, nulls included, with integer division: 50 samples need 6
    // distinct values.
    return uniqueScaledPower.size > samples.size / 10 || uniqueScaledPower.size > 100
}
