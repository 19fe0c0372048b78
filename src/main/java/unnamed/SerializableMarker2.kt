/*
 * An empty marker interface that carries only ScopedAnnotation.
 */
package unnamed

@ScopedAnnotation
interface SerializableMarker2
