/*
 * Two stream states, IDLE and STREAMING; IDLE has ordinal zero.
 */
package unnamed;

public enum StreamState {
    IDLE,
    STREAMING;

    private StreamState() {
    }
}
