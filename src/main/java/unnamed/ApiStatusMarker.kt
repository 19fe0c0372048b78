/*
 * An annotation with no members, kept in class files but not at runtime.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
annotation class ApiStatusMarker
