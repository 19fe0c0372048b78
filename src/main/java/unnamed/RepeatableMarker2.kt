/*
 * Repeatable annotation for classes and functions, stored in compiled output but not visible to
 * runtime reflection, and itself annotated ComposableMarker.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Repeatable
@Retention(
    AnnotationRetention.BINARY,
)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
)
@ComposableMarker
public annotation class RepeatableMarker2
