/*
 * Annotation for classes and functions, retained in binaries, carrying two markers.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
)
@ExperimentalMarker4
@ApiStatusMarker
annotation class TourMarker3
