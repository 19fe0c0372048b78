/*
 * Declares a marker annotation for type uses that is kept only in source and discarded at compile
 * time.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
@CompileTimeMeta
@MarkerMeta
annotation class TypeUseMarker22
