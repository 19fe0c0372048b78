/*
 * Meta-annotation for annotation classes, kept only in source and carrying Marker38 and
 * ExperimentalMarker4.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Marker38
@ExperimentalMarker4
annotation class SourceRetainedMarker7
