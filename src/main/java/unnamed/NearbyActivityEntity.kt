package unnamed

/**
 * An activity listed in a nearby list item.
 */
interface NearbyActivityEntity
