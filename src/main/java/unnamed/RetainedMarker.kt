/*
 * Declares a marker annotation, tagged with MetaMarker, whose BINARY retention keeps it in class
 * files but hides it from runtime reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@MetaMarker
annotation class RetainedMarker
