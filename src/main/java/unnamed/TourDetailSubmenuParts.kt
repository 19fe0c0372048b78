// Written from its callers (TourDetailSubmenuSheet, the tour detail's menu; the detail's toolbar opens it): the sheet's
// items, its arguments and their reader, its rows, its view model's share intent, and the detail view model's members
// the sheet reads. The report sheet (ReportDialogRequest over the detail's ReportDialogState) sends the chosen reason
// to the backend (TourReportApi, path assumed); the title's change is the detail view model's updateTour.
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.compose.runtime.collectAsState
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.routing.ui.model.TourParcelable
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import com.brinefen.tour.tour.ui.detail.TourDetailViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import timber.log.Timber

/** The submenu's entries, each with its text. */
enum class TourDetailSubmenuItem(@StringRes override val text: Int) : SubmenuEntry {
    ShareTour(R.string.submenu_share_tour),
    MakeOfflineAvailable(R.string.submenu_make_offline),
    NavigateTour(R.string.submenu_navigate_tour),
    NavigateToStart(R.string.submenu_navigate_to_start),
    OpenGpx(R.string.submenu_open_gpx),
    ShareGpx(R.string.submenu_share_gpx),
    ReportTour(R.string.submenu_report_tour),
    EditRouting(R.string.submenu_edit_routing),
    EditTour(R.string.submenu_edit_tour),
    EditType(R.string.submenu_edit_type),
    EditTitle(R.string.submenu_edit_title),
    DeleteTour(R.string.submenu_delete_tour),
}

private val SUBMENU_KEYS = listOf("isReportHidden", "imageUrl", "title", "canEditRouting", "canMakeOffline", "shareUrl")

/** The sheet's argument [index] (0 to 5: report hidden, image, title, routing editable, offline offered, share address). */
class SubmenuValueProvider(private val sheet: TourDetailSubmenuSheet, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = sheet.requireArguments().get(SUBMENU_KEYS[index])
}

/**
 * The detail's menu: the sheet over the detail, for its tour. A user's own tour hides the report and offers the edit
 * entries; the share address is the tour's link; the offline entry follows the state's offline area action.
 */
fun TourDetailFragment.openSubmenu() {
    val tour = viewModel.tourFlow.value ?: return
    val own = tour.isUserTour == true
    TourDetailSubmenuSheet().also { sheet ->
        sheet.arguments = bundleOf(
            SUBMENU_KEYS[0] to own, SUBMENU_KEYS[1] to tour.photos?.firstOrNull()?.url, SUBMENU_KEYS[2] to tour.title,
            SUBMENU_KEYS[3] to (own && tour.hasRouting), SUBMENU_KEYS[4] to (tour.isOfflineAreaActionVisible && !tour.isMapAvailableOffline),
            SUBMENU_KEYS[5] to tour.link,
        )
        sheet.detailFragment = this
        // Its GPX entries' export (TourGpxExport.kt).
        sheet.collectExports(journalUseCase())
    }.show(childFragmentManager, TourDetailSubmenuSheet::class.java.name)
}

/** An entry of a submenu (the tour's, the activity's) with its text. */
interface SubmenuEntry {
    @get:StringRes val text: Int
}

/** A list of a submenu's entries, each a row with its text. */
class SubmenuAdapter<T : SubmenuEntry>(private val items: List<T>, private val onClick: (T) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        TextView(parent.context).apply { setPadding(48, 32, 48, 32) },
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).setText(item.text)
        holder.itemView.setOnClickListener { onClick(item) }
    }
}

/** The sheet's own view model (the detail's instance): the share intent. */
class TourDetailSubmenuViewModel : ViewModel() {
    val shareActions = ShareActions()
}

class ShareActions {
    fun shareUrl(title: String, shareUrl: String): Intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, title)
        putExtra(Intent.EXTRA_TEXT, shareUrl)
    }
}

fun Fragment.navigationBarInsets(): Insets =
    ViewCompat.getRootWindowInsets(requireActivity().window.decorView)?.getInsets(WindowInsetsCompat.Type.navigationBars()) ?: Insets.NONE

/** A text field in the dialog, filled with [text]; its OK hands the entered text to [onEntered]. */
fun MaterialAlertDialogBuilder.showTextInput(@StringRes hint: Int, text: String?, onEntered: (String) -> Unit) {
    val input = EditText(context).apply {
        setHint(hint)
        setText(text)
    }
    setView(input)
    setPositiveButton(android.R.string.ok) { _, _ -> onEntered(input.text.toString()) }
    setNegativeButton(android.R.string.cancel, null)
    show()
}

/** 0: the tour's new title, saved with the tour; 1: the tour's new type (the filter menu's type pick), saved with the tour. */
class DetailFragmentCallback(private val fragment: TourDetailFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            when (mode) {
                0 -> viewModel.updateTour { copy(title = value as String) }
                else -> ((value as FilterSetModel).tourTypeFilter as? TourTypeIdFilterModel)?.let { type -> viewModel.updateTour { copy(tourTypeId = type.id) } }
            }
        }
    }
}

/** 6: the own tour is marked deleted (TourUploadWorker deletes it on the server) and the detail closes. */
class DeleteConfirmListener(private val fragment: TourDetailFragment, private val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.updateTour { copy(tourSyncStat = SyncOperation.DELETED) } }
        fragment.findNavController().popBackStack()
    }
}

class NoOpClickListener(private val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = Unit
}

val TourDetailFragment.tourViewModel: TourDetailViewModel get() = viewModel

fun TourDetailViewModel.trackShareEvent() = onShareClicked()

val TourDetailViewModel.analytics: EventTracker get() = EventTracker { usageEditor.track(TrackingEvent(it.name, null)) }

val TourDetailViewModel.tourDetail: StateFlow<TourDetailState?> get() = tourFlow

/** The offline map offer of the tour's area (the source says where it was chosen). */
data class OfflineDownloadAction(val source: String)

/**
 * The tour's stored routing in the route editor (edit_routing, with the tour argument it reads), as the older details
 * open the planner with the tour (TourParcelable of its id and title). No file names a tracking event for [analyticsSource].
 */
fun TourDetailFragment.openRoutingEditor(analyticsSource: String) {
    val tour = viewModel.tourFlow.value ?: return
    findNavController().navigate(com.brinefen.tour.R.id.edit_routing, bundleOf("tour" to TourParcelable(tour.id, tour.title)))
}

/** The tour's track, where it has points. */
class TourTrack(val points: List<TrackPoint>)

class TourTrackSource(val track: StateFlow<TourTrack?>)

val TourDetailViewModel.trackSource: TourTrackSource get() = TourTrackSource(actionState.mapState { points -> points.takeIf { it.isNotEmpty() }?.let(::TourTrack) })

/** Navigating along the tour, which the detail starts (TourDetailFragment.navigateToTour). */
data class StartNavigationEvent(val title: String, val tourId: Long) : TourDetailsEvent

class NavigationEvents(private val sink: TourDetailEventSink) {
    fun post(event: StartNavigationEvent) = sink.send(event)
}

val TourDetailViewModel.navigationEvents: NavigationEvents get() = NavigationEvents(eventChannel)

/** The report sent: the detail says thanks. */
data object TourReportedEvent : TourDetailsEvent

/** 8: the report's outcome; the sheet closes, the detail thanks for it or shows the error. */
class TourViewModelCallback(private val viewModel: TourDetailViewModel, private val mode: Int) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {
        viewModel.reportDialogState.updateState(viewModel.reportDialogState.value, null)
        viewModel.eventChannel.send(result.exceptionOrNull()?.let(::ErrorEvent) ?: TourReportedEvent)
    }
}

/** A reason's text. */
val ReportReason.label: Int
    get() = when (this) {
        ReportReason.Inaccessible -> R.string.report_tour_option_inaccessible
        ReportReason.Inappropriate -> R.string.report_tour_option_inappropriate
        ReportReason.Spam -> R.string.report_tour_option_spam
        ReportReason.PrivacyInfringement -> R.string.report_tour_option_privacy_infringement
        ReportReason.CopyrightInfringement -> R.string.report_tour_option_copyright_infringement
        ReportReason.WrongInformation -> R.string.report_tour_option_wrong_information
        ReportReason.Other -> R.string.report_tour_option_other
    }

/** The report type a reason is sent as (1 to 7: the enum's order is the API's). */
val ReportReason.code: Int get() = ordinal + 1

object ReportReasons {
    val options: List<ReportReason> = ReportReason.entries
}

/** The report sheet's content: its title (with its arguments), its question, the reasons, and what a reason sends. */
class ReportDialogRequest(
    @StringRes val title: Int,
    val titleArgs: List<String>,
    @StringRes val message: Int,
    val options: List<ReportReason>,
    val action: suspend (ReportReason) -> Unit,
)

/** The report sheet shown over the detail (none when null). */
class ReportDialogState {
    private val state = MutableStateFlow<ReportDialogRequest?>(null)
    val value: ReportDialogRequest? get() = state.value
    val flow: StateFlow<ReportDialogRequest?> = state

    /** Shows [request] where [expected] is the sheet shown (null: none). */
    fun updateState(expected: ReportDialogRequest?, request: ReportDialogRequest?) {
        state.compareAndSet(expected, request)
    }
}

@kotlinx.serialization.Serializable
data class TourReportRequest(val reason: Int, val userId: String? = null)

interface TourReportApi {
    @POST("touren/touren/{tourId}/report")
    suspend fun reportTour(@Path("tourId") tourId: Long, @Body request: TourReportRequest): Result<Unit>
}

class TourReportRepository(private val api: TourReportApi) {
    suspend fun reportTour(tourId: Long, reason: ReportReason): Result<Unit> = api.reportTour(tourId, TourReportRequest(reason.code))
}

/** 4: the tour's report with the reason chosen; its outcome goes to [onReported]. */
class ReportTourAction(
    private val repository: TourReportRepository,
    private val tourId: Long,
    private val onReported: (Result<Unit>) -> Unit,
    completion: Any?,
    private val mode: Int,
) : suspend (ReportReason) -> Unit {
    override suspend fun invoke(reason: ReportReason) {
        val result = repository.reportTour(tourId, reason)
        result.onFailure { Timber.w(it, "Unable to report tour %d", tourId) }
        onReported(result)
    }
}

/** The tour's start as the device's navigation target. */
fun TourDetailFragment.openNavigationToStart(tourId: Long) {
    val tour = viewModel.tourFlow.value?.takeIf { it.id == tourId } ?: return
    openNavigationTo(LatLng2(tour.latitude, tour.longitude))
}

/** [target] as the device's navigation target. */
fun androidx.fragment.app.Fragment.openNavigationTo(target: LatLng2) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:${target.latitude},${target.longitude}?q=${target.latitude},${target.longitude}"))
    if (intent.resolveActivity(requireContext().packageManager) != null) startActivity(intent)
}

/** The report sheet over the detail's content: the title, the question, a row per reason (a tap sends it), cancel. */
@androidx.compose.runtime.Composable
fun ReportSheet(viewModel: TourDetailViewModel) {
    val request = viewModel.reportDialogState.flow.collectAsState().value ?: return
    androidx.compose.foundation.layout.Column {
        androidx.compose.material3.Text(
            androidx.compose.ui.res.stringResource(request.title, *request.titleArgs.toTypedArray()),
            style = androidx.compose.material3.MaterialTheme.typography.titleMedium,
        )
        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(request.message))
        request.options.forEach { reason ->
            androidx.compose.material3.TextButton(onClick = { viewModel.viewModelScope.launch { request.action(reason) } }) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(reason.label))
            }
        }
        androidx.compose.material3.TextButton(onClick = { viewModel.reportDialogState.updateState(request, null) }) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.cancel))
        }
    }
}

