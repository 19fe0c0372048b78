package unnamed

/**
 * Injected into TourPhotosViewModel, which holds it as a property only.
 */
interface TourPhotoRepository
