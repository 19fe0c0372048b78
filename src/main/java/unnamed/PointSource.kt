package unnamed

/**
 * Marker interface that adds no members to Component.
 */
interface PointSource : Component
