package unnamed

/**
 * Declares no members, so implementing it adds no obligations.
 */
@MarkerInterface
interface Marker34
