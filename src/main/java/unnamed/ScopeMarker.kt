/*
 * Meta-annotation that applies only to annotation classes. It is documented and kept in binaries
 * but not at runtime, and it carries three further markers.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@MetaMarker
@ExperimentalMarker4
@Marker38
annotation class ScopeMarker
