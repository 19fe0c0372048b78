/*
 * Declares an opt-in marker for functions and constructors, kept in binary class files.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@RequiresOptIn
@AnnotationMarker
public annotation class ExperimentalMethodMarker
