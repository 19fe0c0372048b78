/*
 * Declares a marker annotation for classes, kept in class files but not at runtime.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
public annotation class ModelMarker
