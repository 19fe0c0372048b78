package unnamed

/**
 * The nearby POIs row model that PublicPoiMatches wraps; its callers use it only as a type.
 */
interface NearbyPoisListItem
