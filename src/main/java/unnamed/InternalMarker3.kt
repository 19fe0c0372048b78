/*
 * Declares an annotation that is kept in compiled class files but not visible through reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@MarkerAnnotation
annotation class InternalMarker3()
