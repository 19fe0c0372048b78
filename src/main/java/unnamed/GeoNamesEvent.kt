/*
 * A memberless interface; implementing types are grouped under it only by type.
 */
package unnamed

interface GeoNamesEvent
