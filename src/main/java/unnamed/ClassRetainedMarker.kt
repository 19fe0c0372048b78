/*
 * Marker annotation kept in compiled classes, hidden from runtime reflection, tagged MetaMarker.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@MetaMarker
public annotation class ClassRetainedMarker
