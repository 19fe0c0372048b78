/*
 * Declares a marker annotation that stays visible at runtime and carries the MarkerMeta and
 * RuntimeMeta meta-annotations.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
@MarkerMeta
@RuntimeMeta
annotation class RuntimeMarker15
