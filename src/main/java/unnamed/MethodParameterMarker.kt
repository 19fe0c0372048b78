/*
 * Marker for functions and value parameters, stored in compiled output but not readable by
 * reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@DeclarationMarker
@UsageMarker
internal annotation class MethodParameterMarker
