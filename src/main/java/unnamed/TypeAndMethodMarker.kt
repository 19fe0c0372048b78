/*
 * Binary-retained marker for classes and functions that itself carries two marker annotations.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@ApiMarker
@ScopeMarker
public annotation class TypeAndMethodMarker
