// Written from its callers, which put it on annotation classes only.
// Kept beside kotlin.RequiresOptIn, which does not allow the SOURCE retention ParameterTypeUseAnnotation has.
package unnamed

/** Marks an annotation class as experimental. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class ExperimentalMarker
