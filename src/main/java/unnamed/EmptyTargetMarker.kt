package unnamed

/**
 * Meta-annotation without targets; it can only be used as an argument of other annotations.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target()
@MetaMarker
@ExperimentalMarker2
public annotation class EmptyTargetMarker
