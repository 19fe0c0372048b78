/*
 * Annotation kept in the compiled class files but not visible through reflection, itself tagged
 * with AnnotationMarker.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@AnnotationMarker
annotation class BinaryMarker
