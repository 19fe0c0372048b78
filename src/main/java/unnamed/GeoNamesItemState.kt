/*
 * A memberless interface that implementing types use only as a shared type.
 */
package unnamed

interface GeoNamesItemState
