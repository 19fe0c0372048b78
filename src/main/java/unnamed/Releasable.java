/*
 * Declares one release method for objects that can free what they hold.
 */
package unnamed;

public interface Releasable {
    void release();
}
