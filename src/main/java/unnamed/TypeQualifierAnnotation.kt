package unnamed

/**
 * Declares a type-use annotation that is kept in compiled classes but is not visible through
 * reflection.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
@QualifierMarker
@TypeMarker
annotation class TypeQualifierAnnotation
