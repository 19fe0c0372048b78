package unnamed

/**
 * A photo of a BrinefenPoi; its callers use it only as the element type of BrinefenPoi.photos.
 */
interface BrinefenPoiPhoto
