/*
 * Declares a documented marker annotation that can be applied only to value parameters.
 */
package unnamed

@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER)
@ParameterTag
@MarkerAnnotation
annotation class ContentEmitter
