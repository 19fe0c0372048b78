// Written from TrackingFragment, which reads the state's label flow once and hands it to FragmentStateCollector (mode 1).
package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * What the tracking tab's header shows: [label] is the recording's summary (distance and recorded time; assumed, as no
 * file shows it).
 */
class LocationDisplayState(val label: StateFlow<String>)
