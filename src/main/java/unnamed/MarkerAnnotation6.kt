/*
 * Marks classes; binary retention keeps it in class files, not reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@w8i
@wtf
annotation class MarkerAnnotation6
