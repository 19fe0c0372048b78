/*
 * Function annotation kept in compiled binaries but not visible to runtime reflection.
 */
package unnamed

@rh4
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
public annotation class ClassMethodMarker
