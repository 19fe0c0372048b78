/*
 * Combines Cloneable and Duplicable without adding members.
 */
package unnamed;

public interface Replicable extends Cloneable, Duplicable {
}
