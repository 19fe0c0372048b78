/*
 * Documented annotation for classes and functions, readable through reflection at runtime.
 */
package unnamed

@MetaMarker
@ExperimentalMarker4
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class TypeAndMethodMarker3
