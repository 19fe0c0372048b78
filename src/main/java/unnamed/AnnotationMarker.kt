package unnamed

/**
 * Declares no members; it only tags the annotation classes it is put on.
 */
@MarkerApi
annotation class AnnotationMarker
