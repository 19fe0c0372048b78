/*
 * Kept in class files but hidden from reflection; the empty target admits no element.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target()
@AnnotationMarker
@ExperimentalMarker4
public annotation class TargetlessBinaryMarker
