package unnamed

/**
 * Marker type that declares nothing beyond CameraParams.
 */
interface ShareSheetItem : CameraParams
