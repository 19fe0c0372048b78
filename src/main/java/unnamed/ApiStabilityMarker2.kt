package unnamed

/**
 * Marker annotation for functions, type parameters and type usages.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.TYPE)
public annotation class ApiStabilityMarker2
