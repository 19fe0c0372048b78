/*
 * Declares a marker annotation kept at runtime, so reflection can see it.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
annotation class RetainedAtRuntime
