// Written from its caller LocationReporter (the tracking service's backup handler, TrackingService.trackingBackupHandler): the
// events it appends to a recording's track backup (TrackBackupFile, one JSON line each), which no file of the tree holds.
// Stop (the tree's own, with its serializer copy) and LiveWaypoint are two of them. Which callback writes which event
// follows TrackingEvents, the ActivityListener whose events say what each callback means: onActivityPaused is the
// start, onFeelingUpdated the pause, onNoteUpdated the resume, onActivityStopped the stop.
// Assumed, as no file shows them: the events' serial names and keys, and that the setting snapshot holds the
// live-tracking setting ("is_live", as TrackingEvents reads it from the same settings).
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Device and location configuration of a recording, written when it starts. */
@Serializable
@SerialName("state")
data class ReporterState(
    val flags: ReporterFlags,
    val locationConfig: LocationRequest,
    val appVersion: String,
    val androidSdk: String,
    val trackId: String,
    val timestamp: Double,
    val offsetSeconds: Int,
    val speedUnit: SpeedUnit,
) : TrackpointBatch

@Serializable
data class ReporterFlags(val autoUpdate: AutoUpdateFlags)

@Serializable
data class AutoUpdateFlags(val isActive: Boolean)

/** The location request of the recording: provider name, interval and keep-alive interval in ms, minimum distance in m. */
@Serializable
data class LocationRequest(val provider: String, val ms: Long, val distanceMeters: Float, val sep: Long)

/** The live-tracking setting at the start of a recording, with the time in seconds. */
@Serializable
@SerialName("setting")
data class SettingSnapshot(@SerialName("t") val time: Double, val liveTracking: Boolean) : TrackpointBatch

/** The time (in seconds) the recording was paused. */
@Serializable
@SerialName("pause")
data class Feeling(@SerialName("t") val time: Double) : TrackpointBatch
