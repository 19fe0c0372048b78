/*
 * Marker annotation that exists only in source, usable on classes, fields, functions, parameters
 * and other annotations.
 */
package unnamed

import androidx.annotation.Keep

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.ANNOTATION_CLASS,
)
@Keep
@MetaAnnotation
annotation class ApiMarker3
