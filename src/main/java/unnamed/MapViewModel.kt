package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The main map's view model, with the members that MainActivity sets and collects. */
class MapViewModel : ViewModel() {
    /** The map's bottom offset that the current destination asks for. */
    val bottomOffset = MutableStateFlow<Int?>(null)

    /** Whether the current destination shows the map controls. */
    val mapControlsVisible = MutableStateFlow<Boolean?>(null)

    val updateActions = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
}
