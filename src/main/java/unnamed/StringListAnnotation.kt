/*
 * Annotation carrying any number of strings, marked with ExperimentalMarker4.
 */
package unnamed

@ExperimentalMarker4
@Target
@Retention
annotation class StringListAnnotation(vararg val value: String)
