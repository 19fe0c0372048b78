/*
 * Contract for a controller that exposes a StyledLabel state, can be cleared, and accepts reports
 * carrying a time, a position sample and a stop id.
 */
package unnamed;

public interface SessionController {
    StyledLabel getState();
    void clear();
    void report(long now, PositionSample adjustedPosition, String stopId);
}
