/*
 * Empty package-private marker interface that carries KeepAnnotation and declares no members.
 */
package unnamed;

@KeepAnnotation
interface SerializableMarker5 {
}
