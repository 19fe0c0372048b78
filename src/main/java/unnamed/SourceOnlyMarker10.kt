/*
 * Marker annotation kept only in source and dropped from compiled classes.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Marker
annotation class GPUPropertyCheckers
