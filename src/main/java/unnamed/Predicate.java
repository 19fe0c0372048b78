/*
 * Single-method interface that reports through a boolean whether something is enabled.
 */
package unnamed;

public interface Predicate {
    boolean isEnabled();
}
