package unnamed

/**
 * What the photo screen asks of its fragment: SavePhoto, ActivityBitmapState (share) and the dismiss.
 */
interface PhotoAction
