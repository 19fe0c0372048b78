/*
 * Annotation carrying one string value, kept at runtime so reflection can read it.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target
@StringValue
@Retention(AnnotationRetention.RUNTIME)
annotation class StringValueAnnotation(val value: String)
