/*
 * Source-retained annotation, dropped by the compiler and included in generated documentation.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target()
@MustBeDocumented
internal annotation class SourceOnlyMarker16
