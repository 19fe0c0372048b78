/*
 * Sealed root for geo objects that a waypoint response can carry; OSMObjectResponse extends it.
 */
package at.brinefen.tour_library.network.response.components

sealed class GeoObjectResponse
