/*
 * Flat geometry that uses latitude and longitude directly as y and x. It provides a
 * point-in-polygon test, a polygon-versus-bounds overlap test, a segment intersection, a
 * float-pair packing and a mapping from a region to an offline area. intersectsBounds builds on
 * containsPoint for one corner of the bounds and on segmentIntersection for each of its sides. The
 * functions share no state, and Java sees them as static methods of GeoPolygonMath.
 */
@file:JvmName("GeoPolygonMath")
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

// Counts crossings of a ray from the point with the polygon edges; an odd count means inside.
fun containsPoint(polygon: LatLngPolygon, point: GeoPoint): Boolean {
    // If the bounds are null or the point lies outside them, the test returns false before any
    // edge is examined.
    val bounds = polygon.bounds
    if (bounds != null && SharedUtils.boundsContainPoint(bounds, point)) {
        val polygonPoints = polygon.points
        // Edges join each point to the next, so n points give n-1 edges, and no edge is formed
        // from the last point back to the first.
        val size = polygonPoints.size - 1
        var index = 0
        var crossings = 0
        while (index < size) {
            val latitude = point.latitude
            val longitude = point.longitude
            val start = polygonPoints[index] as GeoCoordinate
            index++
            val end = polygonPoints[index] as GeoCoordinate
            val startLatitude = start.latitude
            val endLatitude = end.latitude
            val startLongitude = start.longitude
            val endLongitude = end.longitude
            // The ray runs from the point toward greater longitude, so an edge wholly north,
            // wholly south or wholly west of the point cannot cross it.
            if (startLatitude > latitude && endLatitude > latitude ||
                startLatitude < latitude && endLatitude < latitude ||
                startLongitude < longitude && endLongitude < longitude
            ) {
                continue
            }
            // Example: an edge from (lat 0, lon 2) to (lat 2, lon 4) and the point (lat 1, lon 0)
            // give slope 1 and crossingLongitude (1 - (-2)) / 1 = 3. That lies east of the point,
            // so the edge counts.
            val slope = (startLatitude - endLatitude) / (startLongitude - endLongitude)
            // For a north-south edge this slope is a division by zero and goes unused, because the
            // edge's own longitude is the crossing.
            val crossingLongitude = if (startLongitude == endLongitude) {
                startLongitude
            } else {
                (latitude - (-startLongitude * slope + startLatitude)) / slope
            }
            if (crossingLongitude > longitude) {
                crossings++
            }
        }
        if (crossings % 2 == 1) {
            return true
        }
    }
    return false
}

// Checks the polygon against the corner point, each side of the bounds and finally its first vertex.
fun intersectsBounds(polygon: LatLngPolygon, bounds: GeoBounds): Boolean {
    // If the north-east corner lies inside the polygon, the shapes overlap. This also covers
    // bounds that sit wholly within the polygon and touch no edge.
    val inside = containsPoint(polygon, GeoPoint(bounds.latNorth, bounds.longEast))
    val polygonPoints = polygon.points
    if (!inside) {
        val top = GeoSegment(GeoPoint(bounds.latNorth, bounds.longEast), GeoPoint(bounds.latNorth, bounds.longWest))
        val bottom = GeoSegment(GeoPoint(bounds.latSouth, bounds.longEast), GeoPoint(bounds.latSouth, bounds.longWest))
        val east = GeoSegment(GeoPoint(bounds.latNorth, bounds.longEast), GeoPoint(bounds.latSouth, bounds.longEast))
        val west = GeoSegment(GeoPoint(bounds.latNorth, bounds.longWest), GeoPoint(bounds.latSouth, bounds.longWest))
        val size = polygonPoints.size - 1
        var index = 0
        // Any edge that crosses one of the four sides means the outlines cross. The crossing must
        // lie strictly inside both segments.
        while (index < size) {
            val edge = GeoSegment(polygonPoints[index] as GeoCoordinate, polygonPoints[++index] as GeoCoordinate)
            if (segmentIntersection(edge, top) != null || segmentIntersection(edge, bottom) != null ||
                segmentIntersection(edge, east) != null || segmentIntersection(edge, west) != null
            ) {
                return true
            }
        }
        // With no crossing and the corner outside, the only overlap left is a polygon lying wholly
        // within the bounds, and its first vertex decides that.
        val first = polygonPoints[0] as GeoCoordinate
        return SharedUtils.boundsContainCoordinate(bounds, first.latitude, first.longitude)
    }
    return true
}

fun segmentIntersection(first: GeoSegment, second: GeoSegment): GeoPoint? {
    val firstEnd = first.end
    val longitude = firstEnd.longitude
    val firstStart = first.start
    val deltaLongitude = longitude - firstStart.longitude
    val deltaLatitude = firstEnd.latitude - firstStart.latitude
    val secondEnd = second.end
    val secondLongitude = secondEnd.longitude
    val secondStart = second.start
    val otherDeltaLongitude = secondLongitude - secondStart.longitude
    val otherDeltaLatitude = secondEnd.latitude - secondStart.latitude
    // The denominator is the cross product of the two directions. Below 0.0001 in absolute value,
    // the segments count as parallel and the result is null, including for overlapping collinear
    // segments. The limit is absolute: perpendicular segments 0.005 degrees long give 0.000025 and
    // also return null.
    val denominator = deltaLongitude * otherDeltaLatitude - otherDeltaLongitude * deltaLatitude
    if (!(abs(denominator) < 0.0001)) {
        val firstFactor = ((firstStart.latitude - secondStart.latitude) * otherDeltaLongitude -
            (firstStart.longitude - secondStart.longitude) * otherDeltaLatitude) / denominator
        // Both factors must lie strictly between 0 and 1, so segments that meet only at an
        // endpoint do not intersect. Example: (0,0)-(2,2) and (0,2)-(2,0) as (lat,lon) give
        // denominator 8, both factors 0.5 and the point (1,1).
        if (firstFactor > 0.0 && firstFactor < 1.0) {
            val secondFactor = ((firstStart.latitude - secondStart.latitude) * deltaLongitude -
                (firstStart.longitude - secondStart.longitude) * deltaLatitude) / denominator
            if (secondFactor > 0.0 && secondFactor < 1.0) {
                val intersectionLongitude = deltaLongitude * firstFactor + firstStart.longitude
                val intersectionLatitude = firstFactor * deltaLatitude + firstStart.latitude
                return GeoPoint(intersectionLatitude, intersectionLongitude)
            }
        }
    }
    return null
}

fun rectSize(rect: Bounds): Long {
    val dx = rect.right - rect.left
    val dy = rect.bottom - rect.top
    // Width bits go into the high 32 bits and height bits into the low 32, and the mask stops a
    // set sign bit of the height from filling the high half. Example: width 1f (0x3F800000) and
    // height 2f (0x40000000) give 0x3F80000040000000.
    val high = java.lang.Float.floatToRawIntBits(dx).toLong() shl 32
    val low = java.lang.Float.floatToRawIntBits(dy).toLong() and 0xFFFFFFFFL
    return high or low
}

/**
 * Copies the name and id, and passes the region's edges to AreaBounds in the order west, south,
 * east, north.
 */
fun toBoundsModel(source: Region2): OfflineArea {
    return OfflineArea(
        source.name,
        source.id,
        AreaBounds(source.west, source.south, source.east, source.north)
    )
}
