/*
 * Function annotation stored in class files but not visible through reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@MarkerMeta
@MarkerTag
annotation class MethodMarker3()
