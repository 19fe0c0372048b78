/*
 * Marker annotation for classes that is kept in compiled class files but is not visible through
 * reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@w8i
@Retention2
annotation class ClassTypeMarker
