/*
 * Declares a documented marker annotation for functions and constructors, kept in class files but
 * not visible at runtime.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@ApiContract
@InternalMarker
@ToolingHint
annotation class UncheckedMethodMarker
