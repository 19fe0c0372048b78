/*
 * Runtime-visible annotation carrying one Boolean value, which defaults to true.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
@Target()
@ExperimentalMarker4
public annotation class ConfigFlag(public val value: Boolean = true)
