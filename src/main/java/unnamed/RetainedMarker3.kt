/*
 * Binary-retained annotation with no members, itself annotated with Marker38.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Marker38
annotation class RetainedMarker3
