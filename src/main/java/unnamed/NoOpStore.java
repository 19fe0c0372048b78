/*
 * Clearable2 implementation whose clear has an empty body; it keeps no state.
 */
package unnamed;

public final class NoOpStore implements Clearable2 {
    @Override
    public final void clear() {
    }
}
