/*
 * A documented, binary-retained annotation that applies only to classes and is marked with
 * ExperimentalMarker4.
 */
package unnamed

@ApiMarker
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    allowedTargets =
        arrayOf(
            AnnotationTarget.CLASS,
        ),
)
@ExperimentalMarker4
@Marker38
public annotation class TourMarker2
