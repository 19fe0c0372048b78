/*
 * Contract for an object that reports whether it is enabled.
 */
package unnamed;

public interface Checkable2 {
    boolean isEnabled();
}
