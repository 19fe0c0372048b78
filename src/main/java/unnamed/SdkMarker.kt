package unnamed

/**
 * Marker annotation without applicable targets.
 */
@Retention(AnnotationRetention.BINARY)
@Target()
@MetaAnnotation
@MarkerAnnotation
public annotation class SdkMarker
