/*
 * A runtime-retained, documented class annotation that is itself tagged TypeMarker and
 * ElementMarker.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@TypeMarker
@ElementMarker
annotation class MarkerAnnotation
