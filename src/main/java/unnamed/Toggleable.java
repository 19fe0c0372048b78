/*
 * Declares one query reporting whether the implementer is enabled.
 */
package unnamed;

public abstract
interface Toggleable {
    public abstract boolean isEnabled();
}
