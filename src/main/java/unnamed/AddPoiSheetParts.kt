// Written from the callers of the add-POI sheet (AddPoiBottomSheetState, and the tracking tab's model, which shows the
// sheet at the recording's latest position: ShowAddPoiSheet(CreatePoiAction(TRACKING, point, null, no photos))): the
// sheet's events and effects, its start action and photos, and the presenter that holds its state. Saving stores the
// POI in TourenDatabase's POI table as a local one (a negative id, as the POI repository's createLocalPoi gives) marked
// for upload (`updated`), for the signed-in user (none signed in: no user), and schedules its upload (POIUploadScheduler).
// Opened for a stored POI (the POI detail's edit), it shows the POI, and saving stores its changes, marked for upload.
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.room.RoomDatabase
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventPOI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

interface AddPoiBottomSheetContract {
    sealed interface Event {
        data class VisibilityChanged(val isPublic: Boolean) : Event
        data object Save : Event
        data object Dismiss : Event
    }

    sealed interface Effect {
        /** The POI was stored under [id] (local until uploaded). */
        data class Saved(val id: Long) : Effect
    }
}

/** Where the new POI stands, what opened the sheet, a suggested name and the photos it starts with. */
data class CreatePoiAction(
    val source: UsageTrackingEventPOI.Source,
    val location: Coordinate,
    val title: String?,
    val photoUrls: List<String>,
)

/** Opens the sheet for a new POI. */
data class ShowAddPoiSheet(val action: CreatePoiAction) : AddPoiBottomSheetContract.Event

/** Opens the sheet for what [action] names (the POI detail's actions: an [ExistingPoiEdit]). */
data class AddPoiShowEvent(val action: PoiAction) : AddPoiBottomSheetContract.Event

/** An edit of the stored POI [poiId]. */
data class ExistingPoiEdit(val poiId: Long) : PoiAction()

data class PhotoEntry(val id: Long, val uri: String)

/** Stores a POI in TourenDatabase's POI table; [forUpload] marks it for upload (`updated`). */
fun RoomDatabase.insertPoi(
    id: Long, lat: Double, lng: Double, visibility: String, title: String?, description: String?, userId: String?, forUpload: Boolean,
) = runInTransaction {
    openHelper.writableDatabase.execSQL(
        "INSERT INTO POI (id, lat, lng, visibility, title, description, deleted, updated, userId) VALUES (?, ?, ?, ?, ?, ?, 0, ?, ?)",
        arrayOf(id, lat, lng, visibility, title, description, if (forUpload) 1 else 0, userId),
    )
}

class AddPoiSheetPresenter(
    private val database: RoomDatabase,
    private val session: AuthenticationRepository,
    private val scope: CoroutineScope,
    private val uploads: POIUploadScheduler,
) {
    private val effects = MutableSharedFlow<AddPoiBottomSheetContract.Effect>(extraBufferCapacity = 1)
    private var action: CreatePoiAction? = null
    private var editedId: Long? = null
    private val mutableState = MutableStateFlow(
        AddPoiBottomSheetState(
            isBottomSheetShown = false, isEditMode = false, title = TextFieldState(), description = TextFieldState(),
            locationName = null, isPublic = false, photoItems = emptyList(), selectedPhotoId = null, isSaving = false,
            isSaveEnabled = true, isSwipeDismissEnabled = true, effects = effects, eventSink = ::onEvent,
        ),
    )
    val state: StateFlow<AddPoiBottomSheetState> = mutableState.asStateFlow()

    private fun onEvent(event: AddPoiBottomSheetContract.Event) {
        when (event) {
            is AddPoiShowEvent -> (event.action as? ExistingPoiEdit)?.let { edit(it.poiId) }
            is ShowAddPoiSheet -> {
                action = event.action
                editedId = null
                val current = mutableState.value
                current.title.setTextAndPlaceCursorAtEnd(event.action.title.orEmpty())
                current.description.clearText()
                mutableState.value = current.copy(
                    isBottomSheetShown = true, isEditMode = false, locationName = null, isPublic = false, isSaving = false, isSaveEnabled = true,
                    photoItems = event.action.photoUrls.mapIndexed { index, url -> PhotoEntry(index.toLong(), url) },
                )
            }
            is AddPoiBottomSheetContract.Event.VisibilityChanged -> mutableState.update { it.copy(isPublic = event.isPublic) }
            AddPoiBottomSheetContract.Event.Dismiss -> mutableState.update { it.copy(isBottomSheetShown = false) }
            AddPoiBottomSheetContract.Event.Save -> save()
        }
    }

    /** Shows the stored POI [poiId]'s name, description, place and visibility for editing. */
    private fun edit(poiId: Long) {
        scope.launch {
            val poi = withContext(Dispatchers.IO) { database.loadPoi(poiId) } ?: return@launch
            editedId = poiId
            val current = mutableState.value
            current.title.setTextAndPlaceCursorAtEnd(poi.title.orEmpty())
            current.description.setTextAndPlaceCursorAtEnd(poi.description.orEmpty())
            mutableState.value = current.copy(
                isBottomSheetShown = true, isEditMode = true, locationName = poi.locationTitle, isPublic = poi.visibility == Visibility2.Public,
                photoItems = emptyList(), isSaving = false, isSaveEnabled = true,
            )
        }
    }

    private fun save() {
        editedId?.let { return update(it) }
        val action = action ?: return
        val current = mutableState.value
        mutableState.value = current.copy(isSaving = true, isSaveEnabled = false)
        scope.launch {
            val userId = (session.userInfo().value as? UserProfile)?.id
            // Local POIs get a negative id until they are uploaded.
            val id = -System.nanoTime()
            withContext(Dispatchers.IO) {
                database.insertPoi(
                    id, action.location.latitude, action.location.longitude,
                    (if (current.isPublic) Visibility2.Public else Visibility2.Private).name,
                    current.title.text.toString(), current.description.text.toString().ifBlank { null }, userId, forUpload = true,
                )
            }
            saved(id)
        }
    }

    /** Stores the edited name, description and visibility of the POI [id], marked for upload. */
    private fun update(id: Long) {
        val current = mutableState.value
        mutableState.value = current.copy(isSaving = true, isSaveEnabled = false)
        scope.launch {
            withContext(Dispatchers.IO) {
                database.runInTransaction {
                    database.openHelper.writableDatabase.execSQL(
                        "UPDATE POI SET title = ?, description = ?, visibility = ?, updated = 1 WHERE id = ?",
                        arrayOf(current.title.text.toString(), current.description.text.toString().ifBlank { null },
                            (if (current.isPublic) Visibility2.Public else Visibility2.Private).name, id),
                    )
                }
            }
            saved(id)
        }
    }

    private suspend fun saved(id: Long) {
        // As the add-POI model's save does: the upload is scheduled once the POI is stored.
        uploads.create(false)
        mutableState.update { it.copy(isBottomSheetShown = false, isSaving = false, isSaveEnabled = true) }
        effects.emit(AddPoiBottomSheetContract.Effect.Saved(id))
    }
}
