/*
 * Marker annotation tagged with MapTypeAdapter, stored in binary output but not visible at
 * runtime.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@MapTypeAdapter
annotation class TrackedAnnotation
