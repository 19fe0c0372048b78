/*
 * Source-retained marker annotation with no members, dropped at compilation.
 */
package unnamed

@AnnotationMarker
@AnnotationQualifier
@Retention(AnnotationRetention.SOURCE)
@Target()
public annotation class MarkerAnnotation16
