// Written from its callers, which put it on annotation classes only.
package unnamed

/** Marks an annotation class as experimental. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class ExperimentalMarker
