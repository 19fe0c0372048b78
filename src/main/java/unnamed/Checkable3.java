/*
 * Declares one query reporting whether the implementing object is enabled.
 */
package unnamed;

public interface Checkable3 {
    boolean isEnabled();
}
