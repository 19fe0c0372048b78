/*
 * An annotation kept in class files but not visible at runtime.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@MetaMarker
@ApiMarker
public annotation class ApiClassRetainedMarker
