/*
 * Class-only annotation kept in class files but invisible to reflection, itself carrying two
 * markers.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
@AnnotationMarker
@MetaMarker
annotation class BinaryClassMarker
