/*
 * Declares an interface whose only member is an empty nested Listener interface.
 */
package unnamed;

public interface Listeners {
    public static interface Listener {
    }
}
