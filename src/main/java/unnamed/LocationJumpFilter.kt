/*
 * Filters a list of location points, dropping points whose travel from the last kept point implies
 * an implausible speed. filterLocationJumps does this only when enough points report movement. It
 * then walks the points, keeping an accepted list and a run of skipped outliers. mightReachTo
 * judges each step by comparing the speed implied by distance and time with the speed the point
 * reports.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.ArrayList
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.ceil
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LocationJumpFilter {

    // Drops implausible jumps once at least a fifth of the points report movement;
    // five consecutive mutually reachable outliers are accepted as a new track.
    fun filterLocationJumps(points: List<LocationPoint>): List<LocationPoint> {
        val movingPoints = points.count { point ->
            (point.speed?.let { it.metersPerSecond * 3.6 } ?: 0.0) > 1.0
        }
        // With 10 points, at least 2 must exceed 1 km/h; otherwise the list comes back unchanged.
        // An empty list passes this check and yields an empty result.
        if (movingPoints < points.size * 0.2) {
            return points
        }
        val accepted = ArrayList<LocationPoint>()
        val skipped = ArrayList<LocationPoint>()
        for (point in points) {
            val lastAccepted = accepted.lastOrNull()
            if (lastAccepted != null && !lastAccepted.mightReachTo(point)) {
                val lastSkipped = skipped.lastOrNull()
                // A skipped point that the previous skipped point could not reach starts a new
                // outlier run.
                if (lastSkipped != null && !lastSkipped.mightReachTo(point)) {
                    skipped.clear()
                }
                skipped.add(point)
                // A run of five keeps the track from staying stuck on one stray point.
                if (skipped.size >= 5) {
                    accepted.addAll(skipped)
                    skipped.clear()
                }
                continue
            }
            accepted.add(point)
            skipped.clear()
        }
        return accepted
    }

    infix fun LocationPoint.mightReachTo(other: LocationPoint): Boolean {
        val speed = other.speed ?: return true
        val speedKph = speed.metersPerSecond * 3.6
        val timeDeltaInSeconds = (other.time - this.time).toDouble()
        if (speedKph < 0 || timeDeltaInSeconds <= 0) return true
        val dist = SharedUtils.distanceBetween(this, other) / 1000.0  // km.
        val timeDeltaInMinutes = timeDeltaInSeconds / 60.0
        val timeDeltaInHours = timeDeltaInMinutes / 60.0
        val calculatedSpeed = dist / timeDeltaInHours
        // For example, 2 km in 60 s is 120 km/h; with a reported 20 km/h the limit is 110, so the
        // step is rejected.
        return calculatedSpeed <= 25 || calculatedSpeed <= speedKph * 5 + 10
    }
}
