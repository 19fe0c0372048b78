/*
 * Marker annotation kept in compiled class files but not visible through runtime reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target()
public annotation class InternalApiMarker2
