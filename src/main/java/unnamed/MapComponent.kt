package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A map helper that publishes one state: [TourMapController]'s tracking mode in its location layout. */
interface MapComponent {
    fun state(): StateFlow<*>
}
