package unnamed

/**
 * Class marker annotation, kept in binary output but invisible to reflection.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@TypeMarker
@Marker38
public annotation class ClassRetainedTypeMarker
