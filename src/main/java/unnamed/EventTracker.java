package unnamed;

public interface EventTracker {
}
