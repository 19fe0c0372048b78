/*
 * Marker interface over CollectionBase that adds no members of its own and is tagged with
 * ApiMarker.
 */
package unnamed;

@ApiMarker
interface BoundedCollection<E> extends CollectionBase<E> {
}
