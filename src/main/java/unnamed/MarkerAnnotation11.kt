package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Marker annotation for functions, type parameters and types, kept in class files but not visible
 * to reflection.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
  AnnotationTarget.FUNCTION,
  AnnotationTarget.TYPE_PARAMETER,
  AnnotationTarget.TYPE,
)
@MetaMarker
@TypeMarker
public annotation class MarkerAnnotation11
