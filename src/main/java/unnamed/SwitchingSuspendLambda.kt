/*
 * Implements one suspend function object whose invoke runs one of many unrelated tasks, chosen by
 * the byte kind. Each task reads its inputs from the two captured arguments and from the value
 * passed at call time. The tasks include copying offline tile files and calling a tracking URL,
 * cache lookups, preference writes, fragment navigation and a per-frame AR heading and pose fusion
 * step. Every branch casts firstArg, secondArg or value to the type it expects, so a lambda built
 * with a given kind must get matching arguments or invoke throws ClassCastException. The AR branch
 * does not keep its state between frames in this lambda but in the fusion object it is given, and
 * it publishes its results through that object's flow states.
 */
package unnamed

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import com.brinefen.tour.R
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity
import com.brinefen.tour.discovery.ui.DiscoveryFragment
import com.brinefen.tour.elevationGraph.ui.ElevationGraphFragment
import com.brinefen.tour.poi.ui.contwise.ContwisePoiFragment
import com.brinefen.tour.poi.ui.contwise.ContwisePoiViewModel
import com.google.android.material.textfield.TextInputEditText
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.HashSet
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Suspend lambda whose behaviour is selected by [kind].
 */
class SwitchingSuspendLambda(
    var firstArg: Any?,
    val secondArg: Any?,
    val kind: Byte,
) : suspend (Any?) -> Any? {

    /**
     * Used by branches that only need secondArg. firstArg starts as null, which is the condition
     * kind 14 checks before resetting its state.
     */
    constructor(secondArg: Any?, kind: Byte) : this(null, secondArg, kind)

    /**
     * Kinds 0 to 28 each have their own branch, and any other byte value, negative ones included,
     * goes to the elevation graph handler. Branches with nothing to return yield Unit, while value
     * is the argument given when the lambda is invoked.
     */
    override suspend fun invoke(value: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                // firstArg is the source and secondArg the destination. The result is Unit on
                // success and null after a failed copy.
                val source = firstArg as File
                val target = secondArg as File
                // Existing files are overwritten; the first error stops the copy.
                if (source.copyRecursively(target, overwrite = true, onError = { _, _ -> OnErrorAction.TERMINATE })) {
                    Unit
                } else {
                    // A partial copy is deleted so that later checks find no half-copied tiles,
                    // and the failure is reported without throwing.
                    target.deleteRecursively()
                    reportNonFatal("Could not copy offline map tiles to ${target.absolutePath}")
                    null
                }
            }
            1 -> {
                // Calls the URL through the HTTP client held by the caller in secondArg. Any HTTP
                // status counts as Responded, and only an IOException gives NotReached.
                val url = firstArg as String
                try {
                    val builder = HttpRequestBuilder(16.toByte())
                    builder.url(url)
                    val request = HttpRequest(builder)
                    val client = ((secondArg as TrackingUrlCaller).clientHolder as HttpClientHolder).client
                    // use closes the response after logging, whether the call succeeded or not.
                    HttpCall(client, request).execute().use { response ->
                        if (response.isSuccessful) {
                            Timber.Forest.d("Called tracking URL successfully: %s", url)
                        } else {
                            Timber.Forest.d("Called tracking URL unsuccessfully (HTTP status code: %s): %s", response.code, url)
                        }
                    }
                    TrackingCallResult.Responded
                } catch (e: IOException) {
                    Timber.Forest.e(e, "Failed calling tracking URL: %s", url)
                    TrackingCallResult.NotReached
                }
            }
            2 -> {
                // One fusion step per AR frame passed as value. secondArg is the fusion object,
                // and its sessionId and fusionState carry state from one frame to the next.
                val frame = value as ArFrame
                val fusion = secondArg as ArHeadingFusion
                val externalHeadings = fusion.externalHeadingState as StateFlowWrapper
                val previousSessionId = fusion.sessionId as Int?
                val sessionId = frame.sessionId
                val geospatialPose = frame.geospatialPose
                val camera = frame.camera
                val cameraPosition = camera.position
                val cameraHeading = camera.heading
                // A first or changed session discards the whole fused state, so smoothing,
                // anchors, reliability verdicts and the start time all restart.
                if (previousSessionId == null || previousSessionId != sessionId) {
                    fusion.sessionId = sessionId
                    fusion.fusionState = ArFusionState()
                }
                val compass = (fusion.compassState as StateFlowWrapper).flow.value as CompassReading?
                val location = (fusion.locationState as ReadableState).value as LocationReading?
                val headingOffset = ((fusion.headingOffsetState as MutableFlowState).value as Number).toFloat()
                // The view counts as manually adjusted when the heading or pitch offset is
                // non-zero and a pose already exists. Before the first pose, offsets do not affect
                // the fusion.
                val manuallyAdjusted =
                    (headingOffset != 0f || ((fusion.pitchOffsetState as MutableFlowState).value as Number).toFloat() != 0f) &&
                        (fusion.fusionState as ArFusionState).pose != null
                // Read after the possible reset above, so a new session works on the fresh state.
                val state = fusion.fusionState as ArFusionState
                val ignoreAccuracy = fusion.ignoreAccuracy
                val timestamp = frame.timestampNanos
                val anchor = frame.anchor
                val lastCameraHeading = state.lastCameraHeading
                var smoothedHeading = state.smoothedHeading
                val previousAnchor = state.anchor
                val previousPose = state.pose
                // Time since the previous frame, which later limits how far the pose may move in
                // one step. It is zero on the first frame of a session.
                val sinceLastFrame = if (lastCameraHeading != null) {
                    (timestamp - lastCameraHeading.timestampNanos).nanoseconds
                } else {
                    Duration.ZERO
                }
                // The first frame of a session makes its own timestamp the start time.
                val startTime = state.startTime?.nanos ?: timestamp
                // isAccurate gets the previous verdict along with the heading accuracy and the
                // thresholds 15 and 25. ignoreAccuracy skips the check, but a missing pose is
                // never reliable.
                val geospatialReliable = geospatialPose != null &&
                    (ignoreAccuracy || ArHeadingFusion.isAccurate(state.geospatialHeadingReliable, geospatialPose.accuracy.headingAccuracy, 15.0, 25.0))
                // The compass uses the same check with its own accuracy and the thresholds 35 and
                // 45.
                val compassReliable = compass != null &&
                    (ignoreAccuracy || ArHeadingFusion.isAccurate(state.compassReliable, compass.accuracy.toDouble(), 35.0, 45.0))
                // Only an external heading of the current session counts.
                val externalHeading = (externalHeadings.flow.value as HeadingSample?)?.takeIf { it.sessionId == sessionId }
                // When both sources are reliable, the geospatial heading wins over the compass.
                val reliableSource = when {
                    geospatialReliable -> HeadingSource.GEOSPATIAL
                    compassReliable -> HeadingSource.COMPASS
                    else -> null
                }
                // Without a pose, inaccurate sources are used after a while.
                val fallbackAllowed = previousPose == null &&
                    (timestamp - startTime).nanoseconds >= ArFusionTimings.fallbackDelay
                // When neither source is reliable, the fallback prefers the compass to the
                // geospatial heading, the reverse of the reliable order. There is no fallback once
                // a pose exists or before the fallback delay has passed.
                val candidateSource = reliableSource ?: if (fallbackAllowed) {
                    when {
                        compass != null -> HeadingSource.COMPASS
                        geospatialPose != null -> HeadingSource.GEOSPATIAL
                        else -> null
                    }
                } else {
                    null
                }
                // An external heading overrides both sources. primarySource stays null when only a
                // fallback is available, which is what sets usingFallback.
                val primarySource = if (externalHeading != null) HeadingSource.ADD_ON else reliableSource
                val source = if (externalHeading != null) HeadingSource.ADD_ON else candidateSource
                val usingFallback = primarySource == null && source != null
                // Each estimate is the sensor heading minus the camera heading, normalized: the
                // heading of the AR frame itself. Example: a geospatial heading of 100 and a
                // camera heading of 30 give 70.
                val estimate: HeadingEstimate? = when (source) {
                    null -> null
                    HeadingSource.ADD_ON -> if (externalHeading != null) HeadingEstimate(source, externalHeading.heading) else null
                    HeadingSource.GEOSPATIAL -> if (geospatialPose != null) {
                        HeadingEstimate(HeadingSource.GEOSPATIAL, AngleMath.normalize(geospatialPose.heading - cameraHeading))
                    } else {
                        null
                    }
                    // The compass is not used while the camera's pitch is more than 60 degrees up
                    // or down.
                    HeadingSource.COMPASS -> if (compass != null && !(abs(camera.pitch) > 60.0)) {
                        // Rotation rate in degrees per second since the previous frame. There is
                        // no rate when the gap is zero, negative or over one second, so the
                        // compass gives no estimate on a session's first frame.
                        val rotationRate: Double? = if (lastCameraHeading != null) {
                            val elapsed = (timestamp - lastCameraHeading.timestampNanos).nanoseconds
                            if (elapsed > Duration.ZERO && elapsed <= 1.seconds) {
                                // Example: a turn from 10 to 14 degrees in 0.5 s gives 8 degrees
                                // per second, which is under the limit of 10 below.
                                abs(AngleMath.difference(lastCameraHeading.heading, cameraHeading)) / elapsed.toDouble(DurationUnit.SECONDS)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        // The compass is ignored while the camera turns quickly.
                        if (rotationRate != null && !(rotationRate > 10.0)) {
                            HeadingEstimate(HeadingSource.COMPASS, AngleMath.normalize(compass.azimuth - cameraHeading))
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                // When the view is adjusted and the same anchor id is seen again, the change in
                // the anchor's rotation is its current rotation times the conjugate of its
                // previous one. Otherwise there is no change.
                val anchorDelta = if (manuallyAdjusted && previousAnchor != null && anchor != null && previousAnchor.id == anchor.id) {
                    val previousRotation = previousAnchor.rotation
                    anchor.rotation.multiply(
                        Quaternion(-previousRotation.x, -previousRotation.y, -previousRotation.z, previousRotation.w)
                    )
                } else {
                    Quaternion.IDENTITY
                }
                // Both location sources use the thresholds 75 and 100. A missing reading or pose
                // is passed to isAccurate as null.
                val locationReliable = ArHeadingFusion.isAccurate(state.locationReliable, location?.accuracy, 75.0, 100.0)
                val geospatialLocationReliable = ArHeadingFusion.isAccurate(
                    state.geospatialLocationReliable,
                    if (geospatialPose != null) geospatialPose.accuracy.horizontalAccuracy else null,
                    75.0,
                    100.0,
                )
                // Without an estimate, the smoothed heading from earlier frames is kept as it is.
                if (estimate != null) {
                    val heading = estimate.heading
                    if (estimate.source == HeadingSource.ADD_ON) {
                        // External headings replace the smoothed vector directly, with no
                        // smoothing.
                        smoothedHeading = HeadingVector(cos(Math.toRadians(heading)), sin(Math.toRadians(heading)), timestamp)
                    } else {
                        // Headings are smoothed as unit vectors so that the wrap at 360 does not
                        // distort them. Blending 359 and 1 gives about 0, not 180.
                        val radians = Math.toRadians(heading)
                        val x = cos(radians)
                        val y = sin(radians)
                        val previous = smoothedHeading
                        smoothedHeading = if (previous == null) {
                            HeadingVector(x, y, timestamp)
                        } else {
                            // Exponential smoothing weighted by the time since the last estimate.
                            val elapsed = (timestamp - previous.timestampNanos).nanoseconds
                            // The factor is 1 - exp(-elapsed / smoothingDuration), with elapsed
                            // capped at smoothingDuration, so it never exceeds about 0.63. A gap
                            // of half the duration moves about 0.39 of the way towards the new
                            // vector.
                            val factor = 1.0 - exp(
                                -(elapsed.coerceAtMost(ArFusionTimings.smoothingDuration) / ArFusionTimings.smoothingDuration)
                            )
                            HeadingVector(
                                (x - previous.x) * factor + previous.x,
                                (y - previous.y) * factor + previous.y,
                                timestamp,
                            )
                        }
                    }
                }
                // The anchor and its accumulated rotation are kept only while the view is
                // adjusted. Otherwise they are cleared, so a later adjustment starts from
                // identity. The pose is not changed here.
                val fusedState = state.copy(
                    startTime = FrameTime(startTime),
                    geospatialHeadingReliable = geospatialReliable,
                    compassReliable = compassReliable,
                    locationReliable = locationReliable,
                    geospatialLocationReliable = geospatialLocationReliable,
                    smoothedHeading = smoothedHeading,
                    lastCameraHeading = CameraHeadingSample(cameraHeading, timestamp),
                    anchor = if (manuallyAdjusted) anchor ?: previousAnchor else null,
                    anchorRotation = if (manuallyAdjusted) anchorDelta.multiply(state.anchorRotation) else Quaternion.IDENTITY,
                )
                val hasSource = source != null
                // With ignoreAccuracy, or once the fallback is allowed, inaccurate locations are
                // accepted too.
                val allowInaccurate = ignoreAccuracy || fallbackAllowed
                val fusedHeading = fusedState.smoothedHeading
                val estimatedPose: GeoPose? = if (fusedHeading != null) {
                    // The smoothed vector is turned back into degrees with atan2, then normalized.
                    val degrees = AngleMath.normalize(Math.toDegrees(atan2(fusedHeading.y, fusedHeading.x)))
                    if (hasSource) {
                        val reliableLocation = location?.takeIf { allowInaccurate || fusedState.locationReliable }
                        // The location reading is preferred to the location of the geospatial
                        // pose.
                        val reference = if (reliableLocation != null) {
                            reliableLocation.location
                        } else {
                            geospatialPose?.takeIf { allowInaccurate || fusedState.geospatialLocationReliable }?.location
                        }
                        if (reference != null) {
                            // The camera's horizontal AR offset is rotated by the negative heading
                            // and negated, then applied to the reference location, and the fused
                            // heading becomes the pose heading.
                            GeoPose(
                                GeoMath.toCoordinate(
                                    GeoMath.offset(
                                        GeoMath.horizontalOffset(cameraPosition).rotated(-degrees).scaled(-1.0),
                                        reference,
                                    )
                                ),
                                degrees,
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                // With no earlier pose the quality is ACQUIRING. After a pose has existed, a
                // missing source means HEADING_INACCURATE and otherwise the location is blamed. In
                // both cases fusedState keeps the previous pose unchanged.
                val result = if (!manuallyAdjusted && estimatedPose == null) {
                    if (previousPose == null) {
                        FusionResult(fusedState, TrackingQuality.ACQUIRING, null, source, candidateSource)
                    } else {
                        val quality = if (source == null) TrackingQuality.HEADING_INACCURATE else TrackingQuality.LOCATION_INACCURATE
                        FusionResult(fusedState, quality, null, source, candidateSource)
                    }
                } else {
                    val rawPose = estimatedPose
                    val nextPose: GeoPose?
                    if (!manuallyAdjusted && estimatedPose != null) {
                        // External headings get a tighter tolerance, 0.03 instead of 0.3 degrees,
                        // and their own convergence time.
                        val tolerance = if (source == HeadingSource.ADD_ON) 0.03 else 0.3
                        val convergence = if (source == HeadingSource.ADD_ON) {
                            ArFusionTimings.addOnPoseConvergence
                        } else {
                            ArFusionTimings.poseConvergence
                        }
                        // The first pose is taken exactly as estimated.
                        nextPose = if (previousPose == null) {
                            estimatedPose
                        } else {
                            // Moves the previous pose towards the estimate instead of jumping.
                            var position = previousPose.location
                            var heading = previousPose.heading
                            val elapsedSeconds = sinceLastFrame.toDouble(DurationUnit.SECONDS)
                            val convergenceSeconds = convergence.toDouble(DurationUnit.SECONDS)
                            val headingError = AngleMath.difference(heading, estimatedPose.heading)
                            // The offset between the two poses in Earth-centred coordinates is
                            // rotated into east, north and up at the previous pose's latitude and
                            // longitude. Part of the up sum is computed by ProductSum.
                            val offset = GeoMath.toEcef(estimatedPose.location).minus(GeoMath.toEcef(position))
                            val sinLat = sin(Math.toRadians(position.latitude))
                            val cosLat = cos(Math.toRadians(position.latitude))
                            val sinLon = sin(Math.toRadians(position.longitude))
                            val cosLon = cos(Math.toRadians(position.longitude))
                            val east = cosLon * offset.y + -sinLon * offset.x
                            val north = cosLat * offset.z + (-sinLat * cosLon * offset.x - sinLat * sinLon * offset.y)
                            val up = offset.z * sinLat + ProductSum.of(cosLat, sinLon, offset.y, cosLon * cosLat * offset.x)
                            val distance = sqrt(up * up + (north * north + east * east))
                            // A heading error over 15 degrees or a distance over 75 makes the pose
                            // jump straight to the estimate. Smaller errors are closed step by
                            // step.
                            if (!(abs(headingError) > 15.0) && !(distance > 75.0)) {
                                if (!(abs(headingError) <= tolerance)) {
                                    val absError = abs(headingError)
                                    // The turning rate grows with the error: error / convergence ×
                                    // (1 + error / 5), and at least 0.5 per second. Example: an
                                    // error of 10 with a convergence of 2 s gives 5 × 3 = 15
                                    // degrees per second, so a 0.1 s frame turns 1.5 degrees.
                                    val maxRate = max(0.5, absError / convergenceSeconds * (absError / 5.0 + 1.0))
                                    // The step is capped at the whole error and takes the error's
                                    // sign, so the heading never overshoots the estimate.
                                    heading = AngleMath.normalize(min(absError, maxRate * elapsedSeconds) * sign(headingError) + heading)
                                }
                                // Distances up to 3 are left alone. Larger ones shrink at distance
                                // / convergence per second, at least 1, and never past the
                                // estimate. Example: a distance of 10, convergence of 2 s and a
                                // 0.1 s frame give a scale of min(10, 0.5) / 10 = 0.05.
                                if (!(distance <= 3.0)) {
                                    val scale = min(distance, max(1.0, distance / convergenceSeconds) * elapsedSeconds) / distance
                                    position = GeoMath.applyEnuOffset(Vector3(east * scale, north * scale, up * scale), position)
                                }
                                GeoPose(position, heading)
                            } else {
                                estimatedPose
                            }
                        }
                    } else {
                        // While the view is adjusted, no estimate is used. The previous pose is
                        // only corrected by the anchor's yaw change since the last frame.
                        nextPose = previousPose?.adjustedFor(cameraPosition, anchorDelta.yawDegrees())
                    }
                    // A pose produced from a fallback source still reports HEADING_INACCURATE,
                    // unless the view is manually adjusted.
                    val quality = if (usingFallback && !manuallyAdjusted) TrackingQuality.HEADING_INACCURATE else TrackingQuality.GOOD
                    FusionResult(fusedState.copy(pose = nextPose), quality, rawPose, source, candidateSource)
                }
                val newState = result.state
                val pose = newState.pose
                // The state is stored before anything is published, so the next frame builds on
                // it.
                fusion.fusionState = newState
                val quality = result.quality
                (fusion.qualityState as MutableFlowState).value = quality
                (fusion.manualAdjustmentState as MutableFlowState).value = manuallyAdjusted
                // The heading offset is applied only to the displayed pose, never to the stored
                // one, so it never feeds back into the fusion.
                val displayedPose = if (pose != null) {
                    if (headingOffset == 0f) pose else pose.adjustedFor(cameraPosition, headingOffset.toDouble())
                } else {
                    null
                }
                (fusion.poseState as MutableFlowState).value = displayedPose
                val debugInfo = fusion.debugInfoState as MutableFlowState
                val currentExternalHeading = externalHeadings.flow.value as HeadingSample?
                val rawPose = result.rawPose
                // The debug deltas compare the stored pose with this frame's raw estimate, using
                // the same east, north and up conversion as above.
                val headingDelta = if (pose != null && rawPose != null) AngleMath.difference(pose.heading, rawPose.heading) else null
                val distanceDelta = if (pose != null && rawPose != null) {
                    val position = pose.location
                    val offset = GeoMath.toEcef(rawPose.location).minus(GeoMath.toEcef(position))
                    val sinLat = sin(Math.toRadians(position.latitude))
                    val cosLat = cos(Math.toRadians(position.latitude))
                    val sinLon = sin(Math.toRadians(position.longitude))
                    val cosLon = cos(Math.toRadians(position.longitude))
                    val east = cosLon * offset.y + -sinLon * offset.x
                    val north = cosLat * offset.z + (-sinLat * cosLon * offset.x - sinLat * sinLon * offset.y)
                    val up = sinLat * offset.z + ProductSum.of(cosLat, sinLon, offset.y, cosLon * cosLat * offset.x)
                    sqrt(up * up + (north * north + east * east))
                } else {
                    null
                }
                val compassHeading = if (compass != null) AngleMath.normalize(compass.azimuth - cameraHeading) else null
                val geospatialHeading = if (geospatialPose != null) AngleMath.normalize(geospatialPose.heading - cameraHeading) else null
                // The active source is reported only while a pose exists.
                val activeSource = if (pose != null) result.source else null
                val displayedHeading = displayedPose?.heading
                val lockedAnchor = newState.anchor
                val rotation = newState.anchorRotation
                val anchorYaw = if (lockedAnchor != null) rotation.yawDegrees() else null
                val anchorTilt = if (lockedAnchor != null) {
                    // Angle between the rotated up vector and the vertical axis.
                    val x = rotation.x
                    val y = rotation.y
                    val z = rotation.z
                    // Terms multiplied by 0 or 1 form the cross product of the rotation's vector
                    // part with the up vector (0, 1, 0). The lines that follow finish rotating
                    // that vector by the quaternion.
                    val t0 = y * 0.0
                    val t1 = t0 - z * 1.0
                    val t2 = z * 0.0 - x * 0.0
                    val t3 = x * 1.0 - t0
                    val w2 = rotation.w * 2.0
                    val rotated = Vector3(0.0 + t1 * w2, 1.0 + t2 * w2, 0.0 + w2 * t3)
                    val rx = rotated.x + (y * t3 - z * t2) * 2.0
                    val ry = rotated.y + (z * t1 - t3 * x) * 2.0
                    val rz = rotated.z + (x * t2 - y * t1) * 2.0
                    Math.toDegrees(acos(Vector3(rx, ry, rz).y.coerceIn(-1.0, 1.0)))
                } else {
                    null
                }
                val anchorHeadingRotation = if (lockedAnchor != null) {
                    if (displayedPose != null) {
                        // The displayed heading with the anchor's yaw removed, turned into a
                        // rotation about the vertical y axis from half the angle.
                        val halfAngle = Math.toRadians(displayedPose.adjustedFor(cameraPosition, -rotation.yawDegrees()).heading) / 2.0
                        Quaternion(0.0, sin(halfAngle), 0.0, cos(halfAngle))
                    } else {
                        null
                    }
                } else {
                    null
                }
                debugInfo.value = FusionDebugInfo(
                    quality,
                    activeSource,
                    headingDelta,
                    distanceDelta,
                    displayedHeading,
                    compassHeading,
                    geospatialHeading,
                    anchorYaw,
                    anchorTilt,
                    anchorHeadingRotation,
                    currentExternalHeading,
                )
                (fusion.fallbackHeadingState as MutableFlowState).value = when (result.candidateSource) {
                    // Publishes the heading the fallback would use, tagged with the session, its
                    // accuracy and a label. There is none when the candidate is external or
                    // absent.
                    null, HeadingSource.ADD_ON -> null
                    HeadingSource.GEOSPATIAL -> if (geospatialPose != null) {
                        HeadingSample(
                            frame.sessionId,
                            AngleMath.normalize(geospatialPose.heading - cameraHeading),
                            geospatialPose.accuracy.headingAccuracy,
                            "geospatial",
                        )
                    } else {
                        null
                    }
                    HeadingSource.COMPASS -> if (compass != null) {
                        HeadingSample(
                            frame.sessionId,
                            AngleMath.normalize(compass.azimuth - cameraHeading),
                            compass.accuracy.toDouble(),
                            "compass",
                        )
                    } else {
                        null
                    }
                }
                Unit
            }
            3 -> {
                // Writes firstArg into the Compose state only when it is non-null. A null leaves
                // the state unchanged.
                val newValue = firstArg
                if (newValue != null) {
                    (secondArg as MutableState<Any?>).value = newValue
                }
                Unit
            }
            4 -> {
                // Removes the cache entries whose key is not among the displayed items' content
                // keys. An empty list removes every entry.
                val cache = firstArg as KeyedCache
                val items = secondArg as List<*>
                val keys = HashSet<Any?>()
                for (item in items) {
                    keys.add((item as DisplayedItem).content.key)
                }
                cache.entries.keys.retainAll(keys)
                Unit
            }
            5 -> {
                (firstArg as SelectionHolder).selection = secondArg as SelectionValue
                Unit
            }
            6 -> {
                // Answers whether an entry exists for the key: memory is checked first, then a
                // non-empty file from fileFor.
                val cache = firstArg as FileBackedCache
                val memory = cache.memoryCache
                val key = secondArg as Long
                if (memory.get(key) != null) {
                    true
                } else {
                    val file = cache.fileFor(key, null)
                    file.exists() && file.length() > 0L
                }
            }
            7 -> {
                // The file's last modification time as a timestamp, or null when the file is
                // missing or empty.
                val file = (firstArg as CachedFileStore).fileFor(secondArg as Long, null)
                    .takeIf { it.exists() && it.length() > 0L }
                if (file != null) TimestampFactory.fromEpochMillis(file.lastModified()) else null
            }
            8 -> {
                // Memory is checked first. A file is decoded through a Sentry-instrumented stream
                // and its value put into memory, so later calls skip the disk.
                val cache = firstArg as FileBackedCache
                val memory = cache.memoryCache
                var cached = memory.get(secondArg)
                if (cached == null) {
                    val file = cache.fileFor(secondArg, null)
                    if (file.exists()) {
                        cached = io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(FileInputStream(file), file).use { cache.decode(it) }
                        memory.put(secondArg, cached)
                    } else {
                        // A missing file is reported as non-fatal, and null is returned with
                        // nothing put into memory.
                        reportNonFatal("No file found for $secondArg")
                        cached = null
                    }
                }
                cached
            }
            9 -> {
                // Rebuilds the profile entirely from the DTO in secondArg, but only when a current
                // profile exists. None of the current profile's fields are carried over.
                val profile = value as UserProfile?
                if (profile != null) {
                    val dto = secondArg as UserProfileDto
                    UserProfile(
                        dto.id,
                        dto.firstName,
                        dto.lastName,
                        dto.displayName,
                        dto.email,
                        dto.avatarUrl,
                        dto.countryCode,
                        dto.languageCode,
                        dto.status,
                        dto.consents.map { TimedEntry(it.key, it.timestamp) },
                        dto.integrations.map { integration ->
                            when (integration.ordinal) {
                                // Integrations are mapped by ordinal, and any ordinal above 1
                                // throws NoWhenBranchMatchedException.
                                0 -> Integration.Connect
                                1 -> Integration.Reteno
                                else -> throw NoWhenBranchMatchedException()
                            }
                        },
                    )
                } else {
                    null
                }
            }
            // Copies the profile with only lastName replaced. A null profile stays null.
            10 -> (value as UserProfile?)?.copy(lastName = (secondArg as ProfileUpdate).value)
            11 -> launchTileCopyJobs(value as CoroutineScope)
            12 -> {
                val command = value as BottomSheetCommand
                val bottomSheet = (secondArg as BottomSheetHost).bottomSheet
                // The command is put into the sheet's command queue rather than run here.
                bottomSheet.commandQueue.enqueue(command)
                Unit
            }
            13 -> invokeListener()
            14 -> resetValue()
            15 -> saveBodyMetrics()
            16 -> handleBulkPublishResult(value as BulkResult)
            17 -> saveBitmapAsJpeg()
            18 -> handlePoiNavigation(secondArg as ContwisePoiFragment, value as ContwisePoiAction)
            19 -> handlePoiAction(secondArg as ContwisePoiViewModel, value as ContwisePoiUiEvent)
            20 -> sendNavigationRequest(secondArg as CurrentLocationViewModel, value as CurrentLocationRequest)
            21 -> ensureJobStarted(value as CoroutineScope)
            22 -> publishSegments(firstArg as ListStore, secondArg as List<*>)
            23 -> setTextIfChanged(secondArg as TextInputEditText, value as String?)
            24 -> isBeforeOther(value as ContentState, secondArg as ContentState)
            25 -> invokeCallback(value as RealApiJsState)
            26 -> publishTrackList(value as List<*>)
            27 -> storeLastLocation(value as MutablePreferenceStore)
            28 -> handleDiscoverNavigation(secondArg as DiscoveryFragment, value as DiscoverNavigationAction)
            else -> runElevationNavigation(secondArg as ElevationGraphFragment, value as ElevationGraphEvent)
        }
    }

    /**
     * Calls the function stored in firstArg with secondArg and discards its result.
     */
    private fun invokeListener() {
        @Suppress("UNCHECKED_CAST")
        (firstArg as (ListenerArgument) -> Any?).invoke(secondArg as ListenerArgument)
    }

    /**
     * Resets the state to a zero size only when firstArg is null.
     */
    private suspend fun resetValue() {
        if (firstArg == null) {
            (secondArg as MutableState<Any?>).value = SizeValue(0f)
        }
    }

    /**
     * The repository's in-memory metrics are updated before the preferences. Gender is stored as 1
     * or 0 from its flag, and edit applies the change without waiting for the disk.
     */
    private suspend fun saveBodyMetrics() {
        val repository = firstArg as BodyMetricsRepository
        val metrics = secondArg as BodyMetrics
        repository.bodyMetrics = metrics
        val prefs = repository.preferences.value as SharedPreferences
        prefs.edit {
            putInt("gender", if (metrics.gender.flag) 1 else 0)
            putFloat("height", metrics.height)
            putFloat("weight", metrics.weight)
        }
    }

    /**
     * Dismissed closes the sheet. Success only sends a fragment result with an empty bundle and
     * does not dismiss the sheet itself.
     */
    private suspend fun handleBulkPublishResult(result: BulkResult) {
        val fragment = secondArg as BulkPublishBottomSheet
        when (result) {
            BulkResult.Dismissed -> fragment.dismiss()
            BulkResult.Success -> fragment.parentFragmentManager.setFragmentResult(
                "KEY_BULK_PUBLISH_USER_ACTIVITIES_BOTTOM_SHEET_RESULT_PUBLISH_SUCCESS",
                Bundle(),
            )
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 and returns what compress returns. The file is
     * overwritten and the stream is closed afterwards.
     */
    private suspend fun saveBitmapAsJpeg(): Boolean {
        val file = firstArg as File
        val stream = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
        val bitmap = secondArg as Bitmap
        return stream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /**
     * Each action becomes a navigation step or an implicit intent. OpenPoi passes its id along
     * with tourId and contwisePoiId from the fragment's arguments, and requireArguments throws
     * when there are none.
     */
    private suspend fun handlePoiNavigation(fragment: ContwisePoiFragment, navigation: ContwisePoiAction) {
        when (navigation) {
            ContwisePoiAction.Back -> NavControllerLookup.findNavController(fragment).navigateUp()
            is ContwisePoiAction.OpenPoi -> fragment.poiNavigationDelegate.open(
                navigation.id,
                fragment.requireArguments().getLong("tourId"),
                fragment.requireArguments().getLong("contwisePoiId"),
            )
            is ContwisePoiAction.Dial -> fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", navigation.number, null)))
            is ContwisePoiAction.Mail -> fragment.startActivity(Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse("mailto:${navigation.address}") })
            is ContwisePoiAction.Website -> fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(navigation.url)))
            is ContwisePoiAction.Routing -> fragment.createRoutingNavigationDelegate.open(navigation.location, navigation.name)
            is ContwisePoiAction.Share -> fragment.startActivity(Intent.createChooser(
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, navigation.text)
                    type = "text/plain"
                },
                fragment.getString(R.string.menu_share_via)
            ))
        }
    }

    /**
     * Turns UI events into navigation actions based on the current POI. When the POI or the field
     * an event needs is missing, the event is dropped.
     */
    private suspend fun handlePoiAction(viewModel: ContwisePoiViewModel, event: ContwisePoiUiEvent) {
        val poiState = viewModel.poiState
        when (event) {
            ContwisePoiUiEvent.Back -> viewModel.navigate(ContwisePoiAction.Back)
            is ContwisePoiUiEvent.ImageClicked -> {
                val poi = poiState.flow.value as ContwisePoi? ?: return
                // ImageClicked passes the image's position in the list, not its id. An unknown id
                // is ignored.
                val index = poi.images.indexOfFirst { it.id == event.id }.takeIf { it >= 0 } ?: return
                viewModel.navigate(ContwisePoiAction.OpenPoi(index))
            }
            ContwisePoiUiEvent.Call -> {
                val phone = (poiState.flow.value as ContwisePoi?)?.contact?.phone ?: return
                viewModel.navigate(ContwisePoiAction.Dial(phone))
            }
            ContwisePoiUiEvent.Email -> {
                val email = (poiState.flow.value as ContwisePoi?)?.contact?.email ?: return
                viewModel.navigate(ContwisePoiAction.Mail(email))
            }
            ContwisePoiUiEvent.Website -> {
                val website = (poiState.flow.value as ContwisePoi?)?.contact?.website ?: return
                viewModel.navigate(ContwisePoiAction.Website(website))
            }
            ContwisePoiUiEvent.Route -> {
                val poi = poiState.flow.value as ContwisePoi? ?: return
                val title = poi.title
                // Routing needs both coordinates and gets the title as the name.
                val latitude = poi.latitude ?: return
                val longitude = poi.longitude ?: return
                viewModel.navigate(ContwisePoiAction.Routing(LatLon(latitude, longitude), title))
            }
            ContwisePoiUiEvent.Share -> {
                // Share sends the website address as the shared text.
                val website = (poiState.flow.value as ContwisePoi?)?.contact?.website ?: return
                viewModel.navigate(ContwisePoiAction.Share(website))
            }
        }
    }

    private suspend fun handleDiscoverNavigation(fragment: DiscoveryFragment, action: DiscoverNavigationAction) {
        when (action) {
            is DiscoverNavigationAction.OpenActivity -> fragment.activityDetailNavigationDelegate.open(
                UsageTrackingEventActivity.Source.DISCOVER,
                ActivityReference(action.item),
                false,
            )
            is DiscoverNavigationAction.OpenUrl -> DiscoverLinks.openUrl(action.url, action.title, fragment)
            is DiscoverNavigationAction.OpenMessage -> MessageDialogs.show(fragment, action.message, null)
            is DiscoverNavigationAction.OpenEmail -> DiscoverLinks.openEmail(action.address, action.subject, fragment)
        }
    }

    /**
     * The request's content is not read. When a current location is known, it is emitted as
     * resolved with null as the third field.
     */
    private suspend fun sendNavigationRequest(viewModel: CurrentLocationViewModel, request: CurrentLocationRequest) {
        val location = viewModel.currentLocation.flow.value as GeoPosition?
        if (location != null) {
            viewModel.emit(CurrentLocationResolved(GeoCoordinate(location.latitude, location.longitude, null)))
        }
    }

    /**
     * Takes the previous job out of the slot and hands it to the new job's lambda, then stores the
     * new job only if the slot is still empty. It returns true when the job is stored; if another
     * job was stored first, it returns false and the new job is left unstored. The loop repeats
     * only when the slot was cleared between the two checks.
     */
    private fun ensureJobStarted(scope: CoroutineScope): Boolean {
        val runner = secondArg as SingleJobRunner
        val currentJob = runner.currentJob
        val previous = currentJob.getAndSet(null) as Job?
        val job = scope.launch(block = ReplacingJobLambda(previous, runner, 11.toByte()))
        while (true) {
            if (currentJob.compareAndSet(null, job)) {
                return true
            }
            if (currentJob.get() != null) {
                return false
            }
        }
    }

    private suspend fun publishSegments(store: ListStore, segments: List<*>) {
        store.items.value = segments
    }

    /**
     * Launches two collectors on the scope, each with its own kind, both sharing the same host.
     */
    private fun launchTileCopyJobs(scope: CoroutineScope) {
        val host = secondArg as CollectorHost
        scope.launch(block = CollectorJob(host, 1.toByte()))
        scope.launch(block = CollectorJob(host, 2.toByte()))
    }

    /**
     * Close navigates up only while the fragment is added and still the current destination.
     * Failures from the lookup are logged rather than thrown.
     */
    private suspend fun runElevationNavigation(fragment: ElevationGraphFragment, event: ElevationGraphEvent) {
        when (event) {
            ElevationGraphEvent.Close -> {
                if (fragment.isAdded) {
                    runCatching {
                        val navController = NavControllerLookup.findNavController(fragment)
                        val destination = navController.backStack.currentDestination() as? FragmentDestination
                        val className = if (destination != null) {
                            destination.fragmentClassName ?: throw IllegalStateException("Fragment class was not set")
                        } else {
                            null
                        }
                        // Only leave when this fragment is still the current destination.
                        if (className == ElevationGraphFragment::class.java.name) {
                            navController.navigateUp()
                        }
                    }.exceptionOrNull()?.let {
                        Timber.Forest.d(it, "Skipping elevation graph navigation after fragment teardown")
                    }
                }
            }
            is ElevationGraphEvent.Touch -> {
                val touchLocation = event.location
                // The touch marker replaces any earlier one. A null location only removes it.
                val otherContent = fragment.mapContent.filter { it.id != "touchPoint" }
                val marker = if (touchLocation != null) {
                    MapMarker("touchPoint", DrawableIcon(2131231616), touchLocation, MarkerAnchor.Bottom)
                } else {
                    null
                }
                fragment.mapContent = otherContent + listOfNotNull(marker)
            }
            is ElevationGraphEvent.SegmentSelected -> {
                // Without a segment, the segment line is removed and the track drawn without a
                // priority. With a segment, the track is drawn at low priority beneath the segment
                // at high priority. An empty track is never drawn.
                val segment = event.points
                val track = fragment.viewModel.track.flow.value as List<*>
                if (segment == null) {
                    fragment.removeLine("elevationGraphSegment")
                    if (track.isNotEmpty()) {
                        fragment.drawLine("elevationGraphTrack", track, fragment.trackStyle, null)
                    }
                } else {
                    if (track.isNotEmpty()) {
                        fragment.drawLine("elevationGraphTrack", track, fragment.trackStyle, LinePriority.Low)
                    }
                    fragment.drawLine("elevationGraphSegment", segment, fragment.trackStyle, LinePriority.High)
                }
            }
        }
    }

    /**
     * The field is left alone when its text already matches, so the cursor does not jump. Null is
     * shown as empty text, and after a change the cursor moves to the end.
     */
    private suspend fun setTextIfChanged(editText: TextInputEditText, text: String?) {
        val newText = text ?: ""
        if (editText.text?.toString() != newText) {
            editText.setText(newText)
            editText.setSelection(newText.length)
        }
    }

    /**
     * True only when a is a Card whose index is not after b's index.
     */
    private suspend fun isBeforeOther(a: ContentState, b: ContentState): Boolean = a is Card && a.index <= b.index

    private suspend fun invokeCallback(state: RealApiJsState) {
        state.register(secondArg as JavascriptCallback)
    }

    private suspend fun publishTrackList(tracks: List<*>) {
        val state = secondArg as AddPoiBottomSheetState
        state.visibleTracks.value = tracks
    }

    /**
     * Stores the location with an expiry time, or removes all three keys when secondArg is null.
     */
    private suspend fun storeLastLocation(preferences: MutablePreferenceStore) {
        val location = secondArg as GeoLocation?
        if (location != null) {
            val currentTimeMillis = System.currentTimeMillis()
            val time = LocalDateTime.now()
            // The stored location expires at the next 2 a.m.
            val seconds = (if (time.toLocalTime().hour < 2) {
                // Before 2 a.m. the target is 2 a.m. today, otherwise 2 a.m. tomorrow. At 23:00
                // that is 10800 seconds away; at 01:30 it is 1800.
                time.until(time.truncatedTo(ChronoUnit.DAYS).plusHours(2L), ChronoUnit.SECONDS)
            } else {
                time.until(time.truncatedTo(ChronoUnit.DAYS).plusDays(1L).plusHours(2L), ChronoUnit.SECONDS)
            }).toInt()
            // The expiry is stored in epoch milliseconds: the current time plus the seconds until
            // 2 a.m.
            preferences.set(LastLocationKeys.expiresAt, seconds * 1000L + currentTimeMillis)
            preferences.set(LastLocationKeys.latitude, location.latitude)
            preferences.set(LastLocationKeys.longitude, location.longitude)
        } else {
            preferences.remove(LastLocationKeys.expiresAt)
            preferences.remove(LastLocationKeys.latitude)
            preferences.remove(LastLocationKeys.longitude)
        }
    }
}
