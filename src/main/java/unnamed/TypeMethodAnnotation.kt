/*
 * A marker annotation for classes and functions, stored in compiled output but invisible to
 * runtime reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class TypeMethodAnnotation
