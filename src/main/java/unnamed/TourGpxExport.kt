// Written from the callers (issue 72: the tour menu's "Open GPX" and "Share GPX", whose TourDetailSubmenuSheet calls
// journalUseCase.trackTourAction, and ExportEventCollector, the sheet's collector of the export's states, which starts
// a ready export's chooser and shows a failed one): the tour's GPX export. The tour's track (the tour repository's
// fetchTrackPoints, as the elevation profile reads it) is written by GpxWriter under filesDir/sharing, and the chooser
// over it is the activity export's (GpxIntentFactory: a view chooser for Open, a send chooser for Share). Assumed: the
// file's name (the title and id, as the activity export names its file), that the file holds the track's points with
// their heights and no summary.
package unnamed

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import com.brinefen.tour.tour.ui.detail.TourDetailViewModel
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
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
        val title = viewModel.tourDetail.value?.title.orEmpty()
        val state = runCatching {
            val points = tours.fetchTrackPoints(tourId).getOrThrow()
            val file = withContext(Dispatchers.IO) {
                val dir = File(context.filesDir, "sharing").apply { if (!exists()) mkdir() }
                val file = File(dir, (title + "_" + tourId).replace("[^a-zA-Z\\d_\\-]".toRegex(), "_") + ".gpx")
                val track = points.map { GpxPoint(it.latitude, it.longitude, (it as? GeoLocation2)?.altitude, null, null, null, null) }
                GpxWriter.write(GpxExportTrack(tourId, track, title, emptyList(), GpxExportOptions(false, false)), FileOutputStream(file)).getOrThrow()
                file
            }
            val factory = GpxIntentFactory(context)
            val intent = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                if (action == ContentAction.View) factory.viewFile(file, title, c) else factory.saveFile(file, title, c)
            }
            ExportReady(intent ?: error("No GPX file for tour $tourId"))
        }
        states.emit(state.getOrElse { ExportFailed(it, null) })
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
