/*
 * Binary-retained class annotation, itself marked with AnnotationMarker.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@AnnotationMarker
public annotation class TypeAnnotation5
