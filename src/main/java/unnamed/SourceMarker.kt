/*
 * Source-only marker annotation for classes, tagged with two other markers.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
@ExperimentalMarker4
@Marker38
internal annotation class SourceMarker
