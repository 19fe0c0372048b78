/*
 * A documented annotation kept in binaries and tagged with ApiMarker and Marker38.
 */
package unnamed

@ApiMarker
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Marker38
public annotation class MarkerAnnotation3
