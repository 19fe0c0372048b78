/*
 * Declares an empty interface that holds one nested, equally empty Listener interface.
 */
package unnamed;

public interface ContentScheduler {
    interface Listener {
    }
}
