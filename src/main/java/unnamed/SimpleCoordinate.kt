/*
 * Another name for LatLng2, so both names denote one type.
 */
package unnamed

typealias SimpleCoordinate = LatLng2
