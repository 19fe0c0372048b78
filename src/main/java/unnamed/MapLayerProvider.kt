/*
 * Declares an interface that adds no members of its own to DensityScope.
 */
package unnamed

interface MapLayerProvider : DensityScope
