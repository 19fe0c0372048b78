/*
 * Annotation for classes only, kept at runtime so reflection can find it.
 */
package unnamed

@pv8
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
public annotation class RuntimeTypeMarker
