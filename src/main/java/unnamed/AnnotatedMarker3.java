/*
 * An empty interface that carries only the KeepAnnotation annotation and declares no members.
 */
package unnamed;

@KeepAnnotation
interface AnnotatedMarker3 {
}
