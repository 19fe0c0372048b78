/*
 * Mutable holder for an Event state, a last-update value and a loaded flag.
 */
package unnamed;

public final class ViewStateHolder extends FlowUtils {
    public Event state;
    public long lastUpdate;
    public boolean loaded;
}
