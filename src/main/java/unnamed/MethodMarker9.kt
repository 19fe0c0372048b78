/*
 * Function annotation kept in binary output but not readable through reflection.
 */
package unnamed

@MethodMarker38
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@ExperimentalMarker4
annotation class MethodMarker9
