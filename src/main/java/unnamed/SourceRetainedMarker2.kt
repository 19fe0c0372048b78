/*
 * Marker annotation kept only in source, itself annotated with MetaMarker.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@MetaMarker
public annotation class SourceRetainedMarker2
