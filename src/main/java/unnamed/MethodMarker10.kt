/*
 * Annotation for functions and constructors, readable through reflection at runtime.
 */
package unnamed

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MethodMarker10
