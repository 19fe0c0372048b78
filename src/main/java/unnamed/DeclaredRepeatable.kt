/*
 * Defines a repeatable class-level annotation kept in class files but not visible at runtime, with
 * Container grouping several instances in value.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@JvmRepeatable(DeclaredRepeatable.Container::class)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@MetaAnnotation
@TagAnnotation
annotation class DeclaredRepeatable {
    @Retention(AnnotationRetention.BINARY)
    @Target(AnnotationTarget.CLASS)
    @MetaAnnotation
    @TagAnnotation
    annotation class Container(val value: Array<DeclaredRepeatable>)
}
