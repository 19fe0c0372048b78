/*
 * Runtime-retained marker annotation, also marked w8i, whose Target list is empty.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
@Target()
@w8i
annotation class RuntimeOnlyMarker
