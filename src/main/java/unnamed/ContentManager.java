/*
 * Declares an empty interface that holds one nested, equally empty Callback interface.
 */
package unnamed;

public interface ContentManager {
    interface Callback {
    }
}
