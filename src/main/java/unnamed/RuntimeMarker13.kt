/*
 * Annotation kept at runtime and itself marked with Retention2 and SourceMarker8.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Retention2
@SourceMarker8
annotation class RuntimeMarker13
