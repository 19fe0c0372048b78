/*
 * Function annotation kept at runtime and marked Keep so shrinking does not remove it, plus
 * Retention2 and ComposableMarker.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FUNCTION
import androidx.annotation.Keep

@Target(FUNCTION)
@Retention(RUNTIME)
@Retention2
@ComposableMarker
@Keep
annotation class MethodAnnotation6
