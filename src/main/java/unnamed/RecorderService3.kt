// Written from TrackingFragment (it holds one for the life of the fragment and hands it to the anchored sheet of
// composeContent) and TrackingFragmentAction (modes 4 and 5 add a sheet event handler and notify): the state of the sheet
// the tracking tab anchors over its content.
package unnamed

import androidx.compose.runtime.mutableStateOf

class RecorderService3 {
    /** Whether the anchored sheet shows; read by the composition, so a change redraws it. */
    val visible = mutableStateOf(true)

    val onBottomSheetEventsHandlers = mutableListOf<() -> Unit>()

    /** Runs the handlers added since the last notification, then drops them. */
    fun notifyEvent() {
        val handlers = onBottomSheetEventsHandlers.toList()
        onBottomSheetEventsHandlers.clear()
        handlers.forEach { it() }
    }
}
