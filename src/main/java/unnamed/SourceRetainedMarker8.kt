package unnamed

/**
 * Marker annotation kept only in source and dropped at compilation.
 */
@Retention(AnnotationRetention.SOURCE)
@Marker38
public annotation class SourceRetainedMarker8
