/*
 * Member-less subtype of BaseMarker that carries the MarkerTypes.Tagged annotation.
 */
package unnamed;

@MarkerTypes.Tagged
interface ExtendedMarker extends BaseMarker {
}
