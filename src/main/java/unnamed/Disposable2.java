/*
 * A contract with one no-argument, no-result dispose call.
 */
package unnamed;

public interface Disposable2 {
    void dispose();
}
