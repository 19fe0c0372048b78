/*
 * Annotation stored in class files but invisible to reflection, itself tagged Marker38.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Marker38
annotation class Marker7
