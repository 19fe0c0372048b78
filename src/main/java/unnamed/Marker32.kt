/*
 * Declares a documented marker annotation that is kept in compiled classes.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@ugb
@wtf
annotation class Marker32
