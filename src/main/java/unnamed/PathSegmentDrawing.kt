/*
 * Turns path data into drawing calls and draws outline shapes. applyPathSegments resets a
 * PathCommands and replays a list of segment objects onto it. It tracks the absolute cursor, the
 * start of the current subpath and the last control point so that relative and reflective commands
 * resolve to the right positions. Arc segments go to arcToPath, which splits an elliptical arc
 * into cubic pieces on the same PathCommands. fillLineSegments adds an outline's shape to a path,
 * and drawOutline fills an outline with a colour on a DrawTarget.
 */
@file:JvmName("PathSegmentDrawing")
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
 * Walks the segments in order, and each case updates the cursor, the subpath start and the last
 * control point for the segments after it.
 */
fun applyPathSegments(list: List<SelectionFlags>, commands: PathCommands) {
    // The fill type is read before the reset and restored after it, so earlier geometry is dropped
    // but the fill type is kept.
    val fillType = commands.getFillType()
    commands.reset()
    commands.setFillType(fillType)
    // For the first segment, previous is that segment itself. The close fallback only gives the
    // variable a value for an empty list, where the loop never runs.
    var previous: SelectionFlags = if (list.isEmpty()) ClosePathSegment.INSTANCE else list[0]
    // Last control point in absolute coordinates; the reflective curve and quad cases mirror it
    // about the cursor.
    var lastControlX = 0.0f
    var lastControlY = 0.0f
    var cursorX = 0.0f
    var cursorY = 0.0f
    // Start of the current subpath: each move sets it, and a close returns the cursor to it.
    var segmentStartX = 0.0f
    var segmentStartY = 0.0f

    for (index in 0 until list.size) {
        val segment = list[index]
        when (segment) {
            is ClosePathSegment -> {
                // A close moves both the cursor and the last control point back to the subpath
                // start.
                commands.close()
                lastControlX = segmentStartX
                cursorX = lastControlX
                lastControlY = segmentStartY
                cursorY = lastControlY
            }
            is RelativeMoveTo -> {
                val dx = segment.dx
                // The cursor moves by the offset before it is recorded as the new subpath start.
                // For example, cursor (5, 5) plus (2, -1) starts the subpath at (7, 4).
                cursorX += dx
                val dy = segment.dy
                cursorY += dy
                commands.relativeMoveTo(dx, dy)
                segmentStartX = cursorX
                segmentStartY = cursorY
            }
            is MoveTo -> {
                cursorX = segment.x
                cursorY = segment.y
                commands.moveTo(cursorX, cursorY)
                segmentStartY = cursorY
                segmentStartX = cursorX
            }
            is RelativeLineTo -> {
                val dy = segment.dy
                val dx = segment.dx
                commands.relativeLineTo(dx, dy)
                cursorX += dx
                cursorY += dy
            }
            is LineTo -> {
                cursorY = segment.y
                cursorX = segment.x
                commands.lineTo(cursorX, cursorY)
            }
            is RelativeHorizontalTo -> {
                val dx = segment.dx
                commands.relativeLineTo(dx, 0.0f)
                cursorX += dx
            }
            is HorizontalTo -> {
                cursorX = segment.x
                commands.lineTo(cursorX, cursorY)
            }
            is RelativeVerticalTo -> {
                val dy = segment.dy
                commands.relativeLineTo(0.0f, dy)
                cursorY += dy
            }
            is VerticalTo -> {
                cursorY = segment.y
                commands.lineTo(cursorX, cursorY)
            }
            is RelativeCurveTo -> {
                commands.relativeCubicTo(segment.dx1, segment.dy1, segment.dx2, segment.dy2, segment.dx3, segment.dy3)
                // The relative second control is made absolute with the cursor before the cursor
                // advances, so a following reflective curve mirrors the correct point.
                lastControlX = segment.dx2 + cursorX
                lastControlY = segment.dy2 + cursorY
                cursorX += segment.dx3
                cursorY += segment.dy3
            }
            is CurveTo -> {
                commands.cubicTo(segment.x1, segment.y1, segment.x2, segment.y2, segment.x3, segment.y3)
                lastControlX = segment.x2
                lastControlY = segment.y2
                cursorX = segment.x3
                cursorY = segment.y3
            }
            is RelativeReflectiveCurveTo -> {
                val reflectY: Float
                val reflectX: Float
                // The last control is mirrored only when the previous segment is a curve. The
                // relative first control is then the cursor minus the last control: cursor (10,
                // 10) and last control (8, 6) give (2, 4). Otherwise it is (0, 0), which is the
                // cursor itself.
                if (previous.isCurve) {
                    reflectY = cursorY - lastControlY
                    reflectX = cursorX - lastControlX
                } else {
                    reflectX = 0.0f
                    reflectY = 0.0f
                }
                commands.relativeCubicTo(reflectX, reflectY, segment.dx1, segment.dy1, segment.dx2, segment.dy2)
                lastControlX = segment.dx1 + cursorX
                lastControlY = segment.dy1 + cursorY
                cursorX += segment.dx2
                cursorY += segment.dy2
            }
            is ReflectiveCurveTo -> {
                if (previous.isCurve) {
                    // The reflected control is written into the cursor variables, and the endpoint
                    // then overwrites them. For example, cursor (10, 10) and last control (8, 6)
                    // give a first control of (12, 14). Without a previous curve, the first
                    // control is the cursor itself.
                    cursorX = cursorX * 2.0f - lastControlX
                    cursorY = 2.0f * cursorY - lastControlY
                }
                commands.cubicTo(cursorX, cursorY, segment.x1, segment.y1, segment.x2, segment.y2)
                lastControlX = segment.x1
                lastControlY = segment.y1
                cursorX = segment.x2
                cursorY = segment.y2
            }
            is RelativeQuadTo -> {
                val dy2 = segment.dy2
                val dx2 = segment.dx2
                val dy1 = segment.dy1
                val dx1 = segment.dx1
                commands.relativeQuadraticTo(dx1, dy1, dx2, dy2)
                lastControlX = dx1 + cursorX
                lastControlY = dy1 + cursorY
                cursorX += dx2
                cursorY += dy2
            }
            is QuadTo -> {
                cursorY = segment.y2
                cursorX = segment.x2
                lastControlY = segment.y1
                lastControlX = segment.x1
                commands.quadraticTo(lastControlX, lastControlY, cursorX, cursorY)
            }
            is RelativeReflectiveQuadTo -> {
                val reflectX: Float
                val reflectY: Float
                // The same mirroring applies to quads when the previous segment is a quad. The
                // absolute reflected control, cursor plus the offset, becomes the new last
                // control.
                if (previous.isQuad) {
                    reflectX = cursorX - lastControlX
                    reflectY = cursorY - lastControlY
                } else {
                    reflectX = 0.0f
                    reflectY = 0.0f
                }
                val dy = segment.dy
                val dx = segment.dx
                commands.relativeQuadraticTo(reflectX, reflectY, dx, dy)
                lastControlX = reflectX + cursorX
                lastControlY = reflectY + cursorY
                cursorX += dx
                cursorY += dy
            }
            is ReflectiveQuadTo -> {
                // The reflected control is stored as the last control, so a run of these segments
                // keeps reflecting each one from the one before.
                if (previous.isQuad) {
                    cursorX = cursorX * 2.0f - lastControlX
                    cursorY = 2.0f * cursorY - lastControlY
                }
                val y = segment.y
                val x = segment.x
                commands.quadraticTo(cursorX, cursorY, x, y)
                lastControlY = cursorY
                cursorY = y
                lastControlX = cursorX
                cursorX = x
            }
            is RelativeArcTo -> {
                // In the arc cases, the last-control variables hold the arc's absolute endpoint.
                // It is passed as the end and then becomes the cursor.
                lastControlX = segment.dx + cursorX
                lastControlY = segment.dy + cursorY
                arcToPath(
                    commands,
                    cursorX.toDouble(),
                    cursorY.toDouble(),
                    lastControlX.toDouble(),
                    lastControlY.toDouble(),
                    segment.radiusX.toDouble(),
                    segment.radiusY.toDouble(),
                    segment.rotation.toDouble(),
                    segment.largeArc,
                    segment.sweep
                )
                cursorX = lastControlX
                cursorY = lastControlY
            }
            is ArcTo -> {
                lastControlY = segment.y
                lastControlX = segment.x
                arcToPath(
                    commands,
                    cursorX.toDouble(),
                    cursorY.toDouble(),
                    lastControlX.toDouble(),
                    lastControlY.toDouble(),
                    segment.radiusX.toDouble(),
                    segment.radiusY.toDouble(),
                    segment.rotation.toDouble(),
                    segment.largeArc,
                    segment.sweep
                )
                cursorY = lastControlY
                cursorX = lastControlX
            }
        }
        // previous is updated after each segment, so the reflective cases test the kind of segment
        // drawn just before them.
        previous = segment
    }
}

/**
 * Adds the outline's geometry to the path. Each outline kind has its own add call: a rectangle, a
 * rounded rectangle, or the generic outline's path.
 */
fun fillLineSegments(path: Path2, outline: ShapeOutline) {
    when (outline) {
        is RectangleOutline -> PathCommands.addRect(path, outline.rect)
        is RoundedOutline -> PathCommands.addRoundRect(path, outline.roundRect)
        is GenericOutline -> PathCommands.addPath(path, outline.path)
    }
}

// Approximates an elliptical arc with cubic Bezier segments.
fun arcToPath(
    commands: PathCommands,
    startX: Double,
    startY: Double,
    endX: Double,
    endY: Double,
    radiusX: Double,
    radiusY: Double,
    rotationDegrees: Double,
    largeArc: Boolean,
    sweep: Boolean
) {
    val theta = rotationDegrees / 180.0 * 3.141592653589793
    val cosTheta = Math.cos(theta)
    val sinTheta = Math.sin(theta)
    // The endpoints are rotated by minus theta and divided by the radii. This maps the ellipse
    // onto a unit circle, where the centre is found.
    val x0 = (startY * sinTheta + startX * cosTheta) / radiusX
    val y0 = (startY * cosTheta + -startX * sinTheta) / radiusY
    val x1 = (endY * sinTheta + endX * cosTheta) / radiusX
    val y1 = (endY * cosTheta + -endX * sinTheta) / radiusY
    val dx = x0 - x1
    val dy = y0 - y1
    val xc = (x0 + x1) / 2.0
    val yc = (y0 + y1) / 2.0
    val dsq = dy * dy + dx * dx
    // When the start and end coincide, nothing is drawn.
    if (dsq == 0.0) return
    // disc is 1/d² minus 1/4 for the squared unit-space distance d² between the endpoints. It is
    // negative when the endpoints are more than 2 apart, which means the radii cannot span them.
    val disc = 1.0 / dsq - 0.25
    if (disc < 0.0) {
        // The radii are enlarged until the endpoints are just under 2 apart, and then the method
        // recurses. For example, d² = 16 gives a scale of about 2.00001 and a new d² of about
        // 3.99996, so disc becomes slightly positive.
        val scale = (Math.sqrt(dsq) / 1.99999).toFloat().toDouble()
        arcToPath(commands, startX, startY, endX, endY, radiusX * scale, radiusY * scale, rotationDegrees, largeArc, sweep)
        return
    }
    val s = Math.sqrt(disc)
    val sdx = dx * s
    val sdy = s * dy
    val cx: Double
    val cy: Double
    // Two unit circles pass through both points. When the flags are equal, the centre is the
    // midpoint offset by (-dy, dx)·s; when they differ, it is offset the opposite way.
    if (largeArc == sweep) {
        cx = xc - sdy
        cy = yc + sdx
    } else {
        cx = xc + sdy
        cy = yc - sdx
    }
    // eta0 is the start angle on the unit circle, and sweepAngle is the signed angle from there to
    // the end.
    var eta0 = Math.atan2(y0 - cy, x0 - cx)
    var sweepAngle = Math.atan2(y1 - cy, x1 - cx) - eta0
    // When the sign of the angle disagrees with the sweep flag, a full turn is added or removed.
    // For example, sweep true with -π/2 becomes 3π/2.
    if (sweep != (sweepAngle >= 0.0)) {
        if (sweepAngle > 0.0) {
            sweepAngle -= 6.283185307179586
        } else {
            sweepAngle += 6.283185307179586
        }
    }
    // The centre is scaled back by the radii and rotated by theta into path coordinates.
    val localCx = cx * radiusX
    val localCy = cy * radiusY
    val rotCx = localCx * cosTheta - localCy * sinTheta
    val rotCy = localCy * cosTheta + localCx * sinTheta
    // Each cubic covers at most π/4 of the angle. For example, a sweep of π/2 gives 2 pieces, and
    // 3π/2 gives 6.
    val segments = Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793)).toInt()
    val cosPhi = Math.cos(theta)
    val sinPhi = Math.sin(theta)
    val cosEta = Math.cos(eta0)
    val sinEta = Math.sin(eta0)
    val negRadiusX = -radiusX
    val ankle1x = negRadiusX * cosPhi
    val ankle1y = radiusY * sinPhi
    val ankle2x = negRadiusX * sinPhi
    val ankle2y = radiusY * cosPhi
    val etaStep = sweepAngle / segments
    // derivX and derivY are the derivative of the rotated ellipse with respect to the angle at
    // eta0. They set the direction of the first control point.
    var derivY = cosEta * ankle2y + sinEta * ankle2x
    var derivX = ankle1x * sinEta - ankle1y * cosEta
    var prevX = startX
    var prevY = startY
    var index = 0
    while (index < segments) {
        val eta1 = eta0 + etaStep
        val sinEta1 = Math.sin(eta1)
        val cosEta1 = Math.cos(eta1)
        // This is the point on the rotated ellipse at eta1: the rotation of (radiusX cos eta1,
        // radiusY sin eta1), plus the centre.
        val ptx = radiusX * cosPhi * cosEta1 + rotCx - ankle1y * sinEta1
        val pty = ankle2y * sinEta1 + (radiusX * sinPhi * cosEta1 + rotCy)
        val nextDerivX = ankle1x * sinEta1 - ankle1y * cosEta1
        val nextDerivY = cosEta1 * ankle2y + sinEta1 * ankle2x
        val etaDelta = eta1 - eta0
        val tanHalf = Math.tan(etaDelta / 2.0)
        val sinDelta = Math.sin(etaDelta)
        // t scales the tangents so each cubic follows the arc over etaDelta. The controls are the
        // start plus t times the start tangent, and the end minus t times the end tangent.
        val t = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sinDelta / 3.0
        commands.cubicTo(
            (derivX * t + prevX).toFloat(),
            (derivY * t + prevY).toFloat(),
            (ptx - t * nextDerivX).toFloat(),
            (pty - t * nextDerivY).toFloat(),
            ptx.toFloat(),
            pty.toFloat()
        )
        // The end point and tangent carry over as the next piece's start, so consecutive pieces
        // share a point and a tangent direction.
        index++
        prevX = ptx
        prevY = pty
        eta0 = eta1
        derivX = nextDerivX
        derivY = nextDerivY
    }
}

/**
 * Fills the outline with the colour on the target. For rectangles and rounded rectangles, each
 * pair of floats is packed into one Long: the high 32 bits hold x or width, and the low 32 bits
 * hold y or height.
 */
fun drawOutline(target: DrawTarget, outline: ShapeOutline, color: Long) {
    val fill = FillStyle.INSTANCE
    when (outline) {
        is RectangleOutline -> {
            val rect = outline.rect
            val left = rect.left
            val top = rect.top
            val leftBits = java.lang.Float.floatToRawIntBits(left).toLong()
            target.drawRect(
                color,
                (java.lang.Float.floatToRawIntBits(top).toLong() and 0xFFFFFFFFL) or (leftBits shl 32),
                rectSize(rect),
                1.0f,
                fill,
                3
            )
        }
        is RoundedOutline -> {
            val path = outline.path
            // A rounded outline that carries a path is drawn as that path, and the round-rect call
            // is skipped.
            if (path != null) {
                target.drawPath(path, color, 1.0f, fill)
                return
            }
            val roundRect = outline.roundRect
            // Only the top-left corner radius is read, taking its x from the high 32 bits. It is
            // sent as both x and y of the corner radius; for example, 8 becomes (8, 8).
            val radius = java.lang.Float.intBitsToFloat((roundRect.topLeftRadius shr 32).toInt())
            val left = roundRect.left
            val top = roundRect.top
            val topLeft = (java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(top).toLong() and 0xFFFFFFFFL)
            val width = roundRect.width()
            val height = roundRect.height()
            target.drawRoundRect(
                color,
                topLeft,
                (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL),
                (java.lang.Float.floatToRawIntBits(radius).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(radius).toLong() and 0xFFFFFFFFL),
                fill
            )
        }
        is GenericOutline -> target.drawPath(outline.path, color, 1.0f, fill)
    }
}
