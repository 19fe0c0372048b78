/*
 * Adds nothing to BaseTourApi beyond the ApiMarker annotation.
 */
package unnamed

@ApiMarker
interface TourApi2 : BaseTourApi
