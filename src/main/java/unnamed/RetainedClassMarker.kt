/*
 * Marker annotation for classes, kept in compiled binaries but hidden from reflection.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class RetainedClassMarker
