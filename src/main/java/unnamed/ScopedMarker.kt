/*
 * Interface with no members, extending NamedMarker, annotated with MarkerAnnotation.
 */
package unnamed

@MarkerAnnotation
interface ScopedMarker : NamedMarker
