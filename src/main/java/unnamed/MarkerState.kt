package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Content a map controller shows while it is added (addMarker) and drops on removeMarker. */
interface MarkerState {
    fun getContent(): StateFlow<*>
}
