package unnamed

import kotlinx.coroutines.flow.Flow

/** Source of the current set of tracking activities (e.g. the start time) that the tracking notification shows. */
interface TrackingSource {
    val state: Flow<Set<Any>>
}
