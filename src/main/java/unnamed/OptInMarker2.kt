/*
 * Declares an annotation kept in compiled binaries but not visible at runtime, applicable to
 * classes, functions and constructors.
 */
package unnamed

@OptInMarker4
@Marker38
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR,
)
public annotation class OptInMarker2
