/*
 * Callback with no arguments and no result, run through invoke.
 */
package unnamed;

public interface Callback5 {
    void invoke();
}
