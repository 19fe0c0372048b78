// Written from AddPoiBottomSheetState, which the first commit's sheet (ComposeScreens.PageScaffold, out: about 30 names
// in no file) draws: the title (add or save), cancel and save, the name and description fields, the place and the
// visibility. Shown in place while the state says so.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brinefen.tour.R

@Composable
fun AddPoiSheet(state: AddPoiBottomSheetState) {
    if (!state.isBottomSheetShown) return
    Column {
        Text(stringResource(if (state.isEditMode) R.string.action_save else R.string.label_add_poi))
        OutlinedTextField(
            state.title.text.toString(), { state.title.setTextAndPlaceCursorAtEnd(it) },
            label = { Text(stringResource(R.string.title)) }, singleLine = true,
        )
        OutlinedTextField(
            state.description.text.toString(), { state.description.setTextAndPlaceCursorAtEnd(it) },
            label = { Text(stringResource(R.string.hint_description)) },
        )
        state.locationName?.let { Text(it) }
        Row {
            Text(stringResource(R.string.public_toggle_label))
            Switch(state.isPublic, { state.eventSink(AddPoiBottomSheetContract.Event.VisibilityChanged(it)) })
        }
        Row {
            TextButton({ state.eventSink(AddPoiBottomSheetContract.Event.Dismiss) }) { Text(stringResource(R.string.action_cancel)) }
            TextButton(
                { state.eventSink(AddPoiBottomSheetContract.Event.Save) },
                enabled = state.isSaveEnabled && state.title.text.isNotBlank(),
            ) { Text(stringResource(R.string.action_save)) }
        }
    }
}
