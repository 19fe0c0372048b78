/*
 * Provides a single shared instance that carries no state.
 */
package unnamed;

public final class NoOpHolder {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
