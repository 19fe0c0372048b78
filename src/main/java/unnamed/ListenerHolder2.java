/*
 * Declares two empty nested interfaces, Listener and Callback, with no members.
 */
package unnamed;

public interface ListenerHolder2 {

    interface Listener {}

    interface Callback {}

}
