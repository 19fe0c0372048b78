/*
 * Defines an annotation for functions and constructors that stays readable through reflection at
 * runtime.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@MetaMarker
annotation class MethodOnlyMarker
