package unnamed

/**
 * An object listed in a nearby objects list item.
 */
interface NearbyObject
