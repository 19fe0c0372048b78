package unnamed

/**
 * Injected into the photo view models, which hold it as a property only.
 */
interface PhotoViewerDelegate
