package unnamed

/**
 * Carries the MarkerType annotation and declares no members of its own.
 */
@MarkerType
interface MarkerType2
