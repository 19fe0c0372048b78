/*
 * Declares a documented annotation kept only in source, with no targets.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target()
annotation class DocumentedSourceMarker
