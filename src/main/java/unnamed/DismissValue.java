/*
 * Lists three dismiss states: moved start to end, moved end to start, or settled.
 */
package unnamed;

public enum DismissValue {
    StartToEnd, EndToStart, Settled;

    private DismissValue() {
    }
}
