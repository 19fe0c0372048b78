/*
 * Mutable holder for a media helper state, a count and a tracker, with no behavior of its own.
 */
package unnamed;

public final class StateHolder4 {
    public MediaHelper state;
    public int count;
    public Tracker tracker;
}
