/*
 * A class with no state or members, so instances differ only by identity.
 */
package unnamed

class NearbyUserPoiSection
