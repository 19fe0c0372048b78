/*
 * Adds no members of its own; it only extends x6b.
 */
package unnamed;

public interface MarkerInterface4 extends x6b {
}
