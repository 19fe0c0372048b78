/*
 * Class-level marker annotation, stored in compiled binaries but not visible through reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@ExperimentalMarker4
@Marker38
annotation class TypeMarker6
