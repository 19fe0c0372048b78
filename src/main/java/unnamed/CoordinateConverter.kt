// Written from TrackingFragment, which injects one and reads no member of it (an interface with no members).
package unnamed

interface CoordinateConverter
