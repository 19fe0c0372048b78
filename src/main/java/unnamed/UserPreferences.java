package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface UserPreferences {
    /** Whether the planner routes back to the start (RoutePlanner reads it for each route request). */
    Flow<Boolean> getRoundTrip();
}
