package unnamed

/**
 * Source-only marker for value parameters and type uses.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@MetaMarker
@ExperimentalMarker4
annotation class NullabilityMarker
