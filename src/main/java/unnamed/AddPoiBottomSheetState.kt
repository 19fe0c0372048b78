/*
 * Immutable state of the POI bottom sheet for adding or editing: editable title and description
 * fields, location name, visibility, photos and saving flags, plus an effect flow going out and an
 * event callback coming in.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import kotlinx.coroutines.flow.Flow

data class AddPoiBottomSheetState(
    val isBottomSheetShown: Boolean,
    val isEditMode: Boolean,
    val title: TextFieldState,
    val description: TextFieldState,
    val locationName: String?,
    val isPublic: Boolean,
    val photoItems: List<PhotoEntry>,
    val selectedPhotoId: Long?,
    val isSaving: Boolean,
    val isSaveEnabled: Boolean,
    val isSwipeDismissEnabled: Boolean,
    val effects: Flow<AddPoiBottomSheetContract.Effect>,
    val eventSink: (AddPoiBottomSheetContract.Event) -> Unit,
)
