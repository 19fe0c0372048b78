/*
 * Groups two empty nested interfaces, Handler2 and Listener, with no members of their own.
 */
package unnamed;

public interface Callbacks2 {

    interface Handler2 {
    }

    interface Listener {
    }
}
