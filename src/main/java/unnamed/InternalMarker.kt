/*
 * Annotation tagged with ApiMarker, kept in compiled classes but hidden from runtime reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@ApiMarker
public annotation class InternalMarker
