/*
 * UI state pairing the chosen visibility Option with an internal FavoriteItem event callback.
 */
package unnamed

data class ActivityVisibilityPickerState(
    val visibility: Option,
    internal val eventSink: (FavoriteItem) -> Unit,
)
