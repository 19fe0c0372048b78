/*
 * Picked place: location plus optional OSM type and subtype strings.
 */
package unnamed

data class PickedPlace(
	val location: GeoLocation,
	val osmType: String?,
	val osmSubType: String?,
)
