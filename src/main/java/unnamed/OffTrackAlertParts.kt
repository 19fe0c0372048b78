// Written from their callers, PeriodicSyncController and TrackLeaveNotifier (the off-track alert while recording along a
// followed tour): the reference track, the recording's new fixes, the settings' mapping, and the steps the controller
// launches that no file holds. The followed tour is the tour repository's (TourDetailViewModel.onFollowClicked, the
// detail's "navigate" step); the fixes are the track recorder's.
package unnamed

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.NotificationManagerCompat
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import timber.log.Timber

/** The off-track alert's settings as the check reads them: the spoken alert, the distance from the track in metres. */
data class OffTrackAlertConfig(val voiceAlert: Boolean, val toleranceMeters: Int) {
    companion object {
        /** The settings' default tolerance (40 m, the first commit's default). */
        const val DEFAULT_TOLERANCE = 40
    }
}

/** A state flow's value mapped as the controller reads it at once (its tolerance, its spoken-alert flag); PeriodicSyncController names it MappedFlow, the name of another class. */
class MappedState(source: StateFlow<*>, mapping: (Any?) -> Any?) {
    @JvmField val thresholdProvider: () -> Any? = { mapping(source.value) }
    @JvmField val check: () -> Any? = thresholdProvider
}

object FlowUtils {
    @JvmStatic
    fun transform(source: StateFlow<*>, mapping: (Any?) -> Any?) = MappedState(source, mapping)
}

object Durations {
    @JvmStatic
    @JvmName("toMillis")
    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds
}

/** The followed tour as the reference: its title and its track's points (TrackLeaveNotifier's kind 0). */
class ReferenceTrack(override val title: String, override val items: List<GeoLocation>) : Titled2

/** The followed tour's track, none without a followed tour or while its track can't be loaded. */
@OptIn(ExperimentalCoroutinesApi::class)
class FollowedReferenceTrack(private val tours: RemoteTourRepository) : ActionHandler2 {
    override fun state(): Flow<Titled2?> = tours.followedTour.mapLatest { id ->
        id?.let { tourId ->
            val points = tours.fetchTrackPoints(tourId).getOrNull() ?: return@let null
            ReferenceTrack(tours.fetchTourDetails(tourId).getOrNull()?.title.orEmpty(), points)
        }
    }

    companion object {
        /** The followed tour's title, as the tracking tab shows its reference. */
        @JvmStatic
        fun titleOf(tours: RemoteTourRepository): Flow<String?> = FollowedReferenceTrack(tours).state().map { it?.title }
    }
}

/** The location source the controller checks: the fixes recorded since it started observing, one batch per change. */
fun interface LocationBatchSource {
    fun observe(): Flow<List<GeoLocation>>
}

class RecorderLocationBatches(private val recorder: LocationTrackRecorder) : LocationBatchSource {
    override fun observe(): Flow<List<GeoLocation>> = flow {
        var seen = recorder.points.value.size
        recorder.points.collect { points ->
            // A new recording starts its list again.
            if (points.size < seen) seen = 0
            if (points.size > seen) {
                emit(points.subList(seen, points.size).map { TrackLocation(it.latitude, it.longitude, it.altitude) })
                seen = points.size
            }
        }
    }
}

/** StatefulSuspendLambda's kind 16 for the controller: while the alert is on, the location source's batches; else none. */
class OffTrackLocationSwitch(private val controller: PeriodicSyncController) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, enabled: Any?) {
        collector.emitAll(if (enabled as Boolean) controller.preferences.observe() else emptyFlow())
    }
}

/** Run on each change of the alert's switch: switched off, a posted alert (3425) goes. */
class NotificationCleanupContinuation(private val controller: PeriodicSyncController, continuation: Any?, mode: Byte) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(enabled: Any?): Any? {
        if (enabled != true) NotificationManagerCompat.from(controller.context).cancel(3425)
        return Unit
    }
}

/**
 * The step run on each pair of the alert's switch and settings (mode 5, in no file): the controller reads both when it
 * checks, so this only keeps both collected.
 */
class SyncAction(controller: PeriodicSyncController, continuation: Any?, mode: Byte) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(enabled: Any?, settings: Any?) {}
}

/** After an alert (mode 15, in no file): the device vibrates (the channel's alert is silent). */
class SharedSuspendLambda(private val controller: PeriodicSyncController, continuation: Any?, mode: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vibrator = controller.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
        vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 400, 200, 400), -1))
    }
}

/** Back on the track with the spoken alert on (mode 1, in no file): the return is logged; no speech engine is built. */
class TrackControllerTask(controller: PeriodicSyncController, continuation: Any?, mode: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Timber.d("Back on the followed track")
    }
}
