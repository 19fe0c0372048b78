package unnamed

/**
 * Base of the events a photo screen sends to its event sink.
 */
abstract class PhotoEvent
