// Written from their callers (the webcam screens of com.brinefen.tour.tour.ui.detail.webcams: WebcamDetailFragment and
// WebcamDetailViewModel, WebcamArchiveFragment with WebcamArchiveScreen and WebcamArchiveViewModel,
// WebcamArchiveDetailFragment; the tour detail's webcam section): the webcams as the backend answers them, and the
// pieces the screens read them through. The tree's effect handling of the webcam detail (ScreenEffectCollector mode 7)
// and its open-webcam action of the tour detail (DispatchingCoroutine) decide where each effect leads. Assumed, as no
// file names them: the endpoints (GET touren/touren/{tourId}/webcams, webcams/{id}, webcams/{id}/archive/{date}), the
// webcam's name (its location) and the archive's noon image as a day's picture.
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.R
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventWebcam
import fg.WebcamRepository
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import retrofit2.http.GET
import retrofit2.http.Path

interface WebcamApi {
    @GET("touren/touren/{tourId}/webcams")
    suspend fun fetchNearTour(@Path("tourId") tourId: Long): Result<List<WebcamDetailDto>>

    @GET("webcams/{id}")
    suspend fun fetchWebcam(@Path("id") id: Long): Result<WebcamDetailDto>

    @GET("webcams/{id}/archive/{date}")
    suspend fun fetchArchive(@Path("id") id: Long, @Path("date") date: String): Result<List<WebcamArchiveImageDto>>
}

/** A webcam as its detail shows it; [name] is the archive's name for the title. */
data class WebcamDetail(
    val id: Long,
    val type: WaypointTypeDto,
    val imageUrl: String?,
    val title: String,
    val description: String?,
    val region: String?,
    val elevation: Int?,
    val equipment: CompassDirectionDto?,
    val copyright: String?,
    val archiveStart: LocalDate?,
    val archiveEnd: LocalDate?,
    val latitude: Double?,
    val longitude: Double?,
) {
    val name: String get() = title
}

/** What the detail shows as the webcam's picture: a stream (types 0 and 1) or a still image (2 and 3). */
sealed interface WebcamImage {
    val url: String
}

data class WebcamStreamImage(override val url: String) : WebcamImage
data class WebcamStillImage(override val url: String) : WebcamImage

/** A day of a webcam's archive: its images, oldest first. */
data class WebcamArchive(val webcamId: Long, val images: List<WebcamArchiveImageDto>) {
    /** The side info: the day's image count and the time of its latest image. */
    val sideInfo: WebcamSideInfo get() = WebcamSideInfo(images.size, images.lastOrNull()?.sFileTime)

    /** The day's image times on the detail's map strip. */
    fun toMapState(formatter: NumberFormatter): WebcamMapState =
        WebcamMapState(images.mapNotNull { it.sFileTime }, images.mapNotNull { it.src })
}

data class WebcamSideInfo(val imageCount: Int, val latestTime: String?)

data class WebcamMapState(val times: List<String>, val imageUrls: List<String>)

/** The detail's texts; [hasArchive] where the webcam keeps an archive. */
data class PoiSuggestionData(
    val id: Long,
    val imageUrl: String,
    val title: String,
    val description: String,
    val region: String?,
    val subtitle: String?,
    val elevation: String?,
    val direction: String?,
    val copyright: String?,
    val type: WaypointTypeDto,
    val typeName: String,
    val hasArchive: Boolean,
)

/** What the webcam detail shows (empty until the webcam is there). */
data class PoiSuggestionState(
    val data: PoiSuggestionData? = null,
    val image: WebcamImage? = null,
    val location: LocationPoint? = null,
    val sideInfo: WebcamSideInfo? = null,
    val mapState: WebcamMapState? = null,
)

/** The webcam detail's opening, with its source. */
class WebcamTrackingEvent(val parameters: List<Pair<String, Any?>>, val immediate: Boolean) : EventData {
    override val name: String = "webcam_detail_open"
    override val extras: Map<*, *> = parameters.toMap()
}

/**
 * The app's context, for the detail's labels (its model names it ContextHolder, which the tree's my-tours screen uses for
 * an adapter factory without members).
 */
class ApplicationContextHolder(val context: android.content.Context)

/** The webcam repository, reached lazily by the detail's model. */
typealias WebcamRepositoryProvider = Lazy<WebcamRepository>

/** The detail's number formatter: the user's units. */
class NumberFormatterProvider(units: UnitFormatterProvider) {
    private val formatter = units.formatter().mapState { NumberFormatter(it) }

    fun formatterFlow(): StateFlow<NumberFormatter> = formatter
}

/** The user's units, for the detail's height. */
data class NumberFormatter(private val units: UnitFormatter) {
    fun formatElevation(meters: Int): FormattedNumber = FormattedNumber(units.formatElevation(meters.toDouble()))
}

class FormattedNumber(private val value: FormattedValue) {
    fun format(): String = value.toText()
}

/** The archive list's dates, in the user's short date format. */
fun UnitFormatter.formatDate(date: LocalDate): String = formatDate(date, false)

/** What the webcam detail asks for (ScreenEffectCollector mode 7's effects). */
sealed interface WebcamDetailEffect
data object CloseWebcamDetail : WebcamDetailEffect
data object OpenWebcamArchive : WebcamDetailEffect
data class OpenOtherWebcam(val webcam: Long) : WebcamDetailEffect

/**
 * The webcam detail's navigator (its model names it AppNavigator, the tree's AppNavigator is the activity's tab
 * navigation): the model's events become the effects its screen carries out.
 */
class WebcamNavigator {
    private val effects = MutableSharedFlow<Any?>(extraBufferCapacity = 20)
    val screenEffects: SharedFlow<Any?> = effects

    fun navigateBack() {
        effects.tryEmit(CloseWebcamDetail)
    }

    fun navigate(event: Any?) {
        effects.tryEmit(event)
    }
}

/** Opens a webcam of the tour detail's section. */
data class OpenWebcam(val webcamId: Long) : TourDetailsEvent

/** The webcam screens' ways: a webcam's detail, its archive and a day of it (the archive detail). */
class WebcamNavigationDelegate(private val fragment: Fragment) {
    private fun open(actionId: Int, vararg arguments: Pair<String, Any?>) =
        NavigationExtensions.navigateSafe(fragment.findNavController(), object : NavDirections {
            override val actionId = actionId
            override val arguments = bundleOf(*arguments)
        }, null)

    fun openWebcam(webcamId: Long, source: UsageTrackingEventWebcam.Source) =
        open(R.id.open_webcam_detail, ArgKeys.WEBCAM_ID to webcamId.toInt(), ArgKeys.SOURCE to source)

    fun openArchive(webcamId: Long) = open(R.id.open_webcam_archive, ArgKeys.WEBCAM_ID to webcamId)

    /** A day of the archive: [date] as yyyy-MM-dd, handed on as its epoch day. */
    fun openWebcam(webcamId: Long, date: String) =
        open(R.id.open_webcam_archive_detail, ArgKeys.WEBCAM_ID to webcamId.toInt(), ArgKeys.DETAIL to LocalDate.parse(date).toEpochDay().toInt())
}

val Fragment.webcamNavigationDelegate: WebcamNavigationDelegate get() = WebcamNavigationDelegate(this)

/** The webcam detail's sheet: half expanded, its peek sized by its content. */
class WebcamDetailBottomSheetConfig : (DisplaySettings) -> Unit {
    override fun invoke(settings: DisplaySettings) {
        settings.state = 6
        settings.visible = true
        settings.enabled = true
        settings.height = com.google.android.material.bottomsheet.BottomSheetBehavior.PEEK_HEIGHT_AUTO
    }
}

/** The main map's reloads: each retry is a new, higher value. */
@Singleton
class MapStateHolder @Inject constructor() {
    val mapReloadRetryTrigger = MutableSharedFlow<Long>(replay = 1, extraBufferCapacity = 1)
}

/** Snackbars of the sheet's screens show over the main activity's content; nothing to set up per screen. */
fun Fragment.configureSnackbarHelper() = Unit
