/*
 * Marker annotation for value parameters and types, kept only in source by its SOURCE retention.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.TYPE
)
@ExperimentalMarker4
@Marker38
public annotation class ParameterTypeAnnotation
