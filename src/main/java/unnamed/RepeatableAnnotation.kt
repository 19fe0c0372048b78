/*
 * Repeatable, documented marker for functions and annotation classes, kept in class files but not
 * reflection.
 */
package unnamed

@Repeatable
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
internal annotation class RepeatableAnnotation
