package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface UserPreferences {
    /** Whether the planner routes back to the start (RoutePlanner reads it for each route request). */
    Flow<Boolean> getRoundTrip();

    /** The smart Contwise info's step (the tour detail resets it to 0 as it opens). */
    kotlinx.coroutines.flow.MutableSharedFlow<Integer> getSmartContwiseInfo();

    /** The tracking interval's scale in percent (the tour detail sets it back to 100 as it closes). */
    kotlinx.coroutines.flow.MutableSharedFlow<Integer> getTrackingIntervalScale();

    /** The preferences as they change. */
    Flow<?> observeSettings();
}
