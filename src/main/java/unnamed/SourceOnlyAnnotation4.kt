/*
 * Meta-annotation usable only on annotation classes; SOURCE retention keeps it out of class files
 * and out of runtime.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@ApiMarker
@ScopeMarker
annotation class SourceOnlyAnnotation4
