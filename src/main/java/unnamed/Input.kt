package unnamed

/**
 * Declares no members; ExtendedMarker4 and SecondaryMarker narrow it.
 */
interface Input
