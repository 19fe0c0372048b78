// Written from its callers (PoiDetailFragment, its header and bottom bar, its actions dialog PoiActionsDialog): the POI
// detail's view model. It follows the POI its arguments name ("id", as OpenPoiDetailArgs puts it) and its photos in
// the POI repository and hands the fragment its rows (the description, the place, the coordinates, the photos, whose
// tap opens them). The map's display mode is kept for the screen's map-type button. The actions dialog edits the POI in
// the add-POI sheet (addPoiState), deletes it (deletePoi) and asks to confirm a report (dialogState).
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PoiDetailViewModel(
    val poiRepository: PoiRepository,
    database: RoomDatabase,
    val session: AuthenticationRepository,
    private val uploads: POIUploadScheduler,
    val usageTracker: UsageTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val poiId: Long = savedStateHandle.get<Long>("id") ?: 0L

    private val errorChannel = Channel<Throwable>(Channel.BUFFERED)
    val errors: Flow<Throwable> = errorChannel.receiveAsFlow()
    val navigationEvents = MutableSharedFlow<NavigationEvent>(extraBufferCapacity = 1)
    val userIdEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** Coordinates are written with a dot, whatever the user's language. */
    val adapterConfig: Locale = Locale.ROOT

    val displayModeStore = DisplayModeStore()

    /** The add-POI sheet, which the actions dialog's edit opens for this POI. */
    val addPoiSheet = AddPoiSheetPresenter(database, session, viewModelScope, uploads)
    val addPoiState: StateFlow<AddPoiBottomSheetState> = addPoiSheet.state

    /** The confirmation the screen shows (the actions dialog's report), until it is answered. */
    val dialogState = MutableStateFlow<ConfirmationDialogRequest?>(null)

    /** The POI, null while it loads or when no row has its id. */
    val poi: StateFlow<PoiEntity?> = poiRepository.observePoi(poiId)
        .catch { errorChannel.trySend(it); emit(null) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val detailItems: StateFlow<List<PoiDetailItem>> = combine(poi, poiRepository.observePhotos(poiId).catch { emit(emptyList()) }) { poi, photos ->
        if (poi == null) emptyList() else items(poi, photos.size)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private fun items(poi: PoiEntity, photos: Int): List<PoiDetailItem> = listOfNotNull(
        poi.description?.takeIf { it.isNotBlank() }?.let { PoiDetailItem.Description(it) },
        poi.locationTitle?.takeIf { it.isNotBlank() }?.let { PoiDetailItem.Place(it) },
        PoiDetailItem.Coordinates(String.format(adapterConfig, "%.5f, %.5f", poi.lat, poi.lng)),
        photos.takeIf { it > 0 }?.let { PoiDetailItem.Photos(it) { navigationEvents.tryEmit(OpenPoiPhotos(poi.id, 0)) } },
    )

    /** Whether the POI is the signed-in user's (or, signed out, stored without a user): its own actions are edit and delete. */
    fun isOwn(poi: PoiEntity): Boolean = poi.userId == (session.userInfo().value as? UserProfile)?.id

    /** Marks the POI deleted and schedules the upload that deletes it on the backend (as the detail's delete does). */
    fun deletePoi(id: Long) {
        viewModelScope.launch {
            runCatching { poiRepository.deletePoi(id) }.onSuccess { uploads.create(false) }.onFailure { errorChannel.trySend(it) }
        }
    }

    /** A report's answer: a failure is shown as the screen's errors are. */
    fun onReported(result: Result<Unit>) {
        result.onFailure { errorChannel.trySend(it) }
    }
}
