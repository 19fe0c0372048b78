/*
 * A source-only annotation, dropped at compile time, for classes, fields, functions, parameters
 * and annotation classes.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.ANNOTATION_CLASS,
)
@AnnotationMarker
@MetaMarker
annotation class MultiTargetSourceMarker
