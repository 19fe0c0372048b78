/*
 * Marker annotation kept only in source; the compiler drops it from output.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyMarker3
