package unnamed

/**
 * Declares no members; implementing it only tags a type.
 */
@MarkerApi
interface AnnotationMarker {
}
