/*
 * A marker annotation tagged MetaMarker, kept in compiled classes but not visible to reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@MetaMarker
annotation class ProcessingMarker
