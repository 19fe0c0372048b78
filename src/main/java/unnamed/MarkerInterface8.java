/*
 * Marker interface with no members, visible only inside package unnamed.
 */
package unnamed;

interface MarkerInterface8 {
}
