/*
 * Marker interface that adds nothing beyond BaseScope.
 */
package unnamed

internal interface AnchorScope : BaseScope
