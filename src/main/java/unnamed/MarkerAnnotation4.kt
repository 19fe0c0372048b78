/*
 * Marker annotation kept only in source, so reflection never sees it.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Marker38
public annotation class MarkerAnnotation4
