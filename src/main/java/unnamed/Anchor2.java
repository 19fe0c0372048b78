/*
 * Lists four anchoring edges: start, end, top and bottom.
 */
package unnamed;

public enum Anchor2 {
    START,
    END,
    TOP,
    BOTTOM;

    private Anchor2() {
    }
}
