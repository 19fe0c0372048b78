/*
 * Declares a package-private marker interface with no members, carrying MarkerAnnotation.
 */
package unnamed;

@MarkerAnnotation
interface ArchitectureMarker {}
