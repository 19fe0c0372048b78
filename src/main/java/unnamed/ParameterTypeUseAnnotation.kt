/*
 * Annotation kept only in source, usable on value parameters and type uses.
 */
package unnamed

import kotlin.annotation.AnnotationTarget.TYPE
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

@ExperimentalMarker
@Marker
@Retention(AnnotationRetention.SOURCE)
@Target(VALUE_PARAMETER, TYPE)
annotation class ParameterTypeUseAnnotation
