/*
 * Immutable UI state holding loading and save flags, map style URL, optional track bounds, map
 * content, graph model, optional selection and an event callback.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

data class CutTrackState(
    val isLoading: Boolean,
    val isSaving: Boolean,
    val isSaveConfirmationShown: Boolean,
    val isRestorableAfterSave: Boolean,
    val mapStyleUrl: String,
    val trackBounds: Rect?,
    val mapContent: List<*>,
    val graphModel: GraphModel,
    val selection: Pair<*, *>?,
    val eventSink: Function1<*, *>,
)
