/*
 * A single shared instance held in INSTANCE; the class adds no methods.
 */
package unnamed;

public final class NoOpProvider implements SingletonMarker {
    public static final NoOpProvider INSTANCE = new NoOpProvider();
}
