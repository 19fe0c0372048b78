package unnamed

/** A position given by latitude and longitude. */
typealias LocationPoint = LatLng2
