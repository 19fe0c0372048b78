/*
 * Source-retained marker annotation applicable to value parameters and type uses.
 */
package unnamed

@Retention2
@w8i
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
annotation class SourceParameterMarker
