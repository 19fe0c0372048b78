/*
 * Declares a marker annotation that applies only to classes, with three meta-annotations.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@TypeTag
@MarkerAnnotation
@ScopeTag
annotation class TypeMarker
