/*
 * Abstract BaseState subtype that adds only a public no-argument constructor.
 */
package unnamed;

public abstract class SimpleBase extends BaseState {
    public SimpleBase() {
    }
}
