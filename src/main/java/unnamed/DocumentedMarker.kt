/*
 * Annotation kept in binary output, documented, and tagged with two marker annotations.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@MetaMarker
@TypeMarker
annotation class DocumentedMarker
