/*
 * Annotation for functions, stored in the class files but not visible through reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@w8i
@wtf
public annotation class MethodMarker6
