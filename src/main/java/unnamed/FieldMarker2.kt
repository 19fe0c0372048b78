/*
 * Field-only annotation, kept in class files but invisible to reflection.
 */
package unnamed

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
internal annotation class FieldMarker2
