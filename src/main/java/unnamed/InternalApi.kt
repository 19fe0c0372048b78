/*
 * Annotation tagged MarkerAnnotation with SOURCE retention, so binaries never carry it.
 */
package unnamed

@Retention(value = AnnotationRetention.SOURCE)
@MarkerAnnotation
annotation class InternalApi
