/*
 * Marker interface without members, so implementers share only this type.
 */
package unnamed

interface PoiData
