package unnamed

/**
 * The empty target list allows no use site. The annotation is kept in class files but hidden from
 * reflection.
 */
@Retention(AnnotationRetention.BINARY)
@Target()
@AnnotationMarker
@AnnotationTag
public annotation class TargetlessBinaryMarker
