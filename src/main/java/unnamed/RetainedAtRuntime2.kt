/*
 * Marker annotation with runtime retention, so reflection can detect it.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
annotation class RetainedAtRuntime2
