/*
 * Function-only annotation that is stored in binary output but not visible to reflection.
 */
package unnamed

@MustBeDocumented
@Target(
    AnnotationTarget.FUNCTION,
)
@Retention(AnnotationRetention.BINARY)
@ApiMarker
@ScopeMarker
@ToolingMarker
annotation class MethodMarker
