// Written from the callers (GpxExportTask, ExportActivityLambda, GpxShareIntentLambda, the activity
// detail's exportGpx and the submenu's GPX entries): the types of an activity's GPX export. The export reads the
// activity as the detail loads it (its row and the points of its track backup), GpxExportTask writes it under
// filesDir/sharing, GpxShareIntentLambda makes the chooser over the cache file provider's URI, and the detail starts it.
package unnamed

import android.content.Context
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import com.brinefen.tour.userActivity.ui.detail.activityHolder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/** What is done with the exported file: viewed (0) or shared (1). */
enum class GpxAction { View, Share }

typealias ViewOrShareAction = GpxAction

/** The export's states, as ExportActivityLambda emits them. */
sealed interface ExportState : FilterState2

data class ExportRunning(val progress: Any?) : ExportState

data class ExportReady(@JvmField val intent: Any?) : ExportState

data class ExportFailed(@JvmField val error: Throwable, val message: String?) : ExportState

/** An export action the export doesn't know. */
class DataException(code: Int) : IllegalArgumentException("Unknown export action $code")

/** The activity's figures in the GPX summary: ascent, descent and highest point in metres. */
data class AscentValue(val meters: Int) : DensityResolution()

data class DescentValue(val meters: Int) : DensityResolution()

data class ElevationValue(val meters: Int) : DensityResolution()

/** The app's context as the intent lambda reads it. */
class ContextRef(@JvmField val value: Any?)

/** The detail's sharing: the app's context, in which the GPX files are written and shared. */
class ActivityShareRepository(val context: Context) : ShareRepository

/** The tour types by id (GpxExportTask names the file after the activity's type). */
typealias DbProvider = TourTypeRepository

fun TourTypeRepository.byId(): Map<Long, TourTypeEntity> = tourTypes()

/** A track point as the export writes it, its time in epoch seconds. */
data class ExportSample(
    val latitude: Double,
    val longitude: Double,
    val elevation: Double?,
    val timestamp: Double,
    val heartRate: Int?,
    val cadence: Int?,
    val power: Int?,
)

/** The activity the detail shows, with its points (loaded once, by the detail). */
class ActivityExportRepository(private val activity: UserActivityDetail) {
    fun fetchActivity(activityId: Long): UserActivityDetail? = activity.takeIf { it.localId == activityId }

    fun fetchPoints(activityId: Long): Result<List<ExportSample>> = runCatching {
        fetchActivity(activityId)?.track?.trackPoints.orEmpty().filterNotNull().map {
            ExportSample(it.latitude, it.longitude, it.altitude, it.timestamp ?: 0.0, it.heartRate, it.cadence, it.power)
        }
    }
}

/** The activity's figures as the export reads them, from its track. */
val UserActivityDetail.stats: Track3 get() = track
val Track3.totalDuration: Double get() = durationInSec.toDouble()
val Track3.movingDuration: Long get() = durationInMotionInSec
val Track3.averageSpeed: Float? get() = v
val Track3.maxSpeed: Float? get() = vMax
val Track3.elevation: Int get() = altitudeMax
val Track3.descentLength: Float get() = descent.toFloat()

/** What GpxExportTask reads; [fetchActivityAsync] runs the task off the main thread. */
class AppDataHub(val context: Any?, val cache: Any?, val formatter: Any?, val tourTypes: Any?) {
    fun fetchActivityAsync(activityId: Long, tourTypeId: Long, continuation: Continuation<Any?>, name: String?): Any? =
        suspend { withContext(Dispatchers.IO) { GpxExportTask(this@AppDataHub, activityId, tourTypeId, name).run() as Any? } }
            .startCoroutineUninterceptedOrReturn(continuation)
}

/** The choosers over an exported file: [viewFile] opens it, [saveFile] shares it. */
class GpxIntentFactory(private val context: Context) {
    fun viewFile(file: File, name: String, continuation: Continuation<Any?>): Any? = intent(file, name, 1, continuation)

    fun saveFile(file: File, name: String, continuation: Continuation<Any?>): Any? = intent(file, name, 0, continuation)

    @Suppress("UNCHECKED_CAST")
    private fun intent(file: File, name: String, variant: Byte, continuation: Continuation<Any?>): Any? {
        val block = GpxShareIntentLambda(file, ContextRef(context), name, null, variant) as suspend CoroutineScope.() -> Any?
        return suspend { withContext(Dispatchers.IO, block) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}

class ActivityDetailData(@JvmField val dataHub: AppDataHub, @JvmField val intentFactory: GpxIntentFactory)

/** The activity's GPX for [action]: the chooser goes to the detail's events, which start it. */
suspend fun UserActivityDetailViewModel.exportGpx(action: GpxAction) {
    val activity = activityHolder.state.value ?: return
    val context = (shareRepository as ActivityShareRepository).context
    val hub = AppDataHub(context, ActivityExportRepository(activity), SimpleDateFormat("yyyy-MM-dd", Locale.US), tourTypeRepository)
    @Suppress("UNCHECKED_CAST")
    val export = ExportActivityLambda(ActivityDetailData(hub, GpxIntentFactory(context)), activity.title ?: activity.locationName, activity.localId,
        activity.tourTypeId ?: 0L, action, null) as suspend FlowCollector<Any?>.() -> Unit
    flow(export).collect { state -> if (state is ExportReady) events.emit(state.intent) }
}
