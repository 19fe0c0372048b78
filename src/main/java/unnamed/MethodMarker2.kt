/*
 * Annotation for classes and functions, kept only in source code.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@MarkerMeta
@MarkerTag
annotation class MethodMarker2()
