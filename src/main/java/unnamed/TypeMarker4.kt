/*
 * An annotation for classes only, kept in compiled binaries but not visible to reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@Marker38
@ExperimentalMarker4
public annotation class TypeMarker4
