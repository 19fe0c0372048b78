/*
 * Documented annotation that may only be placed on other annotation classes, kept in compiled
 * output, and carrying StableMarker plus two project markers.
 */
package unnamed

import androidx.compose.runtime.StableMarker

@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@Target(AnnotationTarget.ANNOTATION_CLASS)
@StableMarker
@ExperimentalMarker
@AnnotationMarker
annotation class MetaMarker
