/*
 * A documented annotation kept in binaries and marked with ugb and wtf.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@ugb
@wtf
annotation class ExperimentalMarker5
