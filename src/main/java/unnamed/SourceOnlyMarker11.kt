/*
 * Declares a marker annotation kept only in source and absent from class files.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Marker38
internal annotation class SourceOnlyMarker11
