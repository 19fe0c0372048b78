package unnamed

/**
 * SOURCE retention means the compiler drops this annotation, so it is absent from class files and
 * from reflection. It applies only to classes.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
@MetaAnnotation
@AnnotationMarker
annotation class SourceOnlyMarker12
