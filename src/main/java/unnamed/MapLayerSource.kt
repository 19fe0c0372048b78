/*
 * Adds no members of its own to LayerSource; implementers only need LayerSource's members.
 */
package unnamed

interface MapLayerSource : LayerSource
