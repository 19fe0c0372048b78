/*
 * Documented annotation stored in binary output but not visible through reflection.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Memory1
@RetainedMarker
public annotation class RetainedMarker2
