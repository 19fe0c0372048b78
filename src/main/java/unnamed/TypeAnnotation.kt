/*
 * Annotation limited to classes and retained at runtime, so reflection can find it.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@w8i
annotation class TypeAnnotation
