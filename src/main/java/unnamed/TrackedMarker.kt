/*
 * Annotation for classes and functions, kept in compiled binaries but not visible to runtime
 * reflection, carrying ApiMarker and MarkerScope.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.BINARY)
@ApiMarker
@MarkerScope
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class TrackedMarker
