/*
 * Declares a marker annotation that is kept only in source and is itself annotated with
 * MetaMarker.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@MetaMarker
public annotation class SourceOnlyMarker
