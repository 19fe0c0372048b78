/*
 * Event handler interface in which only onEvent must be implemented. onEventWithExtra falls back
 * to onEvent and drops the extra, onIndexChanged does nothing, and the state getters return fixed
 * defaults.
 */
package unnamed;

public interface ScreenEventHandler {
    void onEvent(SurfaceInfo sideEventDisplay);
    default void onEventWithExtra(SurfaceInfo sideEventDisplay, EventExtra extra)
    {
        onEvent(sideEventDisplay);
    }
    default void onIndexChanged(int index)
    {

    }
    default ObservableState getState()
    {
        return NavigationEventState.INSTANCE;
    }
    default ObservableState getDefaultState()
    {
        // Unlike getState, which returns a shared instance, this creates a new
        // NavigationEventState on each call.
        return new NavigationEventState(false);
    }
    default EventResult getInitialState(EventSession session)
    {
        return EventResult.DEFAULT;
    }
    default ObservableState getEmptyState()
    {
        return EmptyEventState.EMPTY;
    }
}
