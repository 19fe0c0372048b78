package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Source of the current tracking status. */
public interface StatusProvider {
    Flow<TrackingStatus> getStatus();
}
