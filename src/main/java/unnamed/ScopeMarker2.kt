/*
 * Documented, binary-retained qualifier for classes, functions, parameters, constructors and
 * annotation classes.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.ANNOTATION_CLASS)
@QualifierMarker
@ExperimentalMarker4
@Marker38
annotation class ScopeMarker2
