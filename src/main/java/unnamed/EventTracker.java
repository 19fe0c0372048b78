package unnamed;

public interface EventTracker {
    /** Sends an analytics event (the tour detail's view model tracks its events through it). */
    void track(EventData event);
}
