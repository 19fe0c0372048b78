/*
 * Class-level marker annotation kept in class files but not visible through reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@DefinitionMarker
@RootInputMarker
public annotation class TypeMarker2
