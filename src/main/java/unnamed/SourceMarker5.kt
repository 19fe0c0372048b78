/*
 * Annotation discarded after compilation and itself marked with Retention2.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@Retention2
annotation class SourceMarker5
