/*
 * Marker annotation kept at runtime for reflection; no @Target, so default targets apply.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
annotation class RetainedAnnotation
