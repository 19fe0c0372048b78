/*
 * Holds the picker sheet's shown flag, chosen option and event callback.
 */
package unnamed

data class ActivityVisibilityPickerBottomSheetState(
	val isBottomSheetShown: Boolean,
	val visibility: Option,
	val eventSink: (VisibilityPickerEvent) -> Unit
)
