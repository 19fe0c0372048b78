/*
 * Runtime-visible class annotation with one boolean flag, true by default, readable through
 * reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@CodegenMarker
annotation class ToggleMarker(val value: Boolean = true)
