/*
 * Class-level annotation kept in binaries but not visible to runtime reflection, itself tagged
 * with three marker annotations.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS)
@ApiMarker
@CodegenMarker
@TypeMarker
annotation class MarkerAnnotation5()
