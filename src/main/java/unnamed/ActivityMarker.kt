package unnamed

/**
 * Marker type that adds no members to NavDestinationRoute.
 */
interface ActivityMarker : NavDestinationRoute
