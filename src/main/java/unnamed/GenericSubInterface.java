/*
 * Package-private subtype of Provider2 that adds only its two marker annotations.
 */
package unnamed;

@ApiMarker
@TypeMarker
interface GenericSubInterface<T> extends Provider2<T> {
}
