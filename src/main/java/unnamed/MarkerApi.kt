package unnamed

/** Declares no members; it only tags AnnotationMarker. */
annotation class MarkerApi
