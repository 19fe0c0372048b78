/*
 * Declares no members, and its nested Listener interface is empty too.
 */
package unnamed;

public interface ListenerHolderMarker {
    interface Listener {
    }
}
