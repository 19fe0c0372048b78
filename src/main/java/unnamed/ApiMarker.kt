/*
 * Marks classes and functions; kept in compiled binaries but not visible through reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@ApiMarker4
@Marker38
annotation class ApiMarker
