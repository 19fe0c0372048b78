/*
 * An empty marker, covariant in T, so a TypedMarker5<Sub> can be used as a TypedMarker5<Super>.
 */
package unnamed

interface TypedMarker5<out T>
