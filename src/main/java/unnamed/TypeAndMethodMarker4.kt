/*
 * Declares a marker annotation for classes and functions that is kept in compiled output but is
 * not visible at runtime.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@CompileTimeMeta
@MarkerMeta
annotation class TypeAndMethodMarker4
