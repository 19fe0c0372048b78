/*
 * Marker annotation stored in class files but not visible through reflection at runtime.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@MetaAnnotation
annotation class ClassRetainedMarker9
