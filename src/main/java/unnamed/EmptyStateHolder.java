/*
 * A shared single instance of a StateHolder subclass that declares no state of its own.
 */
package unnamed;

public final class EmptyStateHolder extends StateHolder {
    public static final EmptyStateHolder instance = new EmptyStateHolder();
}
