/*
 * A marker annotation kept only in source, so it is absent at runtime.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Marker38
internal annotation class SourceRetainedMarker4
