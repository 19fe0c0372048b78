package unnamed

/**
 * Marker for classes; kept in class files but not visible at runtime.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@ApiMarker
@MarkerDefinition
annotation class TypeMarker
