// Written from its callers: the tour detail menu's offline entry (TourDetailSubmenuSheet's MakeOfflineAvailable calls
// `offlineState.value.onAction(OfflineDownloadAction("menu"))`) and the outcomes the detail shows (TourDetailOfflineEmitter:
// PurchaseNeeded, DownloadUnavailable, the failure). Offline maps are PRO: an unpaid user's offer opens the purchase; a
// paying user's tour area (the bounds of its track) is queued for the first catalogue map that covers it, as the
// offline map picker queues an area (DownloadRepository).
package unnamed

import android.content.Context
import androidx.room.RoomDatabase
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** What came of the offline map offer. */
sealed interface OfflineMapDownloadEvent

/** An unpaid user's offer: the purchase, with where it was chosen. */
data class PurchaseNeeded(val source: String) : OfflineMapDownloadEvent

/** The tour's track or the map catalogue could not be had (no connection). */
data object DownloadUnavailable : OfflineMapDownloadEvent

/** The area could not be queued. */
data class AreaDownloadFailed(val error: Throwable) : OfflineMapDownloadEvent

/** The offline map offer of a tour's area. */
class OfflineOffer(
    context: Context,
    private val tourId: StateFlow<Long?>,
    private val title: () -> String?,
    private val track: suspend (Long) -> Result<List<GeoLocation>>,
    private val scope: CoroutineScope,
) {
    private val graph = (context.applicationContext as GeneratedComponentManagerHolder).generatedComponent() as AppGraph
    private val downloads by lazy {
        DownloadRepository(
            OfflineMapStore.of(graph), RegionDownloadQueue(graph.offlineTilesDatabaseProvider.get() as RoomDatabase),
            graph.billingDelegateProvider.get(),
        )
    }
    private val maps by lazy { OfflineMapPickerViewModel(graph.mapStyleRepositoryProvider.get() as MapStyleRepository) }
    private val eventFlow = MutableSharedFlow<OfflineMapDownloadEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<OfflineMapDownloadEvent> = eventFlow

    /** The tour's area is queued: the menu offers it no more. */
    val isQueued = MutableStateFlow(false)

    fun onAction(action: OfflineDownloadAction) {
        val id = tourId.value ?: return
        if (!downloads.canDownload()) {
            eventFlow.tryEmit(PurchaseNeeded(action.source))
            return
        }
        scope.launch {
            val points = track(id).getOrNull().orEmpty()
            val bounds = points.takeIf { it.isNotEmpty() }?.let(AreaBounds::around)
            val map = bounds?.let { maps.findMapsInArea(it).keys.firstOrNull() }
            if (bounds == null || map == null) {
                eventFlow.emit(DownloadUnavailable)
                return@launch
            }
            downloads.download(title() ?: id.toString(), map.id, bounds)
                .onSuccess { isQueued.value = true }
                .onFailure { eventFlow.emit(AreaDownloadFailed(it)) }
        }
    }
}
