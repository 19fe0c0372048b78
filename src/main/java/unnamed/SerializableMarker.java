/*
 * Marker interface carrying only the SerialType and KeepMarker annotations, with no members.
 */
package unnamed;

@SerialType
@KeepMarker
interface SerializableMarker {
}
