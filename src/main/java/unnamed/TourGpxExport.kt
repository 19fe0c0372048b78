// Written from the callers (the tour menu's "Open GPX" and "Share GPX", whose TourDetailSubmenuSheet calls
// journalUseCase.trackTourAction, and ExportEventCollector, the sheet's collector of the export's states, which starts
// a ready export's chooser and shows a failed one): the tour's GPX export. The file is written by CoroutineBlock's
// kind 1 (TourGpxFileBlock: the tour's figures and track through GpxWriter under filesDir/sharing), the chooser over
// it is the activity export's (GpxIntentFactory: a view chooser for Open, a send chooser for Share).
package unnamed

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import com.brinefen.tour.tour.ui.detail.TourDetailViewModel
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The export's states as ExportEventCollector takes them (ExportState's supertype). */
interface FilterState2

/** The tour's GPX, opened or shared; one per detail (the view model's closeable), whose menu collects its states. */
class TourJournalUseCase(private val viewModel: TourDetailViewModel, private val context: Context, private val tours: TourRepository) : AutoCloseable {
    val states = MutableSharedFlow<ExportState>(extraBufferCapacity = 4)

    suspend fun trackTourAction(tourId: Long, action: ContentAction) {
        states.emit(ExportRunning(null))
        val title = viewModel.tourDetail.value?.title
        val state = runCatching {
            val file = withContext(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                (TourGpxFileBlock(AppDataHub(context, tours, null, null), tourId, title).exportGpx() as Result<File>).getOrThrow()
            }
            val factory = GpxIntentFactory(context)
            val intent = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                if (action == ContentAction.View) factory.viewFile(file, title.orEmpty(), c) else factory.saveFile(file, title.orEmpty(), c)
            }
            ExportReady(intent ?: error("No GPX file for tour $tourId"))
        }
        states.emit(state.getOrElse { if (it is CancellationException) throw it; ExportFailed(it, null) })
    }

    override fun close() = Unit
}

/** The detail's export, made as the detail opens its menu (TourDetailFragment.openSubmenu). */
val TourDetailViewModel.journalUseCase: TourJournalUseCase get() = checkNotNull(getCloseable(JOURNAL_KEY)) { "No menu opened" }

fun TourDetailFragment.journalUseCase(): TourJournalUseCase = viewModel.getCloseable(JOURNAL_KEY)
    ?: TourJournalUseCase(viewModel, requireContext().applicationContext, tourRepository).also { viewModel.addCloseable(JOURNAL_KEY, it) }

private const val JOURNAL_KEY = "unnamed.TourJournalUseCase"

/** The menu collects the export's states while it lives (ExportEventCollector, which nothing started). */
fun TourDetailSubmenuSheet.collectExports(journal: TourJournalUseCase) {
    @Suppress("UNCHECKED_CAST")
    val collector = ExportEventCollector(this, null) as suspend (Any?) -> Unit
    lifecycleScope.launch { journal.states.collect { collector(it) } }
}

/** The hub's tour repository, as the tour's file block reads it (the activity export's task reads it as cache). */
val AppDataHub.repository: Any? get() = cache

/** The tour as the file block reads it: kept, or loaded from the server. */
suspend fun TourRepository.getTour(tourId: Long): Result<TourDetail?> = runCatching { observeTourDetail(tourId).first()?.tour }

/** The tour's track with its heights. */
suspend fun TourRepository.getTrackPoints(tourId: Long): Result<List<GeoLocation>> = fetchTrackPoints(tourId)

/** The tour's figures in its GPX summary. */
data class TourStats(val duration: Long, val distance: Int, val ascent: Float, val descent: Float, val maxAltitude: Float, val minAltitude: Float)

val TourDetail.stats: TourStats
    get() = TourStats(durationSeconds, distanceMeter.toInt(), ascent.toFloat(), descent.toFloat(), altitudeMax.toFloat(), altitudeMin.toFloat())
