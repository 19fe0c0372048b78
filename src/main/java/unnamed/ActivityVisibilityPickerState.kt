package unnamed

/**
 * eventSink has no default here, so every caller must supply one.
 */
data class ActivityVisibilityPickerState(
    val visibility: ActivityPhotosHandler,
    internal val eventSink: (ActivityVisibilityPickerUi.Event) -> Unit,
)
