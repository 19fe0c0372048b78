package unnamed

/**
 * Immutable screen state. trackBounds and selection may be null, and the other fields are always
 * present.
 */
data class CutTrackState(
    val isLoading: Boolean,
    val isSaving: Boolean,
    val isSaveConfirmationShown: Boolean,
    val isRestorableAfterSave: Boolean,
    val mapStyleUrl: String,
    val trackBounds: Rect2?,
    val mapContent: List<*>,
    val graphModel: GraphModel,
    val selection: Pair<*, *>?,
    val eventSink: Function1<*, *>,
)
